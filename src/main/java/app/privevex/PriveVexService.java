package app.privevex;

import br.com.welviro.sfipb.confession_of_faith.PriveVex;

import java.util.List;

public interface  PriveVexService {

    /**
     * Path is relative; each value the result carries is a whole list, not a single item.
     */
    @h.j0.f_2("confessionsOfFaith")
    e.a.j<List<PriveVex>> loadConfessionsOfFaith();

}
