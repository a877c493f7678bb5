/*
 * Wraps the downloaded confession rows in a Completable whose subscription runs the insert. apply
 * returns at once without touching the database.
 */
package app.main.handlers;

import br.com.welviro.sfipb.core.ServiceLocator;

import app.privevex.PriveVexDaoImpl;
import app.privevex.PriveVexInsertTask;

import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Maps the downloaded confession list to a job built around PriveVexInsertTask. The DAO is
 * fetched on every call and must not be null.
 */
public final class PriveVexMapper implements Function {
    /**
     * Carries no state, so every caller shares this instance.
     */
    public static final PriveVexMapper INSTANCE = new PriveVexMapper();

    @Override
    public final Object apply(Object t) {
        List list = (List) t;
        // getDatabase returns null until the database field is set, and then this call throws.
        PriveVexDaoImpl dao = (PriveVexDaoImpl) ServiceLocator.getDatabase().getPriveVexDao();
        Objects.requireNonNull(dao);
        PriveVexInsertTask insert = new PriveVexInsertTask(dao, list);
        return Completable.fromCallable(insert);
    }
}
