package app.obvalia;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class QueryCatechismsCallable implements Callable {
    public final ObvaliaRoomDao dao;
    public final b.u.i statement;

    public QueryCatechismsCallable(ObvaliaRoomDao obvaliaRoomDao, b.u.i statement) {
        this.dao = obvaliaRoomDao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        // Collects all matching rows in cursor order; an empty result comes back as an empty list.
        Cursor cursor = b.u.k.a_2.a(this.dao.database, this.statement, false);
        try {
            // The list is presized to the cursor's count, so adding rows needs no resizing.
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
        this.statement.x();
    }
}
