/*
 * Keeps one shared Retrofit proxy for the API interface on the production or staging host chosen
 * by the build flag, created when the class initializes. The OkHttp client gets five-minute
 * connect and read timeouts, a 10 MiB cache when the external cache directory exists, and
 * PostHeaderInterceptor. Unlike the other clients, setRootUrl keeps that OkHttp client and Gson
 * converter and rebuilds only the Retrofit instance and the proxy.
 */
package com.jalvovex.creator.retrofit;

import com.jalvovex.creator.BuildConfig;
import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.retrofit.interceptor.PostHeaderInterceptor;
import com.jalvovex.creator.utils.MiscUtils;
import com.jalvovex.creator.utils.Utils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PostApiClient {
    /**
     * Public and mutable; changing it directly does not touch the built Retrofit, which keeps the
     * URL it was created with.
     */
    public static String BASE_URL = "https://api.service.example/api/1.0/";
    private static String STG_BASE_URL = "https://apistg.service.example/api/1.0/";
    public static final int SOCKET_TIMEOUT = 300; // seconds
    public static final int CONNECTION_TIMEOUT = 300; // seconds
    private static API REST_CLIENT;
    private static Retrofit restAdapter;
    public static HttpLoggingInterceptor logging;
    public static String ARTIST_KEY = "";
    public static boolean shouldDebug = false;
    public static String debugUrl;

    static {
        setupRestClient();
    }

    private PostApiClient() {
    }

    private static void setupRestClient() {
        // Create an instance of OkHttpClient
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(SOCKET_TIMEOUT, TimeUnit.SECONDS);
        
        Cache cache = null;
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

        // Application interceptor: runs once per call, before OkHttp's cache.
        httpClient.interceptors().add(new PostHeaderInterceptor());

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
        // newBuilder copies the existing OkHttp client, with its timeouts, cache and interceptor,
        // and the converter factories, so no second cache is opened on the directory. Only the
        // base URL changes, and a non-production build still gets STG_BASE_URL from getRootUrl.
        restAdapter = restAdapter.newBuilder().baseUrl(getRootUrl()).build();
        REST_CLIENT = restAdapter.create(API.class);
    }

    public static API get() {
        return REST_CLIENT;
    }

    public static Retrofit getRetrofitInstance() {
        return restAdapter;
    }

    public static void setDebugMode(boolean debug){
        PostApiClient.shouldDebug = debug;
    }

    public static final class ERROR_CODES {
        public static final int ERROR_CODE_UNKNOWN_HOST = 1;
        public static final int ERROR_CODE_JSON_EXCEPTION = 2;
        public static final int ERROR_CODE_SOCKET_TIMEOUT = 5;
        public static final int ERROR_CODE_UNKNOWN = 99;
    }
}
