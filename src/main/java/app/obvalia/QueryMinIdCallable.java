package app.obvalia;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class QueryMinIdCallable implements Callable {
    public final ObvaliaRoomDao dao;
    public final b.u.i statement;

    public QueryMinIdCallable(ObvaliaRoomDao obvaliaRoomDao, b.u.i statement) {
        this.dao = obvaliaRoomDao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        Integer num = null;
        Cursor cursor = b.u.k.a_2.a(this.dao.database, this.statement, false);
        try {
            // MIN over no rows still returns one row holding NULL, so the null check, not
            // moveToFirst, detects an unknown number.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                num = Integer.valueOf(cursor.getInt(0));
            }
            if (num != null) {
                return num;
            }
            // An unknown number becomes an error carrying the SQL text, never a null result.
            throw new b.u.b_2("Query returned empty result set: " + this.statement.c);
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.x();
    }
}
