/*
 * Declares the app's REST endpoints as a Retrofit interface, plus a factory that turns it into a
 * working client. Each method maps one gateway endpoint. Most take the session token as the
 * Authorization header and send form fields, a JSON body written by the app's Gson, query strings
 * or multipart parts. Callers either get a Call to enqueue or execute, or use a suspend method
 * that returns the Response directly. The companion builds services for any base URL over one
 * lazily created OkHttp client, which carries PostHeaderInterceptor and the timeouts defined in
 * NewApiClient.
 */
package com.jalvovex.creator.retrofit

import com.jalvovex.creator.BuildConfig
import com.jalvovex.creator.models.CoinsConvertRespModel
import com.jalvovex.creator.models.HelpSupport.HelpSupport
import com.jalvovex.creator.models.HomePageResponse
import com.jalvovex.creator.models.Likes
import com.jalvovex.creator.models.UpdateNameToWinCoinModel
import com.jalvovex.creator.ui.auth.CountryCodeResponse
import com.jalvovex.creator.ui.auth.DeviceLocationModel
import com.jalvovex.creator.ui.auth.MobileVerify
import com.jalvovex.creator.ui.auth.RequestOtpResponse
import com.jalvovex.creator.ui.auth.UpdateProfileResponse
import com.jalvovex.creator.ui.auth.UserProfileResponse
import com.jalvovex.creator.ui.auth.VerifyOtpResponse
import com.jalvovex.creator.ui.billing.CoinsXpResponse
import com.jalvovex.creator.ui.chat.CreateMessageResponse
import com.jalvovex.creator.ui.chat.CreateRoomResponse
import com.jalvovex.creator.ui.chat.FollowResponse
import com.jalvovex.creator.ui.chat.GiftsResponse
import com.jalvovex.creator.ui.chat.LiveGiftsResponse
import com.jalvovex.creator.ui.chat.MessageListResponse
import com.jalvovex.creator.ui.contents.ContentsListResponse
import com.jalvovex.creator.ui.fitconnect.WardrobeOrdersResponse
import com.jalvovex.creator.ui.fitconnect.WardrobeResponse
import com.jalvovex.creator.ui.home.AddCustomerResponse
import com.jalvovex.creator.ui.home.AgoraDynamicKeyResponse
import com.jalvovex.creator.ui.home.ArtistConfigResponse
import com.jalvovex.creator.ui.home.BlockedCustomerResponse
import com.jalvovex.creator.ui.home.CollectionResponse
import com.jalvovex.creator.ui.home.ContentDetailResponse
import com.jalvovex.creator.ui.home.FeedbackResponse
import com.jalvovex.creator.ui.home.ReportResponse
import com.jalvovex.creator.ui.home.UpcomingLivesResponse
import com.jalvovex.creator.ui.live.MultiHost
import com.jalvovex.creator.ui.shoutout.GreetingsResponse
import com.jalvovex.creator.ui.splash.UserMetaIdResponse
import com.jalvovex.creator.ui.videocall.VideoCallSlotsResponse
import com.jalvovex.creator.retrofit.interceptor.PostHeaderInterceptor
import com.jalvovex.creator.utils.MiscUtils

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.concurrent.TimeUnit

interface NewAPI {

    /**
     * Form-encoded, so each map entry becomes one field and the keys must match what the endpoint
     * reads.
     */
    @POST("users/auth/request-otp")
    @FormUrlEncoded
    fun sendOtpToUser(@Header("Authorization") authorization: String, @FieldMap data: HashMap<String, String>): Call<RequestOtpResponse>

    /**
     * Sends MobileVerify as a JSON body; verifyOtpKt calls the same endpoint as a suspend
     * function.
     */
    @POST("users/auth/verify-otp")
    fun verifyMobileOtp(@Header("Authorization") authorization: String, @Body model: MobileVerify): Call<VerifyOtpResponse>

    @GET("users/profile")
    fun getUserProfile(@Header("Authorization") authorization: String, @Query("role") role: String, @Query("v") version: String): Call<UserProfileResponse>

    /**
     * Has no Authorization header, so it can run before sign-in; the caller checks isSuccessful
     * and body on the returned Response itself.
     */
    @GET("getcountrycode")
    suspend fun getCountryCode(): Response<CountryCodeResponse>

