package app.obvalia;

import br.com.welviro.sfipb.brief_obvalia.BriefObvalia;

import java.util.List;

/**
 * Declares one call, tied to "briefCatechisms", that yields the whole list at once.
 */
public interface ObvaliaService {
    @h.j0.f_2("briefCatechisms")
    e.a.j<List<BriefObvalia>> getCatechisms();
}
