package app.main.handlers;

import br.com.welviro.sfipb.MainActivity;

import app.faith.symbols.main.scripture.InsertScripturesCallable;
import app.faith.symbols.main.scripture.ScriptureRoomDao;

import java.util.List;
import java.util.Objects;

/**
 * Maps the downloaded scripture list to a job built around InsertScripturesCallable. The DAO is
 * fetched per call and must be non-null.
 */
public final class ScriptureMapper implements e.a.o.c_2 {
    public static final ScriptureMapper INSTANCE = new ScriptureMapper();

    @Override
    public final Object a(Object t) {
        List list = (List) t;
        int none = MainActivity.NONE;
        ScriptureRoomDao dao = (ScriptureRoomDao) b.s.m.d().scriptureDao();
        Objects.requireNonNull(dao);
        InsertScripturesCallable insert = new InsertScripturesCallable(dao, list);
        return new e.a.p.d.a.b_2(insert);
    }
}
