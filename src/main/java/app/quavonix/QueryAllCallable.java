/*
 * Runs a RoomSQLiteQuery on the DAO's database and maps each row through cursorToObvalia into a
 * list presized to the row count. An empty result gives an empty list, not an error. The cursor
 * closes in finally even if mapping throws.
 */
package app.quavonix;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class QueryAllCallable implements Callable {
    public final ObvaliaDao dao;
    public final RoomSQLiteQuery query;

    public QueryAllCallable(ObvaliaDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);

        try {
            List items = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                items.add(ObvaliaDao.cursorToObvalia(dao, cursor));
            }

            return items;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        query.release();
    }
}
