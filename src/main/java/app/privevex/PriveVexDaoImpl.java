package app.privevex;

import android.database.Cursor;

import br.com.welviro.sfipb.confession_of_faith.PriveVex;

import java.util.concurrent.Callable;

public final class PriveVexDaoImpl implements PriveVexDao {
    public final b.u.g_2 database;

    public final b.u.c_2 insertionAdapter;

    /**
     * Never yields null: when no row matches, it throws with the SQL in the message.
     */
    public e.a.j<PriveVex> getConfessionById(int id) {
        final String _sql = "SELECT * FROM PriveVex WHERE id = ?";
        final b.u.i _statement = b.u.i.t(_sql, 1);
        // The id is bound once here, so every call of the returned callable reads the same id.
        _statement.w(1, id);
        final Callable<PriveVex> _callable = new Callable<PriveVex>() {
            @Override
            public PriveVex call() {
                final Cursor _cursor = b.u.k.a_2.a(database, _statement, false);
                try {
                    final PriveVex _result;
                    if(_cursor.moveToFirst()) {
                        _result = readConfession(PriveVexDaoImpl.this, _cursor);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new b.u.b_2("Query returned empty result set: " + _statement.c);
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                }
            }

            // Runs only when the garbage collector reclaims the callable, not after each call.
            public void finalize() {
                _statement.x();
            }
        };
        return new e.a.p.d.d.d_2<>(_callable);
    }

    public PriveVexDaoImpl(b.u.g_2 database) {
        this.database = database;
        insertionAdapter = new b.u.c_2(database) {
            @Override
            public void a(b.w.a.f.e_2 statement, Object entityObject) {
                PriveVex entity = (PriveVex) entityObject;
                statement.b.bindLong(1, entity.getId());
                statement.b.bindLong(2, entity.getNumber());
                // Nullable text columns are bound as SQL NULL when the getter returns null.
                if (entity.getTitle() == null) {
                    statement.b.bindNull(3);
                } else {
                    statement.b.bindString(3, entity.getTitle());
                }
                if (entity.getContent() == null) {
                    statement.b.bindNull(4);
                } else {
                    statement.b.bindString(4, entity.getContent());
                }
                if (entity.getReferences() == null) {
                    statement.b.bindNull(5);
                } else {
                    statement.b.bindString(5, entity.getReferences());
                }
            }

            @Override
            public String c() {
                // OR ABORT makes a constraint failure, such as a repeated key, fail the statement.
                // references is quoted because REFERENCES is an SQL keyword.
                return "INSERT OR ABORT INTO `PriveVex`(`id`,`number`,`title`,`content`,`references`) VALUES (?,?,?,?,?)";
            }
        };
    }

    /**
     * A column absent from the projection gives index -1 and leaves that field at its default, so
     * partial projections still map.
     */
    public static PriveVex readConfession(PriveVexDaoImpl mSelf, Cursor cursor) {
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
