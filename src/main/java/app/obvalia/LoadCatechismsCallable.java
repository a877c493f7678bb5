/*
 * Runs its prepared Room query on the calling thread and maps every cursor row to a BriefObvalia
 * through readObvalia, returning them in cursor order; the cursor is closed even if mapping
 * throws.
 */
package app.obvalia;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class LoadCatechismsCallable implements Callable {
    public final ObvaliaRoomDao dao;
    public final RoomSQLiteQuery statement;

    public LoadCatechismsCallable(ObvaliaRoomDao obvaliaRoomDao, RoomSQLiteQuery statement) {
        this.dao = obvaliaRoomDao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // getCount sizes the list up front; no rows gives an empty list, not null.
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
        // The pooled statement is released only when this callable is garbage collected, so call
        // can run more than once before that.
        this.statement.release();
    }
}
