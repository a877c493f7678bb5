/*
 * Inserts a list of entries in one transaction through the DAO's insertion adapter; endTransaction
 * in finally rolls back unless setTransactionSuccessful was reached, so a failing row leaves no
 * partial insert.
 */
package app.quavonix;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertAllCallable implements Callable {
    public final ObvaliaDao dao;
    public final List items;

    public InsertAllCallable(ObvaliaDao dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Object call() {
        dao.database.beginTransaction();

        try {
            dao.insertionAdapter.insert(items);

            dao.database.setTransactionSuccessful();

            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
