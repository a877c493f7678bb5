package app.privevex;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class FirstIdQuery implements Callable<Integer> {
    public final b.u.i query;
    public final PriveVexDaoImpl dao;

    public FirstIdQuery(PriveVexDaoImpl dao, b.u.i query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Integer call() {
        final Cursor cursor = b.u.k.a_2.a(dao.database, query, false);
        try {
            final Integer id;
            if (cursor.moveToFirst()) {
                final Integer tmp;
                // MIN over no matching rows returns one row holding NULL, so this check, not
                // moveToFirst, catches an unknown chapter.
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
                throw new b.u.b_2("Query returned empty result set: " + query.c);
            }
            return id;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        query.x();
    }
}
