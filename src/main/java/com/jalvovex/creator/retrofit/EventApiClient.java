/*
 * Mirrors ApiClient: a static initializer builds one shared Retrofit proxy for the API interface
 * on the same production and staging hosts, with long timeouts, an optional 10 MiB disk cache and
 * HeaderInterceptor. getRootUrl picks the host from the build flag. setRootUrl normalises a new
 * production URL and rebuilds the OkHttp client, the Retrofit instance and the proxy from scratch.
 * Callers reach the service only through get() or getRetrofitInstance().
 */
package com.jalvovex.creator.retrofit;

import com.jalvovex.creator.BuildConfig;
import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.retrofit.interceptor.HeaderInterceptor;
import com.jalvovex.creator.utils.MiscUtils;
import com.jalvovex.creator.utils.Utils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EventApiClient {
    private static String BASE_URL = "https://api.service.example/api/1.0/";
    private static String STG_BASE_URL = "https://apistg.service.example/api/1.0/";
    public static final int SOCKET_TIMEOUT = 300; // seconds
    public static final int CONNECTION_TIMEOUT = 300; // seconds
    private static API REST_CLIENT;
    public static String debugUrl;
    private static Retrofit restAdapter;
    public static HttpLoggingInterceptor logging;
    public static boolean shouldDebug = false;

    static {
        setupRestClient();
    }

    private EventApiClient() {
    }

    private static void setupRestClient() {
        // Create an instance of OkHttpClient

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(SOCKET_TIMEOUT, TimeUnit.SECONDS);
        
        Cache cache = null;
        // When no external cache directory is available, the cache step is skipped and requests go
        // uncached.
        File externalCacheDir = Utils.getExternalCacheDir(RazrApplication.getAppContext());
        if (externalCacheDir!= null) {
            try {
                cache = new Cache(externalCacheDir, 10 * 1024 * 1024);
            } catch (Throwable e) {
            }
        }

        if (cache != null) {
            httpClient.cache(cache);
        }

        httpClient.interceptors().add(new HeaderInterceptor());

        // baseUrl is read through getRootUrl on every rebuild, so the production or staging choice
        // is applied again each time.
        restAdapter = new Retrofit.Builder()
                .baseUrl(getRootUrl())
                .addConverterFactory(GsonConverterFactory.create(MiscUtils.getGsonInstance()))
                .client(httpClient.build())
                .build();

        // Replaces the shared proxy; a reference obtained from get() before a rebuild still points
        // at the previous Retrofit and URL.
        REST_CLIENT = restAdapter.create(API.class);
    }

    public static String getRootUrl() {
        if(BuildConfig.IS_PROD_ENV) {
            return BASE_URL;
        } else {
            return STG_BASE_URL;
        }
    }

    public static void setRootUrl(String rootUrl) {
        BASE_URL = (rootUrl.startsWith("http") ? "" : "http://") + rootUrl+(rootUrl.endsWith("/") ? "" : "/");
        setupRestClient();
    }

    public static API get() {
        return REST_CLIENT;
    }

    public static Retrofit getRetrofitInstance() {
        return restAdapter;
    }

    /**
     * Only stores the flag; the client that is already built is not rebuilt or changed.
     */
    public static void setDebugMode(boolean debug){
        EventApiClient.shouldDebug = debug;
    }

    public static final class ERROR_CODES {
        public static final int ERROR_CODE_UNKNOWN_HOST = 1;
        public static final int ERROR_CODE_JSON_EXCEPTION = 2;
        public static final int ERROR_CODE_SOCKET_TIMEOUT = 5;
        public static final int ERROR_CODE_UNKNOWN = 99;
    }
}
