/*
 * Holds one process-wide Retrofit service for the app's gateway API. It picks the production or
 * staging base URL from BuildConfig.IS_PROD_ENV and attaches a header interceptor before a logging
 * interceptor. The service is built once when the object is first accessed, and callers then reach
 * it through get().
 */
package com.jalvovex.creator.retrofit

import com.jalvovex.creator.BuildConfig
import com.jalvovex.creator.retrofit.interceptor.HeaderInterceptor
import com.jalvovex.creator.utils.MiscUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClientNew {
    /**
     * 300 is read as seconds below, so connect and read each wait up to five minutes.
     */
    private const val CONNECTION_TIMEOUT = 300
    private const val SOCKET_TIMEOUT = 300
    var shouldDebug = false
    private var restAdapter: Retrofit? = null
    private var REST_CLIENT: NewAPI? = null

    /**
     * This is evaluated only once, inside setupRestClient, so the environment is fixed for the
     * life of the process.
     */
    private val rootUrl: String
        get() =
            if(BuildConfig.IS_PROD_ENV)
                "https://gateway.prod.example/api/2.0/"
            else
                "https://gateway.staging.example/api/2.0/"

    /**
     * Kotlin runs this on the first access to the object, so REST_CLIENT is set before get() can
     * return it.
     */
    init {
        setupRestClient()
    }

    private fun setupRestClient() {
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.connectTimeout(CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(SOCKET_TIMEOUT.toLong(), TimeUnit.SECONDS)
        // OkHttp runs application interceptors in the order they are added, so the logging
        // interceptor sees the headers this one adds.
        okHttpClientBuilder.addInterceptor(HeaderInterceptor())
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor)
        val builder = Retrofit.Builder().baseUrl(rootUrl)
                .addConverterFactory(GsonConverterFactory.create(MiscUtils.getGsonInstance()))
                .client(
                    okHttpClientBuilder.build()
                )
        restAdapter = builder.build()
        REST_CLIENT = restAdapter?.create(NewAPI::class.java)
    }

    fun setDebugMode(debug: Boolean) {
        shouldDebug = debug
    }

    /**
     * The return type is nullable because REST_CLIENT is filled through a safe call on
     * restAdapter.
     */
    fun get(): NewAPI? {
        return REST_CLIENT
    }
}
