/*
 * Holds one Retrofit instance for the 2.0 gateway, built when the object is first used, and hands
 * out NewAPI services from it. It uses a disk cache when the external cache directory exists,
 * PostHeaderInterceptor, and 300-second connect and read timeouts.
 */
package com.jalvovex.creator.retrofit

import com.jalvovex.creator.BuildConfig
import com.jalvovex.creator.RazrApplication
import com.jalvovex.creator.retrofit.interceptor.PostHeaderInterceptor
import com.jalvovex.creator.utils.MiscUtils
import com.jalvovex.creator.utils.Utils

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NewApiClient {
    private var BASE_URL = "https://gateway.prod.example/api/2.0/"
    private const val STG_BASE_URL = "https://gateway.staging.example/api/2.0/"
    var logging: HttpLoggingInterceptor? = null
    private lateinit var retrofitInstance: Retrofit
    var shouldDebug = false
    private var REST_CLIENT: NewAPI? = null

    /**
     * Runs after the properties above are set, so rootUrl can already read BASE_URL.
     */
    init {
        setupRestClient()
    }

    /**
     * Creates a new proxy on each call.
     */
    fun get(): NewAPI {
        return retrofitInstance.create(NewAPI::class.java)
    }

    private fun setupRestClient() {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(SOCKET_TIMEOUT.toLong(), TimeUnit.SECONDS)
        // 10 × 1024 × 1024 = 10,485,760 bytes.
        val cacheSize = 10 * 1024 * 1024
        val httpCacheDirectory = Utils.getExternalCacheDir(RazrApplication.getAppContext())
        var cache: Cache? = null
        // Any failure while creating the cache is swallowed, and the client then runs without one.
        try {
            if (httpCacheDirectory != null) {
                cache = Cache(httpCacheDirectory, cacheSize.toLong())
            }
        } catch (ignore: Throwable) {
        }
        if (cache != null) {
            builder.cache(cache)
        }
        builder.interceptors().add(PostHeaderInterceptor())
        val client = builder.build()
        val retrofit: Retrofit = Retrofit.Builder().baseUrl(rootUrl).addConverterFactory(GsonConverterFactory.create(MiscUtils.getGsonInstance())).client(client).build()
        retrofitInstance = retrofit
    }

    private val rootUrl: String
        get() = if (BuildConfig.IS_PROD_ENV) BASE_URL else STG_BASE_URL

    private fun setRootUrl(baseUrl: String) {
        BASE_URL = (if (!baseUrl.startsWith("http")) "http://" else "") + baseUrl + if (!baseUrl.endsWith("/")) "/" else ""
        setupRestClient()
    }

    fun setDebugMode(debug: Boolean) {
        shouldDebug = debug
    }

    const val SOCKET_TIMEOUT = 300
    const val CONNECTION_TIMEOUT = 300

}
