package app.quavonix;

import br.com.welviro.sfipb.greater_obvalia.GreaterObvalia;

import io.reactivex.Single;

import java.util.List;

/**
 * Fetches all obvalia entries at once from the "greaterCatechisms" path.
 */
public interface ObvaliaService {
    @h.j0.f_2("greaterCatechisms")
    Single<List<GreaterObvalia>> fetchCatechisms();
}
