package br.com.welviro.sfipb.brief_obvalia;

import androidx.annotation.Keep;

import app.core.content.sections.common.model.CatechismRecord;

/**
 * Keep stops code shrinking from removing or renaming this class. The empty body still gives the
 * brief obvalia its own record type.
 */
@Keep
public class BriefObvalia extends CatechismRecord {
}
