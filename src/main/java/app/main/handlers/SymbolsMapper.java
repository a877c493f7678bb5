package app.main.handlers;

import br.com.welviro.sfipb.MainActivity;

import app.faith.symbols.main.confession.PriveVexRoomDao;
import app.faith.symbols.main.confession.InsertConfessionsCallable;

import java.util.List;
import java.util.Objects;

/**
 * Maps the downloaded confession list to a job built around InsertConfessionsCallable. The DAO is
 * fetched on every call and must not be null.
 */
public final class SymbolsMapper implements e.a.o.c_2 {
    public static final SymbolsMapper INSTANCE = new SymbolsMapper();

    @Override
    public final Object a(Object t) {
        List list = (List) t;
        int none = MainActivity.NONE;
        PriveVexRoomDao dao = (PriveVexRoomDao) b.s.m.d().priveVexDao();
        Objects.requireNonNull(dao);
        InsertConfessionsCallable insert = new InsertConfessionsCallable(dao, list);
        return new e.a.p.d.a.b_2(insert);
    }
}
