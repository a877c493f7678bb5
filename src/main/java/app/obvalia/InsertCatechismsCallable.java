package app.obvalia;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertCatechismsCallable implements Callable {
    public final ObvaliaRoomDao dao;
    public final List items;

    public InsertCatechismsCallable(ObvaliaRoomDao obvaliaRoomDao, List list) {
        this.dao = obvaliaRoomDao;
        this.items = list;
    }

    @Override
    public Object call() {
        // endTransaction() runs in the finally block whether or not insertion threw, and
        // setTransactionSuccessful() is reached only when every item was inserted. The result is always null.
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(items);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}
