package com.jalvovex.creator.retrofit

import com.jalvovex.creator.utils.MiscUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object CCApiClient {

    private const val CONNECTION_TIMEOUT = 300

    private const val SOCKET_TIMEOUT = 300

    var shouldDebug = false

    /**
     * Adapter which we need to communicate with our API
     */
    private var restAdapter: Retrofit? = null

    /**
     * The API service created from the adapter
     */
    private var REST_CLIENT: NewAPI? = null

    /**
     * Read only while building in init. Reassigning it later does not change the adapter that has
     * already been built.
     */
    private var BASE_URL: String = "https://api.ipstack.com/"

    private val rootUrl: String
        get() = BASE_URL

    init {
        setupRestClient()
    }

    /**
     * In this method we will be creating the adapter class to make all requests from this method
     */
    private fun setupRestClient() {
        // No header interceptor is added here, so requests carry only the headers Retrofit and
        // OkHttp set.
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.connectTimeout(CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(SOCKET_TIMEOUT.toLong(), TimeUnit.SECONDS)
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        // With level NONE, the logging interceptor passes traffic through without writing
        // anything.
        okHttpClientBuilder.addInterceptor(interceptor)

        val builder = Retrofit.Builder()
            .baseUrl(rootUrl)
            .addConverterFactory(GsonConverterFactory.create(MiscUtils.getGsonInstance()))
            .client(okHttpClientBuilder.build())
        restAdapter = builder.build()
        REST_CLIENT = restAdapter?.create(NewAPI::class.java)
    }

    /**
     * This method is the getter method for our client adapter which we have initialized
     */

    fun get(): NewAPI? = REST_CLIENT

    /**
     * This method used to set the debug mode false or true.
     */
    fun setDebugMode(debug: Boolean) {
        // Only stores the flag. The client built in init is not rebuilt.
        shouldDebug = debug
    }
}
