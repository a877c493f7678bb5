/*
 * Turns a downloaded list into a deferred insert. apply only builds the Completable, and the
 * insert runs when that Completable is subscribed.
 */
package app.main.handlers;

import br.com.welviro.sfipb.core.ServiceLocator;

import app.obvalia.ObvaliaRoomDao;
import app.obvalia.InsertCatechismsCallable;

import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Maps the downloaded brief obvalia list to a job around InsertCatechismsCallable. The DAO is looked
 * up per call and must not be null.
 */
public final class BriefObvaliaMapper implements Function {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final BriefObvaliaMapper INSTANCE = new BriefObvaliaMapper();

    @Override
    public final Object apply(Object t) {
        List list = (List) t;
        ObvaliaRoomDao dao = (ObvaliaRoomDao) ServiceLocator.getDatabase().getBriefObvaliaDao();
        // A missing DAO throws NullPointerException here, before any job is built.
        Objects.requireNonNull(dao);
        InsertCatechismsCallable insert = new InsertCatechismsCallable(dao, list);
        return Completable.fromCallable(insert);
    }
}
