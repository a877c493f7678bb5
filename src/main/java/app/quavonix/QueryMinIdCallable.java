/*
 * Returns the first column of the first row as an Integer. No row and a SQL NULL in that column
 * both throw EmptyResultSetException, so MIN over an empty table, which yields one NULL row, still
 * fails. The cursor closes in finally.
 */
package app.quavonix;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public class QueryMinIdCallable implements Callable {
    public final ObvaliaDao dao;
    public final RoomSQLiteQuery query;

    public QueryMinIdCallable(ObvaliaDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);

        try {
            Integer integer = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    integer = cursor.getInt(0);
                }
            }

            if (integer == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            }
            return integer;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        query.release();
    }
}
