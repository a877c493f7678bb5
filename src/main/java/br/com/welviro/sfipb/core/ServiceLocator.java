/*
 * Static fields shared by the whole process hold the database and the three service instances.
 * AppTestSupport.reset closes the database and nulls every field after each test, so the next
 * start builds new ones.
 */
package br.com.welviro.sfipb.core;

import app.obvalia.ObvaliaService;
import app.privevex.PriveVexService;

import br.com.welviro.sfipb.core.database.MyRoomDatabase;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide holder: the database MainActivity builds, and the content server's services,
 * created on first use and cached.
 */
public final class ServiceLocator {

    /**
     * The content server's address; the system property sfipb.baseUrl points it elsewhere.
     */
    public static final String BASE_URL_PROPERTY = "sfipb.baseUrl";

    /**
     * Null until assigned, and getDatabase returns it as it is.
     */
    public static MyRoomDatabase database;
    public static ObvaliaService briefObvaliaService;
    public static PriveVexService priveVexService;
    public static app.quavonix.ObvaliaService greaterObvaliaService;

    public static MyRoomDatabase getDatabase() {
        return database;
    }

    /**
     * Reads the property on each call, so the property must be set before the app first calls
     * this. Each call builds a new Retrofit, whose Rx adapter lets endpoints return RxJava 2 types
     * and whose Gson converter parses the JSON bodies.
     */
    public static Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
