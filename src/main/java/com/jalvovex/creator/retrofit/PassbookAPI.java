package com.jalvovex.creator.retrofit;

import com.jalvovex.creator.models.contentPurchase.PurchaseResponseNew;
import com.jalvovex.creator.models.gifts.CustomerSendResponseNew;
import com.jalvovex.creator.models.RequestPrivateCallModel;
import com.jalvovex.creator.models.ledger.Ledger;
import com.jalvovex.creator.ui.billing.CoinPackagesResponse;
import com.jalvovex.creator.ui.billing.CoinPurchaseRequest;
import com.jalvovex.creator.ui.billing.OrderResponse;
import com.jalvovex.creator.ui.chat.DLSendMessageResponse;
import com.jalvovex.creator.ui.home.ReportResponse;
import com.jalvovex.creator.videocall.model.VideoCallJoinResponse;
import com.jalvovex.creator.videocall.model.VideoCallListResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Wallet (passbook) endpoints, reached through PassbookApiClient: coin packages and their Play
 * purchases, spending coins on contents, gifts and messages, the ledger, and paid video calls.
 * Calls that take no token get the saved one from PostHeaderInterceptor.
 */
public interface PassbookAPI {

    // Coins

    @GET("passbook/coins/packages")
    Call<CoinPackagesResponse> getCoinsPackages(@Query("app_key") String appKey, @Query("platform") String platform,
                                                @Query("country") String countryCode);

    /**
     * Credits the coins of a Play purchase; the request is sent as JSON.
     */
    @POST("passbook/inapp/purchase")
    Call<OrderResponse> purchaseInAppPackage(@Header("Authorization") String authorization,
                                             @Body CoinPurchaseRequest request);

    @GET("passbook/ledger")
    Call<Ledger> getPassbook(@Header("Authorization") String authorization, @Query("page") int page,
                             @Query("type") String type);

    // Spending

    /**
     * Fields: entity (contents, lives, products, personalised, stickers, chat_contents ...),
     * entity_id, artist_id, v and the entity's own details (delivery address, contact ...).
     */
    @FormUrlEncoded
    @POST("passbook/purchase/content")
    Call<PurchaseResponseNew> purchaseContent(@Header("Authorization") String authorization,
                                              @FieldMap Map<String, String> params);

    /**
     * Sends a paid gift or sticker from the customer: entity (gifts, comment), gift_id,
     * total_quantity and the live, content or comment it goes to.
     */
    @FormUrlEncoded
    @POST("passbook/customers/{customer_id}/send")
    Call<CustomerSendResponseNew> customerSend(@Path("customer_id") String customerId,
                                               @FieldMap HashMap<String, String> params);

    /**
     * Query: entity ("personalised").
     */
    @GET("passbook/personalised/requests")
    Call<Ledger> getPersonalizedRequestsList(@Header("Authorization") String authorization,
                                             @QueryMap HashMap<String, String> params, @Query("page") int page);

    // Direct line

    /**
     * Fields: type (text, gift), message or gift_id, directline_room_id, message_by, v, platform.
     */
    @FormUrlEncoded
    @POST("passbook/directline/message")
    Call<DLSendMessageResponse> postDirectLineMessage(@Header("Authorization") String authorization,
                                                      @FieldMap HashMap<String, String> params);

    /**
     * Parts: type ("photo"), directline_room_id, message_by, v, platform, and the file as "photo".
     */
    @Multipart
    @POST("passbook/directline/image")
    Call<DLSendMessageResponse> sendDirectLineImage(@Header("Authorization") String authorization,
                                                    @PartMap Map<String, RequestBody> params,
                                                    @Part MultipartBody.Part photo);

    // Video calls

    /**
     * Query: page.
     */
    @GET("passbook/videocall/requests")
    Call<VideoCallListResponse> getVcRequestList(@Header("Authorization") String authorization,
                                                 @QueryMap HashMap<String, String> params);

    /**
     * Query: video_id, join_by, v, platform, product.
     */
    @POST("passbook/videocall/join")
    Call<VideoCallJoinResponse> customerJoinedVc(@Header("Authorization") String authorization,
                                                 @Header("v") String version,
                                                 @QueryMap HashMap<String, String> params);

    /**
     * Books a private video call and pays its coins. Fields: artist_id, date (yyyy-MM-dd), time
     * (a slot from getVideoCallSlots), duration (minutes, from the rate card), coins, message,
     * platform, v. The answer's data.passbook_id is the order id.
     */
    @FormUrlEncoded
    @POST("passbook/videocall/request")
    Call<RequestPrivateCallModel> requestPrivateVideoCall(@Header("Authorization") String authorization,
                                                          @FieldMap HashMap<String, String> params);

    /**
     * Moves a booked call to another slot. Fields: video_id, date (yyyy-MM-dd), time, duration,
     * platform, v.
     */
    @FormUrlEncoded
    @POST("passbook/videocall/reschedule")
    Call<ReportResponse> rescheduleVideoCall(@Header("Authorization") String authorization,
                                             @FieldMap HashMap<String, String> params);

    /**
     * Accepts the new slot the creator gave a booked call. Fields: video_id, platform, v.
     */
    @FormUrlEncoded
    @POST("passbook/videocall/reschedule/accept")
    Call<ReportResponse> acceptVideoCallReschedule(@Header("Authorization") String authorization,
                                                   @FieldMap HashMap<String, String> params);
}
