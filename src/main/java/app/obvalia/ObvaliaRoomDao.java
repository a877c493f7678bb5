/*
 * Room data access for BriefObvalia rows. readObvalia maps a cursor row to an entity by column
 * name and is shared with the query callables in this package; findOne wraps a single-row lookup
 * by id in a lazy Single that errors when nothing matches; insertionAdapter binds entities to a
 * prepared INSERT used for batch saves.
 */
package app.obvalia;

import android.database.Cursor;

import br.com.welviro.sfipb.brief_obvalia.BriefObvalia;

import java.util.Objects;
import java.util.concurrent.Callable;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

/**
 * Data access for the BriefObvalia table: row mapping, lookup by id and batch insert.
 */
public final class ObvaliaRoomDao implements ObvaliaDaoBase {
    /**
     * The Room database every query and transaction of this DAO runs against.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor from the bind and createQuery overrides below.
     */
    public final EntityInsertionAdapter insertionAdapter;

    // Columns missing from the cursor are left unset
    public static BriefObvalia readObvalia(ObvaliaRoomDao dao, Cursor cursor) {
        // Only checks dao for null; the mapping uses nothing else from it.
        Objects.requireNonNull(dao);
        // getColumnIndex gives -1 for a column absent from the result, e.g. a projection of only
        // id and number leaves title, content and references at their defaults.
        int idIndex = cursor.getColumnIndex("id");
        int numberIndex = cursor.getColumnIndex("number");
        int titleIndex = cursor.getColumnIndex("title");
        int contentIndex = cursor.getColumnIndex("content");
        int referencesIndex = cursor.getColumnIndex("references");
        BriefObvalia briefObvalia = new BriefObvalia();
        if (idIndex != -1) {
            briefObvalia.setId(cursor.getInt(idIndex));
        }
        if (numberIndex != -1) {
            briefObvalia.setNumber(cursor.getInt(numberIndex));
        }
        if (titleIndex != -1) {
            briefObvalia.setTitle(cursor.getString(titleIndex));
        }
        if (contentIndex != -1) {
            briefObvalia.setContent(cursor.getString(contentIndex));
        }
        if (referencesIndex != -1) {
            briefObvalia.setReferences(cursor.getString(referencesIndex));
        }
        return briefObvalia;
    }

    /**
     * Nothing runs until the Single is subscribed, and each subscription runs the same bound
     * statement again.
     */
    public Single<BriefObvalia> findOne(int id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM BriefObvalia WHERE id = ?", 1);
        statement.bindLong(1, id);
        Callable callable = new Callable() {
            @Override
            public Object call() {
                Cursor cursor = DBUtil.query(ObvaliaRoomDao.this.database, statement, false);
                BriefObvalia briefObvalia;
                try {
                    // Only the first row is mapped; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        briefObvalia = ObvaliaRoomDao.readObvalia(ObvaliaRoomDao.this, cursor);
                    } else {
                        briefObvalia = null;
                    }
                    // An empty result becomes an EmptyResultSetException, which the Single
                    // delivers as an error instead of emitting null.
                    if (briefObvalia == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return briefObvalia;
            }

            @Override
            public void finalize() {
                // statement.release() is deferred to finalization rather than run after each query, so
                // every call reuses the same bound statement.
                statement.release();
            }
        };
        return Single.fromCallable(callable);
    }

    public ObvaliaRoomDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // createQuery supplies the SQL and bind fills its five placeholders for each entity.
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                BriefObvalia briefObvalia = (BriefObvalia) obj;
                // Placeholder positions follow the column order in createQuery: 1 id, 2 number, 3
                // title, 4 content, 5 references.
                statement.bindLong(1, briefObvalia.getId());
                statement.bindLong(2, briefObvalia.getNumber());
                // Each of the three text fields is bound as SQL NULL when the entity holds null.
                if (briefObvalia.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, briefObvalia.getTitle());
                }
                if (briefObvalia.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, briefObvalia.getContent());
                }
                if (briefObvalia.getReferences() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, briefObvalia.getReferences());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a row that breaks a table constraint fail the statement with an
                // exception instead of being skipped or replaced.
                return "INSERT OR ABORT INTO `BriefObvalia`(`id`,`number`,`title`,`content`,`references`) VALUES (?,?,?,?,?)";
            }
        };
    }
}