    /**
     * Same endpoint as getArtistConfig below, but it sends the session token and is a suspend
     * call.
     */
    @GET("customers/artist/config")
    suspend fun getArtistConfigKt(@Header("Authorization") authorization: String, @Query("artist_slug") celebID: String,
                                  @Query("platform") platform: String, @Query("v") version_name: String): Response<ArtistConfigResponse>

    @GET("customers/artist/config")
    fun getArtistConfig(
        @Query("artist_slug") celebID: String,
        @Query("platform") platform: String, @Query("v") version_name: String
    ): Call<ArtistConfigResponse>

    /**
     * Text-only profile update. The multipart overload below targets the same path when a file is
     * attached, and updateNameInProfile posts a JSON body there.
     */
    @POST("users/update/profile")
    @FormUrlEncoded
    fun updateUserV2(@Header("Authorization") authorization: String, @FieldMap partMap: HashMap<String, String>): Call<UpdateProfileResponse>

    /**
     * Each RequestBody in partMap becomes a named part. When file is null, Retrofit leaves that
     * part out and only the text parts are sent.
     */
    @Multipart
    @POST("users/update/profile")
    fun updateUserV2(@Header("Authorization") authorization: String, @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>, @Part file: MultipartBody.Part?): Call<UpdateProfileResponse>

    /**
     * The IP is put in as the whole relative path, so it resolves against whichever base URL the
     * service was created with.
     */
    @GET("{device_ip}")
    fun getDeviceLoction(@Path("device_ip") ipAddress: String, @Query("access_key") accessKey: String): Call<DeviceLocationModel>

    /**
     * Customer and artist IDs may be null; Retrofit drops any query parameter whose value is null.
     */
    @GET("accounts/agora/aggregator/dynamickey?")
    fun getDynamicLiveKeys(@Header("Authorization") authorization: String?, @Query("channel") channelName: String, @Query("customer_id") userId: String?, @Query("artist_id") artist_id: String?, @Query("platform") platform: String, @Query("v") version_name: String): Call<AgoraDynamicKeyResponse>

    /**
     * Three methods share this endpoint: this one sends no token, getQuickGiftData adds one, and
     * getLiveGifts also passes group_by and parses into LiveGiftsResponse.
     */
    @GET("catalogue/gifts?")
    fun getGiftData(@Query("artist_id") artist_id: String, @Query("type") type: String): Call<GiftsResponse>

    @GET("catalogue/gifts?")
    fun getQuickGiftData(@Header("Authorization") authorization: String, @Query("artist_id") artist_id: String, @Query("type") type: String): Call<GiftsResponse>

    @GET("catalogue/gifts?")
    fun getLiveGifts(@Header("Authorization") authorization: String, @Query("artist_id") artist_id: String, @Query("type") type: String, @Query("group_by") group_by: String): Call<LiveGiftsResponse>

    @GET("customers/metaidsv3?")
    fun getUserMetaIdsV3(@Header("Authorization") authorization: String, @Query("artist_id") artistId: String, @Query("v") version_name: String): Call<UserMetaIdResponse?>

    /**
     * All query keys come from the caller's map, so paging and filters are set there.
     */
    @GET("catalogue/lives/v2/upcoming/{artist_id}")
    fun upcomingLivesV2(@Path("artist_id") celebId: String?, @QueryMap hashmap: HashMap<String, String>): Call<UpcomingLivesResponse>

    /**
     * When authorization is null, the Authorization header is omitted.
     */
    @POST("videocall/getslots")
    @FormUrlEncoded
    fun getVideoCallSlots(@Header("Authorization") authorization: String?, @FieldMap hashmap: HashMap<String, String>): Call<VideoCallSlotsResponse>


    /**
     * currentPage picks which page of wardrobe items comes back; callers raise it to load more.
     */
    @GET("catalogue/wardrobes?")
    fun getWardrobeItems(
        @Query("artist_id") celeb_id: String?,
        @Query("platform") platform: String,
        @Query("v") version_name: String,
        @Query("type") type: String,
        @Query("page") currentPage: Int
    ): Call<WardrobeResponse>


    /**
     * Filters and paging for the order list come only from the caller's map.
     */
    @GET("customers/orders")
    fun getWardrobeOrders(@Header("Authorization") authorization: String, @QueryMap hashmapQuery: HashMap<String, String>): Call<WardrobeOrdersResponse>

