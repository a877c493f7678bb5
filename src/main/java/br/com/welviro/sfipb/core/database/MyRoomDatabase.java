/*
 * Declares the database's three DAO getters; MyRoomDatabase_Impl supplies each, and the fragments
 * cast the results to the concrete classes it creates.
 */
package br.com.welviro.sfipb.core.database;

import androidx.room.RoomDatabase;

import app.obvalia.ObvaliaDaoBase;
import app.quavonix.ObvaliaStore;
import app.privevex.PriveVexDao;

public abstract class MyRoomDatabase extends RoomDatabase {

    /**
     * The fragment expects ObvaliaRoomDao from this.
     */
    public abstract ObvaliaDaoBase getBriefObvaliaDao();

    public abstract PriveVexDao getPriveVexDao();

    public abstract ObvaliaStore getGreaterObvaliaDao();

}
