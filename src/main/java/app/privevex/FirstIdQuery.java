/*
 * Reads one integer from the first column of the first row of a prepared query. It throws
 * EmptyResultSetException when there is no row or the value is NULL, so a Single built from it
 * fails rather than emitting null.
 */
package app.privevex;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class FirstIdQuery implements Callable<Integer> {
    public final RoomSQLiteQuery query;
    public final PriveVexDaoImpl dao;

    public FirstIdQuery(PriveVexDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Integer call() {
        final Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            final Integer id;
            if (cursor.moveToFirst()) {
                final Integer tmp;
                if (cursor.isNull(0)) {
                    tmp = null;
                } else {
                    tmp = cursor.getInt(0);
                }
                id = tmp;
            } else {
                id = null;
            }
            if (id == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            }
            return id;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        query.release();
    }
}
