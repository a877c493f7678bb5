package app.obvalia;

import android.database.Cursor;

import br.com.welviro.sfipb.brief_obvalia.BriefObvalia;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Data access for the BriefObvalia table: row mapping, lookup by id and batch insert.
 */
public final class ObvaliaRoomDao implements ObvaliaDaoBase {
    public final b.u.g_2 database;
    public final b.u.c_2 insertionAdapter;

    // Columns missing from the cursor are left unset
    public static BriefObvalia readObvalia(ObvaliaRoomDao dao, Cursor cursor) {
        Objects.requireNonNull(dao);
        // Columns are looked up by name, not position, so their order in a query does not matter.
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

    public e.a.j<BriefObvalia> findOne(int id) {
        // The statement has one placeholder, and the id is bound at index 1 before the query runs.
        final b.u.i statement = b.u.i.t("SELECT * FROM BriefObvalia WHERE id = ?", 1);
        statement.w(1, id);
        Callable callable = new Callable() {
            @Override
            public Object call() {
                Cursor cursor = b.u.k.a_2.a(ObvaliaRoomDao.this.database, statement, false);
                BriefObvalia briefObvalia;
                try {
                    // Only the first row is read; any further matches are ignored.
                    if (cursor.moveToFirst()) {
                        briefObvalia = ObvaliaRoomDao.readObvalia(ObvaliaRoomDao.this, cursor);
                    } else {
                        briefObvalia = null;
                    }
                    // No match raises an error carrying the SQL text instead of returning null.
                    if (briefObvalia == null) {
                        throw new b.u.b_2("Query returned empty result set: " + statement.c);
                    }
                } finally {
                    // The cursor closes on both paths, including when the empty-result error is
                    // thrown.
                    cursor.close();
                }
                return briefObvalia;
            }

            @Override
            public void finalize() {
                // statement.x() is deferred to finalization rather than run after each query, so
                // every call reuses the same bound statement.
                statement.x();
            }
        };
        return new e.a.p.d.d.d_2<>(callable);
    }

    public ObvaliaRoomDao(b.u.g_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new b.u.c_2(roomDatabase) {
            @Override
            public void a(b.w.a.f.e_2 i, Object obj) {
                BriefObvalia briefObvalia = (BriefObvalia) obj;
                // Bind indexes 1 to 5 must follow the column order in the INSERT text below.
                i.b.bindLong(1, briefObvalia.getId());
                i.b.bindLong(2, briefObvalia.getNumber());
                // A null string is bound as SQL NULL rather than as text.
                if (briefObvalia.getTitle() == null) {
                    i.b.bindNull(3);
                } else {
                    i.b.bindString(3, briefObvalia.getTitle());
                }
                if (briefObvalia.getContent() == null) {
                    i.b.bindNull(4);
                } else {
                    i.b.bindString(4, briefObvalia.getContent());
                }
                if (briefObvalia.getReferences() == null) {
                    i.b.bindNull(5);
                } else {
                    i.b.bindString(5, briefObvalia.getReferences());
                }
            }

            @Override
            public String c() {
                // OR ABORT makes inserting an existing id fail the statement instead of replacing
                // the row.
                return "INSERT OR ABORT INTO `BriefObvalia`(`id`,`number`,`title`,`content`,`references`) VALUES (?,?,?,?,?)";
            }
        };
    }
}
