/*
 * Builds one shared Retrofit proxy for the API interface against a single fixed system host, with
 * five-minute timeouts and HeaderInterceptor but no disk cache. The proxy is created once, when
 * the class initializes. With no setter it is never replaced, and get() is the only way to reach
 * it.
 */
package com.jalvovex.creator.retrofit;

import com.jalvovex.creator.retrofit.interceptor.HeaderInterceptor;
import com.jalvovex.creator.utils.MiscUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SystemApiClient {
    private static final int SOCKET_TIMEOUT = 300; // seconds
    private static final int CONNECTION_TIMEOUT = 300; // seconds
    private static API REST_CLIENT;

    static {
        setupRestClient();
    }

    private SystemApiClient() {
    }

    private static void setupRestClient() {
        // Create an instance of OkHttpClient

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(SOCKET_TIMEOUT, TimeUnit.SECONDS);
        httpClient.interceptors().add(new HeaderInterceptor());

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(getRootUrl())
                .addConverterFactory(GsonConverterFactory.create(MiscUtils.getGsonInstance()))
                .client(httpClient.build());
        // Only the proxy is kept; the Retrofit instance itself is neither stored nor exposed.
        Retrofit retrofit = builder.build();
        REST_CLIENT = retrofit.create(API.class);
    }

    private static String getRootUrl() {
        // Fixed whatever the build type; there is no staging alternative here.
        String BASE_URL = "https://system.platform.example/api/1.0/";
        return BASE_URL;
    }


    public static API get() {
        return REST_CLIENT;
    }
}
