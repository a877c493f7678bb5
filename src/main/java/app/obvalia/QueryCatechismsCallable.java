/*
 * Executes the prepared Room query on the calling thread and turns each cursor row into a
 * BriefObvalia via readObvalia, keeping cursor order; the cursor is closed even when a row fails
 * to map.
 */
package app.obvalia;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class QueryCatechismsCallable implements Callable {
    public final ObvaliaRoomDao dao;
    public final RoomSQLiteQuery statement;

    public QueryCatechismsCallable(ObvaliaRoomDao obvaliaRoomDao, RoomSQLiteQuery statement) {
        this.dao = obvaliaRoomDao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Capacity comes from getCount; a query with no rows returns an empty list.
            List arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(ObvaliaRoomDao.readObvalia(this.dao, cursor));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Releasing the statement waits for garbage collection, so the callable can be called
        // repeatedly until then.
        this.statement.release();
    }
}
