/*
 * Holds one process-wide Retrofit proxy for the API interface, created by a static initializer on
 * first use of the class. setupRestClient joins an OkHttp client (long timeouts, an optional disk
 * cache, HeaderInterceptor) with a Gson converter and the base URL from getRootUrl, where the
 * build flag picks production or staging. setRootUrl swaps the production URL and rebuilds
 * everything.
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

public class ApiClient {
    private static String BASE_URL = "https://api.service.example/api/1.0/";
    private static String STG_BASE_URL = "https://apistg.service.example/api/1.0/";
    public static final int SOCKET_TIMEOUT = 300; // seconds
    public static final int CONNECTION_TIMEOUT = 300; // seconds
    private static API REST_CLIENT;
    private static Retrofit restAdapter;
    public static HttpLoggingInterceptor logging;
    public static boolean shouldDebug = false;

    static {
        setupRestClient();
    }

    private ApiClient() {
    }

    private static void setupRestClient() {
        // Create an instance of OkHttpClient

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // 300 seconds, five minutes, for both connecting and reading; the write timeout stays at
        // OkHttp's default.
        httpClient.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(SOCKET_TIMEOUT, TimeUnit.SECONDS);
        
        Cache cache = null;
        File externalCacheDir = Utils.getExternalCacheDir(RazrApplication.getAppContext());
        if (externalCacheDir!= null) {
            try {
                // 10 * 1024 * 1024 = 10,485,760 bytes. Any failure here is swallowed and cache
                // stays null, so the client runs uncached.
                cache = new Cache(externalCacheDir, 10 * 1024 * 1024);
            } catch (Throwable e) {
            }
        }
        if (cache != null) {
            httpClient.cache(cache);
        }

        // An application interceptor, so it runs once per call ahead of OkHttp's cache.
        httpClient.interceptors().add(new HeaderInterceptor());

        restAdapter = new Retrofit.Builder()
                .baseUrl(getRootUrl())
                .addConverterFactory(GsonConverterFactory.create(MiscUtils.getGsonInstance()))
                .client(httpClient.build())
                .build();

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

    public static void setDebugMode(boolean debug){
        ApiClient.shouldDebug = debug;
    }

    public static final class ERROR_CODES {
        public static final int ERROR_CODE_UNKNOWN_HOST = 1;
        public static final int ERROR_CODE_JSON_EXCEPTION = 2;
        public static final int ERROR_CODE_SOCKET_TIMEOUT = 5;
        public static final int ERROR_CODE_UNKNOWN = 99;
    }
}
