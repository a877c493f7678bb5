/*
 * Maps every row of a prepared PriveVex query to a list through readConfession and closes the
 * cursor on all paths. It returns an empty list when there are no rows.
 */
package app.privevex;

import android.database.Cursor;

import br.com.welviro.sfipb.confession_of_faith.PriveVex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class PriveVexListQuery implements Callable<List<PriveVex>> {
    public final RoomSQLiteQuery query;
    public final PriveVexDaoImpl dao;

    public PriveVexListQuery(PriveVexDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<PriveVex> call() {
        final Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // getCount sizes the list up front, so adding each row needs no regrowth.
            final List<PriveVex> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final PriveVex item = PriveVexDaoImpl.readConfession(dao, cursor);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        query.release();
    }
}
