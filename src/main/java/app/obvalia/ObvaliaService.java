/*
 * Retrofit interface whose single GET fetches the brief catechism list from briefCatechisms,
 * relative to the base URL.
 */
package app.obvalia;

import br.com.welviro.sfipb.brief_obvalia.BriefObvalia;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;

public interface ObvaliaService {
    @GET("briefCatechisms")
    Single<List<BriefObvalia>> getCatechisms();
}
