/*
 * Runs a one-column query and returns the int in its first row, throwing EmptyResultSetException
 * when there is no row or that value is NULL.
 */
package app.obvalia;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class QueryMinIdCallable implements Callable {
    public final ObvaliaRoomDao dao;
    public final RoomSQLiteQuery statement;

    public QueryMinIdCallable(ObvaliaRoomDao obvaliaRoomDao, RoomSQLiteQuery statement) {
        this.dao = obvaliaRoomDao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        Integer num = null;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // MIN over no matching rows still yields one row holding NULL, so the isNull check is
            // what turns an unknown number into the exception below.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                num = cursor.getInt(0);
            }
            if (num != null) {
                return num;
            }
            throw new EmptyResultSetException("Query returned empty result set: " + this.statement.getSql());
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