    /**
     * contentId is placed into the path and URL-encoded by Retrofit.
     */
    @GET("catalogue/content/detailv1/{content_id}?")
    fun getContentDetailV1(@Path("content_id") contentId: String, @Query("artist_id") artist_id: String, @Query("platform") platform: String, @Query("v") version_name: String): Call<ContentDetailResponse>

    //  Collection
    @GET("collection?")
    fun collectionsData(@Query("artist_id") artist_id: String, @Query("page_type") type: String): Call<CollectionResponse>

    // chat api
    @POST("directline/create-room")
    @FormUrlEncoded
    fun createChatRoom(@Header("Authorization") authorization: String, @FieldMap params: HashMap<String, String>): Call<CreateRoomResponse>

    /**
     * The token may be null, in which case the request goes without an Authorization header.
     */
    @GET("directline/list-messages")
    fun listRoomMessages(@Header("Authorization") authorization: String?, @QueryMap params: HashMap<String, String>): Call<MessageListResponse>

    /**
     * Sends the artist ID as an ArtistId header next to the form fields.
     */
    @POST("directline/sendmessage")
    @FormUrlEncoded
    fun createMessage(@Header("Authorization") authorization: String, @Header("ArtistId") artistId: String, @FieldMap params: HashMap<String, String>): Call<CreateMessageResponse>

    /**
     * markFollow is sent as the text true or false, so the one call both follows and unfollows.
     */
    @FormUrlEncoded
    @POST("follow/creator")
    fun userFollow(@Header("Authorization") authorization: String?, @Field("artist_id") artistId: String, @Field("markFollow") markFollow: Boolean): Call<FollowResponse>

    /**
     * Overload without parent_id; the next one adds it to list items under a parent.
     */
    @GET("catalogue/contents/list?")
    fun getContentsList(@Query("artist_id") artist_id: String, @Query("type") type: String, @Query("tag") tag: String, @Query("page") page: Int, @Query("platform") platform: String, @Query("v") version_name: String): Call<ContentsListResponse>

    @GET("catalogue/contents/list?")
    fun getContentsList(@Query("artist_id") artist_id: String, @Query("type") type: String, @Query("tag") tag: String, @Query("parent_id") parentId: String,
                        @Query("page") page: Int, @Query("platform") platform: String, @Query("v") version_name: String): Call<ContentsListResponse>

    /**
     * POST with no body; only the token tells the server which session to end.
     */
    @POST("users/auth/logout?")
    fun logout(@Header("Authorization") authorization: String): Call<ReportResponse>

    /**
     * Has no Authorization header; a null customerId or reason is left out of the form.
     */
    @FormUrlEncoded
    @POST("customers/deactivate")
    fun postDeactivateAccount(@Field("customer_id") customerId: String?, @Field("reason") msg: String?): Call<HomePageResponse>

    @FormUrlEncoded
    @POST("support/customer/report/content")
    fun postReport(@Header("Authorization") authorization: String, @FieldMap queryHash: HashMap<String, String>): Call<ReportResponse>

    /**
     * POST with no body; the token alone identifies whose coins are converted.
     */
    @POST("customers/convert-coins")
    fun coinConversion(@Header("Authorization") Auth: String?): Call<CoinsConvertRespModel>

    @FormUrlEncoded
    @POST("enquiry/brand")
    fun postBusinessEnquiry(@Header("Authorization") Auth: String, @FieldMap queryHash: HashMap<String, String>): Call<HelpSupport>

    @FormUrlEncoded
    @POST("feedback/customer")
    fun postFeedBack(@Header("Authorization") Auth: String, @FieldMap queryHash: HashMap<String, String>): Call<FeedbackResponse>

    /**
     * Records the customer's acceptance of the terms and policies (activity_version, user_id,
     * artist_id, ...). The device's IP address is sent in the IpAddress header.
     */
    @FormUrlEncoded
    @POST("customers/accept-policies")
    fun acceptTermsAndPolicies(@Header("Authorization") authorization: String, @Header("IpAddress") ipAddress: String, @FieldMap params: HashMap<String, String>): Call<ReportResponse>

