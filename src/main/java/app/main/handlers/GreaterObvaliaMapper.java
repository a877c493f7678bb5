/*
 * For each downloaded list, builds a Completable that inserts the list into the greater obvalia
 * table when subscribed. Nothing is written during apply itself.
 */
package app.main.handlers;

import br.com.welviro.sfipb.core.ServiceLocator;

import app.quavonix.InsertAllCallable;
import app.quavonix.ObvaliaDao;

import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Maps the downloaded greater obvalia list to a job built around InsertAllCallable. The DAO is
 * fetched per call and must be non-null.
 */
public final class GreaterObvaliaMapper implements Function {
    /**
     * Stateless, so the single shared instance is enough.
     */
    public static final GreaterObvaliaMapper INSTANCE = new GreaterObvaliaMapper();

    @Override
    public final Object apply(Object t) {
        List list = (List) t;
        ObvaliaDao dao = (ObvaliaDao) ServiceLocator.getDatabase().getGreaterObvaliaDao();
        // Throws NullPointerException when the database gives no DAO, so apply fails rather than
        // returning a job.
        Objects.requireNonNull(dao);
        InsertAllCallable insert = new InsertAllCallable(dao, list);
        return Completable.fromCallable(insert);
    }
}
