/*
 * Builds, at class load, one shared Retrofit proxy for the PassbookAPI interface against version
 * 2.0 gateway hosts, production or staging by build flag. setupRestClient combines five-minute
 * connect and read timeouts, an optional 10 MiB cache in the external cache directory and
 * PostHeaderInterceptor with a Gson converter. setRootUrl rewrites the production URL and reruns
 * setupRestClient, replacing the values that get() and getRetrofitInstance() hand out.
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

public class PassbookApiClient {
    /**
     * Public and mutable: assigning it directly changes only what getRootUrl returns. The live
     * client keeps its old URL until setupRestClient runs again through setRootUrl.
     */
    public static String BASE_URL = "https://gateway.service-prod.example/api/2.0/";
    private static String STG_BASE_URL = "https://gateway.service.example/api/2.0/";
    public static final int SOCKET_TIMEOUT = 300; // seconds
    public static final int CONNECTION_TIMEOUT = 300; // seconds
    private static PassbookAPI REST_CLIENT;
    private static Retrofit restAdapter;
    public static HttpLoggingInterceptor logging;
    public static boolean shouldDebug = false;

    static {
        // Built when the class loads, before any static method body; setRootUrl rebuilds it
        // with the new URL. A throw here leaves the class unusable.
        setupRestClient();
    }

    private PassbookApiClient() {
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
                // A throw while creating the cache is ignored, leaving cache null so the client is
                // built without one.
                cache = new Cache(externalCacheDir, 10 * 1024 * 1024);
            } catch (Throwable e) {
            }
        }

        if (cache != null) {
            httpClient.cache(cache);
        }

        httpClient.interceptors().add(new PostHeaderInterceptor());

        restAdapter = new Retrofit.Builder()
                .baseUrl(getRootUrl())
                .addConverterFactory(GsonConverterFactory.create(MiscUtils.getGsonInstance()))
                .client(httpClient.build())
                .build();

        REST_CLIENT = restAdapter.create(PassbookAPI.class);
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

    public static PassbookAPI get() {
        return REST_CLIENT;
    }

    public static Retrofit getRetrofitInstance() {
        return restAdapter;
    }

    public static void setDebugMode(boolean debug){
        PassbookApiClient.shouldDebug = debug;
    }

    public static final class ERROR_CODES {
        public static final int ERROR_CODE_UNKNOWN_HOST = 1;
        public static final int ERROR_CODE_JSON_EXCEPTION = 2;
        public static final int ERROR_CODE_SOCKET_TIMEOUT = 5;
        public static final int ERROR_CODE_UNKNOWN = 99;
    }
}
