/*
 * Builds the open helper whose delegate creates or drops three tables with the same five columns,
 * registers those tables for invalidation tracking, and hands out one DAO per table. Each getter
 * creates its DAO on first use with double-checked locking on a volatile field, so every caller
 * gets the same instance. The fragments cast these results to the concrete classes made here.
 */
package br.com.welviro.sfipb.core.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.obvalia.ObvaliaDaoBase;
import app.obvalia.ObvaliaRoomDao;
import app.quavonix.ObvaliaDao;
import app.quavonix.ObvaliaStore;
import app.privevex.PriveVexDao;
import app.privevex.PriveVexDaoImpl;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class MyRoomDatabase_Impl extends MyRoomDatabase {

    /**
     * Volatile so a DAO assigned inside the lock is fully visible to threads taking the unlocked
     * fast path in its getter.
     */
    public volatile ObvaliaDaoBase briefObvaliaDao;

    public volatile PriveVexDao priveVexDao;

    public volatile ObvaliaStore greaterObvaliaDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate gets schema version 2; when an existing file is opened, RoomOpenHelper
        // compares the first hash with the one stored in room_master_table.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // `references` is quoted because REFERENCES is an SQL keyword; IF NOT EXISTS makes
                // a repeat call harmless.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BriefObvalia` (`id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `references` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PriveVex` (`id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `references` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `GreaterObvalia` (`id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `references` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one row, holding the same
                // hash passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0b29a6a4882cbdaf64b593ca91d91d9')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the three entity tables; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `BriefObvalia`");
                db.execSQL("DROP TABLE IF EXISTS `PriveVex`");
                db.execSQL("DROP TABLE IF EXISTS `GreaterObvalia`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "c0b29a6a4882cbdaf64b593ca91d91d9", "5e8cef63b27e909f3e55a89ea8e2807a");

        Context context = config.context;
        String name = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The open helper always comes from the framework factory
        Objects.requireNonNull(config.sqliteOpenHelperFactory);
        // A null name makes the helper open an in-memory database instead of a file.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "BriefObvalia","PriveVex","GreaterObvalia");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // DELETE empties the rows but keeps the tables, unlike dropAllTables.
        db.execSQL("DELETE FROM `BriefObvalia`");
        db.execSQL("DELETE FROM `PriveVex`");
        db.execSQL("DELETE FROM `GreaterObvalia`");
    }

    @Override
    public ObvaliaDaoBase getBriefObvaliaDao() {
        if (briefObvaliaDao != null) {
            return briefObvaliaDao;
        } else {
            synchronized(this) {
                // Checked again under the lock: when two threads both saw null, the second reuses
                // the first one's DAO instead of making another.
                if(briefObvaliaDao == null) {
                    briefObvaliaDao = new ObvaliaRoomDao(this);
                }
                return briefObvaliaDao;
            }
        }
    }

    @Override
    public PriveVexDao getPriveVexDao() {
        if (priveVexDao != null) {
            return priveVexDao;
        } else {
            synchronized(this) {
                if(priveVexDao == null) {
                    // PriveVexFragment casts this getter's result to PriveVexDaoImpl, so it
                    // depends on this line.
                    priveVexDao = new PriveVexDaoImpl(this);
                }
                return priveVexDao;
            }
        }
    }

    @Override
    public ObvaliaStore getGreaterObvaliaDao() {
        if (greaterObvaliaDao != null) {
            return greaterObvaliaDao;
        } else {
            synchronized(this) {
                if(greaterObvaliaDao == null) {
                    greaterObvaliaDao = new ObvaliaDao(this);
                }
                return greaterObvaliaDao;
            }
        }
    }
}
