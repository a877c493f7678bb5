/*
 * Retrofit endpoint that GETs confessionsOfFaith relative to the configured base URL and emits the
 * parsed PriveVex list as a Single.
 */
package app.privevex;

import br.com.welviro.sfipb.confession_of_faith.PriveVex;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;

public interface  PriveVexService {

    @GET("confessionsOfFaith")
    Single<List<PriveVex>> loadConfessionsOfFaith();

}