    /**
     * Returns the signed-in customer's coin and XP totals for the token given.
     */
    @GET("customers/getcoinsxp?")
    fun getCoinsXp(@Header("Authorization") Auth: String, @Query("v") version_name: String): Call<CoinsXpResponse>


    /**
     * Same path as updateUserV2, but it sends a JSON body and adds device ID and device IP
     * headers.
     */
    @POST("users/update/profile")
    fun updateNameInProfile(@Header("Authorization") authorization: String, @Header("DeviceId") deviceId: String,
                            @Header("DeviceIp") deviceIp: String, @Body body: UpdateNameToWinCoinModel): Call<UpdateProfileResponse?>


    /**
     * currentPage selects one page of greetings filtered by txnType.
     */
    @GET("shoutouts/greetings")
    fun getGreetingsList(@Header("Authorization") authorization: String, @Query("artist_id") celebId: String, @Query("txn_type") txnType: String,
                         @Query("platform") platform: String, @Query("v") version_name: String, @Query("page") currentPage: Int): Call<GreetingsResponse>

    /**
     * Form fields from the caller's map say which customer to block in a live session.
     */
    @FormUrlEncoded
    @POST("catalogue/lives/blockcustomer")
    fun livesBlockedCustomer(@Header("Authorization") authorization: String, @FieldMap partMap: HashMap<String, String>): Call<BlockedCustomerResponse>

    /**
     * Form fields from the caller's map say which customer to add to a live session.
     */
    @FormUrlEncoded
    @POST("catalogue/lives/addcustomer")
    fun livesAddCustomer(@Header("Authorization") authorization: String, @FieldMap partMap: HashMap<String, String>): Call<AddCustomerResponse>

    /**
     * Login needs no Authorization header. It returns the same VerifyOtpResponse as OTP
     * verification, so callers can handle both sign-in paths with one type.
     */
    @POST("users/auth/login?")
    @FormUrlEncoded
    suspend fun socialLogin(@FieldMap loginHash: HashMap<String, String>): Response<VerifyOtpResponse>

    @POST("users/auth/verify-otp")
    suspend fun verifyOtpKt(@Header("Authorization") authorization: String, @Body model: MobileVerify): Response<VerifyOtpResponse>

    /**
     * Multi-host request sent as form fields built from the map.
     */
    @FormUrlEncoded
    @POST("catalogue/lives/multihostrequests")
    fun requestCoHost(@Header("Authorization") authorization: String, @FieldMap body: HashMap<String, String?>): Call<MultiHost>

    /**
     * A map like the one requestCoHost takes, but sent as a JSON body through Gson instead of form
     * fields.
     */
    @POST("catalogue/lives/multihostmembers")
    fun requestCoHostmembers(@Header("Authorization") authorization: String, @Body body: HashMap<String, String?>): Call<MultiHost>

    /**
     * Takes a plain Map rather than a HashMap, so any read-only map can be passed.
     */
    @FormUrlEncoded
    @POST("users/artist/deviceinfo")
    fun updateDeviceToken(@Header("Authorization") authorization: String, @FieldMap hashMap: Map<String, String>): Call<Likes>

    companion object {
        /**
         * The 2.0 gateway that NewApiClient also talks to, picked by the build flag.
         */
        val BASE_URL_NEW: String =
            if (BuildConfig.IS_PROD_ENV) "https://gateway.prod.example/api/2.0/"
            else "https://gateway.staging.example/api/2.0/"

        // Built on first use by createService and reused after that. Unlike NewApiClient's client
        // it has no disk cache. Reading the two const timeouts (300 seconds each) does not
        // initialise NewApiClient, because const values are inlined at compile time.
        private val httpClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(NewApiClient.CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(NewApiClient.SOCKET_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .addInterceptor(PostHeaderInterceptor())
                .build()
        }

        /**
         * Builds a Retrofit service of serviceClass for baseUrl (which must end in "/"), with the
         * app's Gson and the session headers. All services share one OkHttp client.
         */
        fun <S> createService(serviceClass: Class<S>, baseUrl: String): S {
            // Builds a new Retrofit on every call, so callers should keep the returned service
            // rather than call this for each request.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(MiscUtils.getGsonInstance()))
                .client(httpClient)
                .build()
                .create(serviceClass)
        }
    }
}
