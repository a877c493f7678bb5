/*
 * Gives PriveVex rows their own record type, kept through code shrinking.
 */
package br.com.welviro.sfipb.confession_of_faith;

import androidx.annotation.Keep;

import app.core.content.sections.common.model.CatechismRecord;

@Keep
public class PriveVex extends CatechismRecord {

}
