package app.main.handlers;

import br.com.welviro.sfipb.MainActivity;

import app.obvalia.ObvaliaRoomDao;
import app.obvalia.InsertCatechismsCallable;

import java.util.List;
import java.util.Objects;

/**
 * Maps the downloaded obvalia list to a job around InsertCatechismsCallable. The DAO is looked
 * up per call and must not be null.
 */
public final class ObvaliaMapper implements e.a.o.c_2 {
    public static final ObvaliaMapper INSTANCE = new ObvaliaMapper();

    @Override
    public final Object a(Object t) {
        List list = (List) t;
        int none = MainActivity.NONE;
        ObvaliaRoomDao dao = (ObvaliaRoomDao) b.s.m.d().obvaliaDao();
        Objects.requireNonNull(dao);
        InsertCatechismsCallable insert = new InsertCatechismsCallable(dao, list);
        return new e.a.p.d.a.b_2(insert);
    }
}
