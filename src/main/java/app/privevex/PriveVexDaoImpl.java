/*
 * Reads and writes PriveVex rows in a RoomDatabase by hand. getConfessionById wraps a bound
 * one-row query in a Callable, so it runs on whichever scheduler subscribes. readConfession maps
 * the current cursor row to a PriveVex and is also used by PriveVexListQuery, and insertionAdapter
 * binds entities for the INSERT that PriveVexInsertTask runs inside a transaction. FirstIdQuery
 * and PriveVexListQuery query the public database field directly.
 */
package app.privevex;

import android.database.Cursor;

import br.com.welviro.sfipb.confession_of_faith.PriveVex;

import java.util.concurrent.Callable;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

public final class PriveVexDaoImpl implements PriveVexDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter insertionAdapter;

    /**
     * The database is not touched until the Single is subscribed, and each subscription runs
     * call() again with the same bound statement.
     */
    public Single<PriveVex> getConfessionById(int id) {
        final String _sql = "SELECT * FROM PriveVex WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Index 1 fills the single ? placeholder, matching the one argument declared to acquire.
        _statement.bindLong(1, id);
        final Callable<PriveVex> _callable = new Callable<PriveVex>() {
            @Override
            public PriveVex call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final PriveVex _result;
                    if(_cursor.moveToFirst()) {
                        _result = readConfession(PriveVexDaoImpl.this, _cursor);
                    } else {
                        _result = null;
                    }
                    // A missing row becomes EmptyResultSetException, which reaches the
                    // subscriber's error handler instead of a null item.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                }
            }

            // The statement goes back to Room's pool only when this callable is garbage-collected.
            public void finalize() {
                _statement.release();
            }
        };
        return Single.fromCallable(_callable);
    }

    public PriveVexDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entityObject) {
                PriveVex entity = (PriveVex) entityObject;
                // Indexes 1 to 5 follow the column order in createQuery. id and number are bound
                // with no null check, while a null string is bound as SQL NULL.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getNumber());
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContent());
                }
                if (entity.getReferences() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getReferences());
                }
            }

            @Override
            public String createQuery() {
                // With OR ABORT, an insert that breaks a constraint, such as a duplicate id, fails
                // and undoes that statement's changes.
                return "INSERT OR ABORT INTO `PriveVex`(`id`,`number`,`title`,`content`,`references`) VALUES (?,?,?,?,?)";
            }
        };
    }

    public static PriveVex readConfession(PriveVexDaoImpl mSelf, Cursor cursor) {
        // getColumnIndex returns -1 for a column the query did not select, and that field is then
        // left unset. A query that selects only some columns therefore still maps, with the other
        // fields at their defaults.
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfNumber = cursor.getColumnIndex("number");
        final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
        final int _cursorIndexOfContent = cursor.getColumnIndex("content");
        final int _cursorIndexOfReferences = cursor.getColumnIndex("references");

        PriveVex response = new PriveVex();

        if (_cursorIndexOfId != -1) {
            response.setId(cursor.getInt(_cursorIndexOfId));
        }
        if (_cursorIndexOfNumber != -1) {
            response.setNumber(cursor.getInt(_cursorIndexOfNumber));
        }
        if (_cursorIndexOfTitle != -1) {
            response.setTitle(cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursorIndexOfContent != -1) {
            response.setContent(cursor.getString(_cursorIndexOfContent));
        }
        if (_cursorIndexOfReferences != -1) {
            response.setReferences(cursor.getString(_cursorIndexOfReferences));
        }

        return response;
    }
}
