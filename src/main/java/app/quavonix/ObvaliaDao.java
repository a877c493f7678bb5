/*
 * Reads and writes GreaterObvalia rows on a RoomDatabase. The constructor builds the insertion
 * adapter that writes rows. loadById wraps a one-row query in a Single. cursorToObvalia maps a
 * cursor row to an entity, and the callables that share this DAO's database field use it too. No
 * query runs until a Single is subscribed, so the subscriber picks the thread.
 */
package app.quavonix;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import br.com.welviro.sfipb.greater_obvalia.GreaterObvalia;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access for the GreaterObvalia table. It inserts entries and loads them by id.
 */
public final class ObvaliaDao implements ObvaliaStore {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<GreaterObvalia> insertionAdapter;

    public ObvaliaDao(RoomDatabase database){
        this.database = database;
        // With INSERT OR ABORT, a constraint conflict aborts the statement instead of replacing
        // the row. bind fills the five placeholders in column order and binds SQL NULL for a null
        // title, content or references.
        insertionAdapter = new EntityInsertionAdapter<GreaterObvalia>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `GreaterObvalia`(`id`,`number`,`title`,`content`,`references`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GreaterObvalia value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getNumber());
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }

                if (value.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getContent());
                }

                if (value.getReferences() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getReferences());
                }

            }
        };
    }

    public Single<GreaterObvalia> loadById(final int id) {
        // The query is acquired and its id bound when loadById is called, but the cursor is opened
        // only inside the callable, so the database is not touched until subscription.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM GreaterObvalia WHERE id = ?", 1);
        statement.bindLong(1, id);

        return Single.fromCallable(new Callable<GreaterObvalia>() {
            @Override
            public GreaterObvalia call() throws Exception {
                Cursor _cursor = DBUtil.query(database, statement, false);

                GreaterObvalia obvalia;
                try {
                    // Only the first row is read. With no row, the Single fails with
                    // EmptyResultSetException naming the SQL, and finally closes the cursor on
                    // both paths.
                    if(_cursor.moveToFirst()) {
                        obvalia = cursorToObvalia(ObvaliaDao.this, _cursor);
                    } else {
                        obvalia = null;
                    }

                    if (obvalia == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                } finally {
                    _cursor.close();
                }

                return obvalia;
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });


    }

    /**
     * Looks up each column by name and sets a field only when its index is not -1. A projection
     * that lacks a column leaves that field at the entity's default; with SELECT * every column is
     * present.
     */
    public static GreaterObvalia cursorToObvalia(ObvaliaDao dao, Cursor cursor) {
        int idColumn = cursor.getColumnIndex("id");
        int numberColumn = cursor.getColumnIndex("number");
        int titleColumn = cursor.getColumnIndex("title");
        int contentColumn = cursor.getColumnIndex("content");
        int referencesColumn = cursor.getColumnIndex("references");

        GreaterObvalia obvalia = new GreaterObvalia();

        if (idColumn != -1) {
            obvalia.setId(cursor.getInt(idColumn));
        }
        if (numberColumn != -1) {
            obvalia.setNumber(cursor.getInt(numberColumn));
        }
        if (titleColumn != -1) {
            obvalia.setTitle(cursor.getString(titleColumn));
        }
        if (contentColumn != -1) {
            obvalia.setContent(cursor.getString(contentColumn));
        }
        if (referencesColumn != -1) {
            obvalia.setReferences(cursor.getString(referencesColumn));
        }

        return obvalia;
    }
}
