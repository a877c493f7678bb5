package app.quavonix;

import br.com.welviro.sfipb.greater_obvalia.GreaterObvalia;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

/**
 * Fetches all obvalia entries at once from the "greaterCatechisms" path.
 */
public interface ObvaliaService {
    @GET("greaterCatechisms")
    Single<List<GreaterObvalia>> fetchCatechisms();
}
