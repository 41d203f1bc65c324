package com.jalvovex.creator.retrofit;

import com.jalvovex.creator.models.AskPojo;
import com.jalvovex.creator.models.Comment;
import com.jalvovex.creator.models.GetLikes;
import com.jalvovex.creator.models.GreetingsList;
import com.jalvovex.creator.models.GreetingsQuota;
import com.jalvovex.creator.models.HelpSupport.CaptureConfigData;
import com.jalvovex.creator.models.HelpSupport.HelpSupport;
import com.jalvovex.creator.models.HomeModel;
import com.jalvovex.creator.models.HomePageResponse;
import com.jalvovex.creator.models.Likes;
import com.jalvovex.creator.models.Login;
import com.jalvovex.creator.models.ResponseBean;
import com.jalvovex.creator.models.TopFanBean;
import com.jalvovex.creator.ui.personalisedrequets.PersonalisedExp;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Endpoints of the 1.0 API, reached through ApiClient, PostApiClient, EventApiClient and
 * SystemApiClient. Retrofit generates the implementation. A null value for a @Header, @Query or
 * @Field parameter leaves that header or parameter out of the request; a null @Path value throws.
 * Calls that take no token get the saved one from the client's interceptor.
 */
public interface API {

    // Contents: likes, comments, polls

    @GET("catalogue/contents/likes")
    Call<GetLikes> getLikes(@Query("api_key") String apiKey, @Query("platform") String platform,
                            @Query("content_id") String contentId, @Query("page") int page,
                            @Query("per_page") int perPage, @Query("v") String version);

    /**
     * addLike true adds the user's like to the content, false removes it.
     */
    @FormUrlEncoded
    @POST("catalogue/contents/like")
    Call<Likes> createLike(@Header("Authorization") String authorization, @Field("content_id") String contentId,
                           @Field("like") boolean addLike, @Field("v") String version);

    /**
     * Records that the user viewed the content.
     */
    @FormUrlEncoded
    @POST("catalogue/contents/view")
    Call<HomePageResponse> saveContentView(@Header("Authorization") String authorization,
                                           @Field("artist_id") String artistId,
                                           @Field("platform") String platform,
                                           @Field("content_id") String contentId);

    @GET("catalogue/contents/comments")
    Call<Comment> getCommentsForNode(@Query("artist_id") String artistId, @Query("platform") String platform,
                                     @Query("content_id") String contentId, @Query("page") int page,
                                     @Query("per_page") int perPage, @Query("v") String version);

    @GET("catalogue/contents/comments/replies")
    Call<Comment> getReplyForNode(@Query("artist_id") String artistId, @Query("platform") String platform,
                                  @Query("parent_id") String parentId, @Query("page") int page,
                                  @Query("per_page") int perPage, @Query("v") String version);

    /**
     * Fields: content_id, comment, type.
     */
    @FormUrlEncoded
    @POST("catalogue/contents/comment")
    Call<ResponseBean> postComment(@Header("Authorization") String authorization,
                                   @FieldMap HashMap<String, String> params, @Field("v") String version);

    /**
     * Fields: parent_id, content_id, comment, type.
     */
    @FormUrlEncoded
    @POST("catalogue/contents/comment/reply")
    Call<ResponseBean> replyComment(@Header("Authorization") String authorization,
                                    @FieldMap HashMap<String, String> params, @Field("v") String version);

    @FormUrlEncoded
    @POST("catalogue/polls/vote")
    Call<ResponseBean> submitPollVote(@Header("Authorization") String authorization,
                                      @Field("poll_content_id") String pollContentId,
                                      @Field("option_id") String optionId, @Field("v") String version);

    // Questions to the artist

    @GET("catalogue/questions")
    Call<AskPojo> getQandAList(@Query("artist_id") String artistId, @Query("platform") String platform,
                               @Query("page") int page, @Query("v") String version);

    /**
     * Fields: question.
     */
    @FormUrlEncoded
    @POST("catalogue/questions/ask")
    Call<Comment> postAskComment(@Header("Authorization") String authorization,
                                 @FieldMap HashMap<String, String> params, @Field("v") String version);

    // Fans, greetings, personalised experiences

    @GET("customers/fans/classification")
    Call<TopFanBean> getFansClassification(@Query("artist_id") String artistId, @Query("platform") String platform,
                                           @Query("v") String version);

    @GET("shoutouts/greetings/public")
    Call<GreetingsList> getPublicGreetingsList(@Header("Authorization") String authorization,
                                               @Query("platform") String platform, @Query("v") String version,
                                               @Query("page") int page);

    /**
     * The signed-in user's remaining greeting requests; the token comes from the interceptor.
     */
    @GET("shoutouts/quota")
    Call<GreetingsQuota> getGreetingsQuota(@Query("artist_id") String artistId, @Query("platform") String platform,
                                           @Query("v") String version);

    @GET("catalogue/personalised")
    Call<PersonalisedExp.Response> getPersonalisedExperienceItems(@Query("feed_token") String feedToken,
                                                                 @Query("platform") String platform,
                                                                 @Query("v") String version);

    // Account

    @FormUrlEncoded
    @POST("users/auth/forgot-password")
    Call<ResponseBean> forgetPassword(@Field("email") String email, @Field("v") String version);

    @FormUrlEncoded
    @POST("users/auth/reset-password")
    Call<ResponseBean> resetPassword(@Header("Authorization") String authorization, @Field("email") String email,
                                     @Field("old_password") String oldPassword,
                                     @Field("new_password") String newPassword, @Field("v") String version);

    // Help and support

    @GET("support/capture-types")
    Call<CaptureConfigData> getCaptureType(@Query("v") String version);

    /**
     * Fields: capture_type, name, email, description and, for payment queries, order_id or
     * vendor_order_id. The token comes from the interceptor.
     */
    @FormUrlEncoded
    @POST("support/customer/help")
    Call<HelpSupport> postHelpSupport(@FieldMap HashMap<String, String> params, @Field("v") String version);

    // Direct line (chat with the artist)

    @FormUrlEncoded
    @POST("directline/subscribe")
    Call<HomeModel> subscribeToDirectLine(@Header("Authorization") String authorization, @Field("v") String version,
                                          @Field("customer_id") String customerId);

    /**
     * Query: page, platform, v.
     */
    @GET("directline/history/{room_id}")
    Call<HomeModel> getChatHistory(@Path("room_id") String roomId, @QueryMap HashMap<String, String> params);

    // Lives

    /**
     * Fields: artist_id, live_id, type ("oneonone"), platform, v, ip.
     */
    @FormUrlEncoded
    @POST("catalogue/lives/videocall/request")
    Call<Login> videoCallRequest(@Header("Authorization") String authorization,
                                 @FieldMap HashMap<String, String> params);
}
