package app.privevex;

import java.util.List;
import java.util.concurrent.Callable;

public class PriveVexInsertTask implements Callable<Object> {
    public final List confessions;
    public final PriveVexDaoImpl dao;

    public PriveVexInsertTask(PriveVexDaoImpl dao, List confessions) {
        this.dao = dao;
        this.confessions = confessions;
    }

    @Override
    public Object call() {
        // endTransaction() sits in finally, so it runs even when insertion throws;
        // setTransactionSuccessful() is reached only when insert() returns normally.
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(confessions);
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }

    }
}
