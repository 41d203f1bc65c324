/*
 * Shows the comment thread for one content item and lets a logged-in user post text suggestions or
 * sticker gifts into it. Startup fetches the first page of comments, the sticker catalogue and the
 * suggestion row, and a scroll listener then pulls later pages into the same adapter. Sticker taps
 * flow from the grid or upfront adapters into onGiftSelected, then through a balance check to a
 * passbook purchase call, while suggestion taps go through callAPI to the comment post endpoint.
 * Both send paths share commentText and, on success, insert a local row at the top of the list and
 * set commentAdded, which onBackPressed turns into Appconstants.POSITION_COMMENT_ADDED. The
 * sticker list and its price live in static fields, so later screens reuse them without a network
 * call.
 */
package com.jalvovex.creator.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvovex.creator.R;
import com.jalvovex.creator.adapter.FragmentChatAdapter;
import com.jalvovex.creator.adapter.FragmentUpfrontStickerAdapter;
import com.jalvovex.creator.adapter.StickerPagerAdapter;
import com.jalvovex.creator.adapter.SuggestionsAdapter;
import com.jalvovex.creator.commonclasses.Appconstants;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.interfaces.ContentPurchaseResponse;
import com.jalvovex.creator.interfaces.OnGiftSelectedTwo;
import com.jalvovex.creator.interfaces.PaginationAdapterCallback;
import com.jalvovex.creator.models.BucketInnerContent;
import com.jalvovex.creator.models.Comment;
import com.jalvovex.creator.models.CommentList;
import com.jalvovex.creator.models.GridItemsCopy;
import com.jalvovex.creator.models.ResponseBean;
import com.jalvovex.creator.models.gifts.CustomerSendResponseNew;
import com.jalvovex.creator.models.sqlite.CommentsListInfo;
import com.jalvovex.creator.models.sqlite.GoLiveGiftsItem;
import com.jalvovex.creator.retrofit.ApiClient;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.retrofit.PassbookApiClient;
import com.jalvovex.creator.retrofit.PostApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.ui.chat.GiftModel;
import com.jalvovex.creator.ui.chat.GiftsResponse;
import com.jalvovex.creator.ui.comments.FragmentStickers;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.jalvovex.creator.utils.PaginationScrollListener;
import com.jalvovex.creator.utils.Utils;
import com.razrcorp.customui.pagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the pagination retry target, the click handler for its own views, the receiver of
 * sticker picks from the sticker adapters and the receiver of purchase results.
 */
public class CommentsActivity extends RazrActivity implements PaginationAdapterCallback, View.OnClickListener, OnGiftSelectedTwo, ContentPurchaseResponse {
    private final String TAG = "CommentsActivity";
    public FragmentChatAdapter chatAdapter;
    /**
     * Request code checked in onActivityResult; a RESULT_OK for it restores the upfront sticker
     * row.
     */
    public static final int RQ_OPEN_REPLY_SCREEN = 11;
    /**
     * commentText holds the text of the last suggestion picked or the thumb URL of the last
     * sticker sent, and both send paths post and display this shared value. TOKEN is read from
     * shared preferences, with an empty string when absent.
     */
    private String commentText = "", TOKEN, contentId, BUCKET_TYPE;
    /**
     * Static, so a price fetched once is reused by later instances of this screen in the same
     * process, which skip the gift request.
     */
    private static String stickerPrice = "0";
    private ImageView imgBack;
    private RecyclerView rcv_comment_list, rcv_upfront_sticker;
    private RelativeLayout llStickers;
    private LinearLayout linearGrid;
    private ProgressBar progressBar, pb_delay;
    private LinearLayout giftsLikeComment;
    private ViewPager vpGiftGrid;
    private CirclePageIndicator pagerIndicator;
    private TextView tvNoComments, tv_delay;
    /**
     * Replaced by each page response, so it only ever holds the latest page rather than the whole
     * thread.
     */
    private ArrayList<CommentList> commentsList = new ArrayList<>();
    /**
     * Rebuilt for each page; holds only the rows with non-empty comment text that get handed to
     * the adapter.
     */
    private List<CommentsListInfo> dbCommentsList = new ArrayList<>();
    /**
     * Reused across posts; each post overwrites the same three keys before sending.
     */
    private HashMap<String, String> commentHash = new HashMap<>();
    private Context mContext;
    private LinearLayoutManager layoutManager;
    /**
     * Static cache of the sticker catalogue. When it is non-null and non-empty, callStickersApi
     * builds the grids straight from it and sends no request.
     */
    private static List<GoLiveGiftsItem> goLiveGiftsItemList;
    private LinearLayout linearCoin;
    private TextView tvCoinsBalance;
    /**
     * Set only by callAPI and cleared when either send callback finishes, so suggestion taps made
     * while a post is pending are ignored.
     */
    private boolean isPostInFlight;

    private static ArrayList<BucketInnerContent> CONTENT_OBJECT;
    private LinearLayout errorLayout;
    private Button btnRetry;
    private TextView txtError;
    private RelativeLayout relativeStickersDelay;
    /**
     * Pages are numbered from 1, and loadFirstPage resets currentPage to this start.
     */
    private final int PAGE_START = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Passed to the comments endpoint after the page number and also returned by getTotalPageCount
     * to the scroll listener.
     */
    private int TOTAL_PAGES = 5;
    private int currentPage = PAGE_START;
    /**
     * Starts from the stored subscription flag and is set to true when a purchase result arrives.
     */
    private boolean isSubscribed = Utils.isSubscribeStickers();
    /**
     * Holds whichever comment page request was started last, so onBackPressed can cancel it.
     */
    private Call<Comment> commentCall;
    private String screenName = "Comment Screen";
    /**
     * Launches the screen with the content id, bucket code and list position as extras, and
     * records openedFrom in a static on Appconstants, not in the intent.
     */
    public static void launch(Context context, String Id, String bucketCode, int position, String openedFrom) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("CONTENT_ID", Id);
        intent.putExtra("BUCKET_CODE", bucketCode);
        intent.putExtra("POSITION", position);
        context.startActivity(intent);
        Appconstants.COMMENTS_OPENED_FROM = openedFrom;
    }

    /**
     * Read from a SELECTED_POSITION extra with 0 as default; launch puts no such extra, so screens
     * started through launch get 0.
     */
    private static int SELECTED_POSITION;
    /**
     * Horizontal manager for the upfront sticker row; initialised with the field declarations and
     * attached in initViews.
     */
    LinearLayoutManager upfront_sticker_Manager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before initViews looks up views, and contentId
        // must be read first because the adapter and every request use it.
        super.onCreate(savedInstanceState);
        Utils.setStatusBarColor(this);
        setContentView(R.layout.activity_comments);
        mContext = this;
        if (getIntent() != null) {
            contentId = getIntent().getStringExtra("CONTENT_ID");
            BUCKET_TYPE = getIntent().getStringExtra("BUCKET_CODE");
            SELECTED_POSITION = getIntent().getIntExtra("SELECTED_POSITION", 0);
            // getSerializable returns null when the extras carry no CONTENT_OBJECT entry, which is
            // the case for intents built by launch.
            CONTENT_OBJECT = (ArrayList<BucketInnerContent>) getIntent().getExtras().getSerializable("CONTENT_OBJECT");
            Log.v(TAG, " ContentId: " + contentId);
        }
        initViews();
    }

    private void initViews() {

        // Empty string when no token is stored; onClick uses its length to tell logged-in users
        // apart from guests.
        TOKEN = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");

        progressBar = findViewById(R.id.main_progress);
        progressBar.setVisibility(View.GONE);
        errorLayout = findViewById(R.id.error_layout);
        btnRetry = findViewById(R.id.error_btn_retry);
        txtError = findViewById(R.id.error_txt_cause);
        rcv_comment_list = findViewById(R.id.recycle_newsComment);
        imgBack = findViewById(R.id.imgBack);
        tvNoComments = findViewById(R.id.tvNoComments);
        giftsLikeComment = findViewById(R.id.gifts_like_comment);
        rcv_upfront_sticker=findViewById(R.id.rcv_upfront_sticker);
        relativeStickersDelay = findViewById(R.id.relative_stickers_delay);
        giftsLikeComment.setOnClickListener(this);
        tv_delay = findViewById(R.id.tv_delay);
        tv_delay.setOnClickListener(this);
        pb_delay = findViewById(R.id.pb_delay);
        llStickers = findViewById(R.id.llStickers);
        linearCoin = findViewById(R.id.linear_coin);
        linearCoin.setVisibility(View.GONE);
        tvCoinsBalance = findViewById(R.id.tvCoinsBalance);
        pagerIndicator = findViewById(R.id.pagerIndicator);
        vpGiftGrid = findViewById(R.id.vp_gift_grid);

        rcv_comment_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext);
        rcv_comment_list.setLayoutManager(layoutManager);

        // The adapter gets the content id at creation time, so contentId has to be read from the
        // intent before initViews runs.
        chatAdapter = new FragmentChatAdapter(this, contentId);
        rcv_comment_list.setAdapter(chatAdapter);

        rcv_upfront_sticker.setLayoutManager(upfront_sticker_Manager);
        rcv_upfront_sticker.setHasFixedSize(true);

        // Without a network the comment list is not requested; showRetry shows the retry text on
        // the sticker overlay, and tapping it only refetches stickers.
        if (Utils.isNetworkAvailable(mContext)) {
            loadFirstPage();
        } else {
            showRetry();
            Toast.makeText(mContext, "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
        }

        // Runs whether or not the network check passed; with no cache and no connection, the
        // failure callback shows the retry state.
        callStickersApi();
        setListeners();

        showSuggestions();
    }

    /**
     * Builds two views from one gift list: an upfront row of at most the first 10 gifts, and a
     * pager with 12 gifts per page. For example, 25 gifts give a 10-item row and pages of 12, 12
     * and 1, so the indicator is attached. With 12 or fewer gifts there is a single page and the
     * indicator is hidden.
     */
    private void initializeDBGiftGridViewPager(Context context, List<GoLiveGiftsItem> dbGiftsList) {

        tv_delay.setVisibility(View.GONE);
        List<FragmentStickers> coinsList = new ArrayList<>();
        List<GridItemsCopy> itemsCopyList;
        // The iterator is taken before the upfront loop, but that loop reads by index, so the
        // iterator still starts at the first gift when paging begins.
        Iterator<GoLiveGiftsItem> goLiveGiftsItemIterator = dbGiftsList.iterator();
        // Caps the upfront row at 10; a list of 7 gives end 7.
        int end=dbGiftsList.size()<=10?dbGiftsList.size():10;
        itemsCopyList=new ArrayList<>();
        // The first argument is the index within the row, 0 to end-1.
        for(int i=0;i<end;i++)
            itemsCopyList.add(new GridItemsCopy(i,dbGiftsList.get(i)));

        if(itemsCopyList.size()!=0){
            // The context is cast to the pick callback; callers pass mContext, which is this
            // activity, so the cast holds.
            FragmentUpfrontStickerAdapter fragmentUpfrontStickerAdapter=new FragmentUpfrontStickerAdapter(context,itemsCopyList,(OnGiftSelectedTwo) context);
            rcv_upfront_sticker.setAdapter(fragmentUpfrontStickerAdapter);
            // Even with items, the row is shown only when the global showUpfrontStickers flag is
            // on.
            if(Appconstants.showUpfrontStickers)
                llStickers.setVisibility(View.VISIBLE);
            else
                llStickers.setVisibility(View.GONE);
        }else {
            llStickers.setVisibility(View.GONE);
        }

        // Split the gifts into pages of 12 for the pager
        while (goLiveGiftsItemIterator.hasNext()) {
            ArrayList<GridItemsCopy> tempList = new ArrayList<>();
            // Each page tries to take up to 12 gifts; the inner hasNext check lets the last page
            // be shorter. Positions j restart at 0 on each page.
            for (int j = 0; j < 12; j++) {
                if (goLiveGiftsItemIterator.hasNext()) {
                    GoLiveGiftsItem goLiveGiftsItem = goLiveGiftsItemIterator.next();
                    tempList.add(new GridItemsCopy(j,goLiveGiftsItem));
                }
            }
            GridItemsCopy[] items = tempList.toArray(new GridItemsCopy[0]);
            coinsList.add(new FragmentStickers(items, CommentsActivity.this, (OnGiftSelectedTwo) context));
        }
        StickerPagerAdapter pagerAdapter = new StickerPagerAdapter(getSupportFragmentManager(), coinsList);
        vpGiftGrid.setAdapter(pagerAdapter);

        // The indicator is bound only when there are at least two pages to swipe between.
        if (vpGiftGrid.getAdapter().getCount() > 1) {
            pagerIndicator.setViewPager(vpGiftGrid);
        } else {
            pagerIndicator.setVisibility(View.GONE);
        }
    }

    private void callStickersApi() {
        // A cached list skips the request; tvCoinsBalance is then filled from the static price
        // cached with it.
        if (goLiveGiftsItemList != null && goLiveGiftsItemList.size() > 0) {
            initializeDBGiftGridViewPager(mContext, goLiveGiftsItemList);
            tvCoinsBalance.setText("Premium stickers - " + stickerPrice);
        } else {
            // Requests the catalogue for the fixed id string used in every request on this screen,
            // with the comment_gift category.
            NewApiClient.INSTANCE.get().getGiftData("4c4fef65-c988-4f46-9c2c-086176f82066", "comment_gift")
                    .enqueue(new RestCallBack<GiftsResponse>() {
                        @Override
                        public void onResponseSuccess(Response<GiftsResponse> response) {
                            if (response.body() != null && response.body().getData() != null) {
                                // The price is stored in the static field before the list is
                                // checked, so it is cached even when the response has no gifts.
                                stickerPrice = response.body().getData().getStickersPrice();
                                tvCoinsBalance.setText("Premium stickers - " + stickerPrice);
                                if (response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                                    // A new list replaces the static cache only when the response
                                    // has at least one gift; otherwise any older cache is left as
                                    // it was.
                                    goLiveGiftsItemList = new ArrayList<>();
                                    for (GiftModel giftModel : response.body().getData().getList()) {
                                        GoLiveGiftsItem goLiveGiftsItem = new GoLiveGiftsItem();
                                        goLiveGiftsItem._id = giftModel.getId();
                                        // thumb stays unset when the photo or its thumb is
                                        // missing; getGiftUrl later treats that as an empty URL
                                        // and refuses to send.
                                        if (giftModel.getPhoto() != null && giftModel.getPhoto().getThumb() != null)
                                            goLiveGiftsItem.thumb = giftModel.getPhoto().getThumb();
                                        goLiveGiftsItem.coins = giftModel.getCoins();
                                        goLiveGiftsItem.type = giftModel.getType();
                                        goLiveGiftsItemList.add(goLiveGiftsItem);
                                    }

                                    if (goLiveGiftsItemList.size() > 0) {
                                        initializeDBGiftGridViewPager(mContext, goLiveGiftsItemList);
                                    }
                                }
                                // Runs for any body with data, including one with no gifts,
                                // starting the two-second overlay fade.
                                causeDelay();
                            }
                        }

                        @Override
                        public void onResponseFailure(int ErrorCode, String ErrorMessage) {
                            // Switches the overlay to its tappable retry text, which calls
                            // callStickersApi again through onClick.
                            showRetry();
                            Log.d("Call Gift", "onResponseFailure: " + ErrorMessage);
                        }
                    });
        }
    }

    /**
     * Sends one sticker as a paid comment through the passbook endpoint, keyed by the logged-in
     * user's id. The purchase quantity comes in as a string; sendStickers always passes "1".
     */
    private void callSendCommentGiftApi(GoLiveGiftsItem goLiveGiftsItem, String purchaseQuantity) {
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("artist_id", "4c4fef65-c988-4f46-9c2c-086176f82066");
            map.put("entity", "comment");
            map.put("total_quantity", purchaseQuantity);
            map.put("gift_id", goLiveGiftsItem._id);
            map.put("content_id", contentId);
            map.put("comment_type", "comment");
            map.put("type", "stickers");
            // The sticker's thumb URL goes in as the comment body, or an empty string when there
            // is no thumb.
            map.put("comment", goLiveGiftsItem.thumb != null ? goLiveGiftsItem.thumb : "");
            map.put("platform", "android");
            map.put("v", "1.1.0");
            PassbookApiClient.get().customerSend(SingletonUserInfo.getInstance().getUserDetails().getId(), map)
                    .enqueue(new RestCallBack<CustomerSendResponseNew>() {
                        @Override
                        public void onResponseSuccess(Response<CustomerSendResponseNew> response) {
                            CustomerSendResponseNew customerSendResponse = response.body();
                            if (customerSendResponse != null && customerSendResponse.getStatus_code() == 200) {
                                if (customerSendResponse.getData() != null && customerSendResponse.getData().getPurchase() != null) {
                                    // Prefers the server's post-transaction coin count; when that
                                    // is null it subtracts the gift's coins from the stored
                                    // balance, so a balance of "150" and a 20-coin gift give
                                    // "130".
                                    SingletonUserInfo.getInstance().setUpWalletBalance(customerSendResponse.getData().getPurchase()
                                            .getCoins_after_txn() == null ? "" + (Long.parseLong(SingletonUserInfo.getInstance().getWalletBalance()) - goLiveGiftsItem.coins) : customerSendResponse.getData().getPurchase().getCoins_after_txn());
                                }
                                // Cleared here and on failure so a later suggestion post is not
                                // blocked by this request.
                                isPostInFlight = false;
                                if (customerSendResponse.getStatus_code() == 200) {
                                    MoEngageUtil.actionComment(contentId, BUCKET_TYPE, commentText, "Success", "");
                                    tvNoComments.setVisibility(View.GONE);
                                    // Adds the sticker locally using commentText, which sendGift
                                    // set to the thumb URL just before sending, and "stickers" as
                                    // the row type.
                                    addCommentToList("stickers");
                                    rcv_comment_list.scrollToPosition(0);
                                    hideKeyboard();
                                } else {
                                    MoEngageUtil.actionComment(contentId, BUCKET_TYPE, commentText, "Partial_Success", "status_code " + customerSendResponse.getStatus_code());
                                    Utils.showToastMsg(mContext, customerSendResponse.getMessage());
                                }

                                // After a successful purchase, customers flagged EPU who have no
                                // verified mobile number get the verification dialog. Its callback
                                // shows a toast and broadcasts balanceUpdated.
                                if (SingletonUserInfo.getInstance().isCustomerEPU() && !SingletonUserInfo.getInstance().getIsMobileVerified()) {
                                    Dialog dialog = new Dialog(mContext, R.style.DialogSlideAnimTwo);
                                    Utils.showMobileVerifyDialog(mContext, dialog, false, false, new Utils.CallbackWithMsg() {
                                        @Override
                                        public void onTaskCompleted(String msg) {
                                            Utils.showCustomToast(mContext, msg);
                                            mContext.sendBroadcast(new Intent("balanceUpdated"));
                                        }
                                    });
                                }


                            } else if (customerSendResponse != null) {
                                Utils.showToastMsg(mContext, customerSendResponse.getMessage());
                            }
                        }

                        @Override
                        public void onResponseFailure(int ErrorCode, String ErrorMessage) {
                            isPostInFlight = false;
                            MoEngageUtil.actionComment(contentId, BUCKET_TYPE, commentText, "Failed", ErrorMessage);
                        }
                    });
        } else {
            Utils.showToastMsg(mContext, "Please Login first");
        }
    }

    /**
     * Always reloads page 1 and, on a non-empty result, replaces any rows already in the adapter.
     * A null body or an empty list shows the no-comments text instead.
     */
    private void loadFirstPage() {
        progressBar.setVisibility(View.VISIBLE);
        currentPage = 1;
        commentCall = ApiClient.get().getCommentsForNode("4c4fef65-c988-4f46-9c2c-086176f82066", "android", contentId, currentPage, TOTAL_PAGES, "1.1.0");
        commentCall.enqueue(new RestCallBack<Comment>() {
            @Override
            public void onResponseSuccess(Response<Comment> response) {
                progressBar.setVisibility(View.GONE);
                if (response.body() != null) {
                    if (response.body().data.list.size() > 0) {
                        tvNoComments.setVisibility(View.GONE);
                        // Clearing only when the adapter already has rows lets a repeat first-page
                        // load replace the list instead of appending duplicates, and it resets
                        // isLastPage so paging can continue.
                        if (chatAdapter.getItemCount() > 0) {
                            commentsList.clear();
                            chatAdapter.clear();
                            chatAdapter.notifyDataSetChanged();
                            isLastPage = false;
                        }

                        commentsList = response.body().data.list;

                        dbCommentsList = new ArrayList<>();

                        for (int i = 0; i < commentsList.size(); i++) {
                            // Converts each server comment into the row model the adapter uses,
                            // tagging it with this screen's bucket and content id.
                            CommentsListInfo commentsListInfo = new CommentsListInfo();

                            commentsListInfo.bucketId = BUCKET_TYPE;
                            commentsListInfo.contentId = contentId;
                            commentsListInfo._id = commentsList.get(i)._id;
                            commentsListInfo.comment = commentsList.get(i).comment;
                            commentsListInfo.type = commentsList.get(i).type;
                            commentsListInfo.date_diff_for_human = commentsList.get(i).date_diff_for_human;
                            commentsListInfo.status = commentsList.get(i).status;
                            commentsListInfo.replied_by = commentsList.get(i).replied_by;
                            commentsListInfo.commented_by = commentsList.get(i).commented_by;
                            // Customer fields are copied only when a customer object is present;
                            // null sub-fields become empty strings so the adapter does not get
                            // nulls.
                            if (commentsList.get(i).customer != null) {
                                commentsListInfo.email = commentsList.get(i).customer.getEmail() != null ? commentsList.get(i).customer.getEmail() : "";
                                commentsListInfo.first_name = commentsList.get(i).customer.getFirstName() != null ? commentsList.get(i).customer.getFirstName() : "";
                                commentsListInfo.last_name = commentsList.get(i).customer.getLastName() != null ? commentsList.get(i).customer.getLastName() : "";
                                commentsListInfo.picture = commentsList.get(i).customer.getPhoto() != null ? commentsList.get(i).customer.getPhoto() : "";
                                commentsListInfo.gender = commentsList.get(i).customer.getGender() == null ? "" : commentsList.get(i).customer.getGender();
                            }
                            if (commentsList.get(i).stats != null) {
                                // A comment without stats gets 0 replies.
                                commentsListInfo.replies = commentsList.get(i).stats.replies;
                            } else {
                                commentsListInfo.replies = 0;
                            }
                            // Rows with empty comment text are dropped, so a page can add fewer
                            // rows than the server returned.
                            if (commentsListInfo.comment.length() > 0) {
                                dbCommentsList.add(commentsListInfo);
                            }
                        }

                        if (dbCommentsList.size() > 0)
                            chatAdapter.addAll(dbCommentsList);

                        if (currentPage > TOTAL_PAGES)
                            isLastPage = true;

                        Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, "Success");

                        Log.v(TAG, " CurrentPage: " + currentPage + " TOTAL_PAGES : " + TOTAL_PAGES);
                    } else {
                        tvNoComments.setVisibility(View.VISIBLE);
                    }

                } else {
                    tvNoComments.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponseFailure(int errorCode, String message) {
                // On failure the message is shown and, whatever rows the adapter already holds,
                // the no-comments text is made visible.
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
                Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, message);
                tvNoComments.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Hides the error layout and shows the progress bar again, but only when the error layout is
     * currently showing.
     */
    private void hideErrorView() {
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void setListeners() {
        imgBack.setOnClickListener(this);

        // Scroll-triggered paging: isLoading is set before currentPage is advanced, and the
        // overrides expose isLoading and isLastPage so the listener can tell when not to ask for
        // more.
        rcv_comment_list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage += 1;
                loadNextPage();
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        // The "more stickers" control toggles the full gift panel.
        findViewById(R.id.tv_stickers_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGifts();
            }
        });
    }

    /**
     * Refuses to send when commentText is blank after trimming, and does nothing when there is no
     * content id.
     */
    private void sendStickers(GoLiveGiftsItem goLiveGiftsItem) {
        if (commentText.trim().isEmpty()) {
            Toast.makeText(mContext, "Please enter proper message.", Toast.LENGTH_SHORT).show();
        } else {
            if (contentId != null) {
                callSendCommentGiftApi(goLiveGiftsItem, "1");
            }
        }
    }

    /**
     * Fetches currentPage, which loadMoreItems has already advanced, and appends the valid rows to
     * the adapter. isLoading is cleared only in the success callback.
     */
    private void loadNextPage() {
        if (Utils.isNetworkAvailable(mContext)) {
            progressBar.setVisibility(View.VISIBLE);
            commentCall = ApiClient.get().getCommentsForNode("4c4fef65-c988-4f46-9c2c-086176f82066", "android", contentId, currentPage, TOTAL_PAGES, "1.1.0");
            commentCall.enqueue(new RestCallBack<Comment>() {
                @Override
                public void onResponseSuccess(Response<Comment> response) {
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    // A null body or an empty page marks the end, so the scroll listener is told
                    // there is nothing more to load.
                    if (response.body() != null && response.body().data.list.size() > 0) {
                        tvNoComments.setVisibility(View.GONE);
                        commentsList = response.body().data.list;
                        dbCommentsList = new ArrayList<>();

                        for (int i = 0; i < commentsList.size(); i++) {
                            CommentsListInfo commentsListInfo = new CommentsListInfo();

                            commentsListInfo.bucketId = BUCKET_TYPE;
                            commentsListInfo.contentId = contentId;
                            commentsListInfo._id = commentsList.get(i)._id;
                            commentsListInfo.comment = commentsList.get(i).comment;
                            commentsListInfo.type = commentsList.get(i).type;
                            commentsListInfo.date_diff_for_human = commentsList.get(i).date_diff_for_human;
                            commentsListInfo.status = commentsList.get(i).status;
                            commentsListInfo.replied_by = commentsList.get(i).replied_by;
                            commentsListInfo.commented_by = commentsList.get(i).commented_by;
                            if (commentsList.get(i).customer != null) {
                                commentsListInfo.email = commentsList.get(i).customer.getEmail() != null ? commentsList.get(i).customer.getEmail() : "";
                                commentsListInfo.first_name = commentsList.get(i).customer.getFirstName() != null ? commentsList.get(i).customer.getFirstName() : "";
                                commentsListInfo.last_name = commentsList.get(i).customer.getLastName() != null ? commentsList.get(i).customer.getLastName() : "";
                                commentsListInfo.picture = commentsList.get(i).customer.getPhoto() != null ? commentsList.get(i).customer.getPhoto() : "";
                                commentsListInfo.gender = commentsList.get(i).customer.getGender() == null ? "" : commentsList.get(i).customer.getGender();
                            }
                            if (commentsList.get(i).stats != null) {
                                commentsListInfo.replies = commentsList.get(i).stats.replies;
                            } else {
                                commentsListInfo.replies = 0;
                            }
                            if (commentsListInfo.comment.length() > 0) {
                                dbCommentsList.add(commentsListInfo);
                            }
                        }

                        if (dbCommentsList.size() > 0)
                            chatAdapter.addAll(dbCommentsList);

                        // Uses the server's paginate total rather than TOTAL_PAGES; with a total
                        // of 3, loading page 3 sets isLastPage.
                        if (currentPage == response.body().data.paginate_data.total)
                            isLastPage = true;

                        Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, "Success");

                        Log.v(TAG, " CurrentPage: " + currentPage + " TOTAL_PAGES : " + response.body().data.paginate_data.total);
                    } else {
                        isLastPage = true;
                    }
                }

                @Override
                public void onResponseFailure(int errorCode, String message) {
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, message);
                    // The no-comments text is shown only when nothing has been loaded at all, so a
                    // failed later page leaves the earlier rows in view.
                    if (chatAdapter.getItemCount() == 0)
                        tvNoComments.setVisibility(View.VISIBLE);
                }
            });
        } else {
            Toast.makeText(mContext, "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * isPostInFlight is true while a text post is pending. Calls made during that time are dropped
     * rather than queued.
     */
    private void callAPI(String typeText) {
        if (Utils.isNetworkAvailable(mContext)) {
            if (!isPostInFlight) {
                isPostInFlight = true;
                callPostComments(typeText);
            }
        } else {
            Toast.makeText(mContext, "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Re-reads the token on every post, so a login after the screen opened is used. The trimmed
     * text is sent, while addCommentToList shows the untrimmed commentText.
     */
    private void callPostComments(String typeText) {

        TOKEN = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");
        commentHash.put("content_id", contentId);
        commentHash.put("comment", commentText.trim());
        commentHash.put("type", typeText);

        PostApiClient.get().postComment(TOKEN, commentHash, "1.1.0").enqueue(new RestCallBack<ResponseBean>() {
            @Override
            public void onResponseSuccess(Response<ResponseBean> response) {
                // Cleared before the body is checked, so every response, good or bad, allows the
                // next post.
                isPostInFlight = false;
                if (response.body() != null) {
                    if (response.body().status_code == 200) {
                        MoEngageUtil.actionComment(contentId, BUCKET_TYPE, commentText, "Success", "");
                        tvNoComments.setVisibility(View.GONE);
                        // The row is added only on status 200; other codes only show the server
                        // message.
                        addCommentToList(typeText);
                        rcv_comment_list.scrollToPosition(0);
                        hideKeyboard();
                    } else {
                        MoEngageUtil.actionComment(contentId, BUCKET_TYPE, commentText, "Partial_Success", "status_code " + response.body().status_code);
                        Toast.makeText(mContext, response.body().message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MoEngageUtil.actionComment(contentId, BUCKET_TYPE, commentText, "Partial_Success", "response body null");
                    Toast.makeText(mContext, getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseFailure(int errorCode, String message) {
                isPostInFlight = false;
                MoEngageUtil.actionComment(contentId, BUCKET_TYPE, commentText, "Failed", message);
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a row from commentText and the logged-in user's profile, with 0 replies and "just
     * now" as its age, and puts it at the top of the list. The row has no server id. Setting
     * commentAdded lets onBackPressed report the list position.
     */
    private void addCommentToList(String typeText) {
        CommentsListInfo commentsListInfo = new CommentsListInfo();
        commentsListInfo.bucketId = BUCKET_TYPE;
        commentsListInfo.contentId = contentId;
        commentsListInfo.comment = commentText;
        commentsListInfo.type = typeText;
        commentsListInfo.email = SingletonUserInfo.getInstance().getUserDetails().getEmail() != null ? SingletonUserInfo.getInstance().getUserDetails().getEmail() : "";
        commentsListInfo.first_name = SingletonUserInfo.getInstance().getUserDetails().getFirstName() != null ? SingletonUserInfo.getInstance().getUserDetails().getFirstName() : "";
        commentsListInfo.last_name = SingletonUserInfo.getInstance().getUserDetails().getLastName() != null ? SingletonUserInfo.getInstance().getUserDetails().getLastName() : "";
        commentsListInfo.picture = SingletonUserInfo.getInstance().getUserDetails().getPhoto() != null ? SingletonUserInfo.getInstance().getUserDetails().getPhoto() : "";
        commentsListInfo.replies = 0;
        commentsListInfo.date_diff_for_human = "just now";
        chatAdapter.addItemOnTop(commentsListInfo);
        commentAdded = true;
    }

    @Override
    public void retryPageLoad() {
        loadNextPage();
    }

    @Override
    public void onBackPressed() {
        if (giftsLikeComment.getVisibility() == View.VISIBLE) {
            giftsLikeComment.setVisibility(View.GONE);
            if (Appconstants.showUpfrontStickers)
                llStickers.setVisibility(View.VISIBLE);
            else
                llStickers.setVisibility(View.GONE);
        } else {
            hideKeyboard();
            // Cancels the last comment page request so its callback does not run against the
            // finished screen.
            if (commentCall != null) commentCall.cancel();
            if (commentAdded) {
                commentAdded = false;
                // Reports the list position this screen was launched with, -1 if missing, through
                // a static on Appconstants, and only when a comment was added.
                Appconstants.POSITION_COMMENT_ADDED = getIntent().getIntExtra("POSITION", -1);

            }
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setFirebaseAndGA(screenName);

        // The gift panel always starts hidden when the screen returns to the foreground.
        if (giftsLikeComment.getVisibility() == View.VISIBLE)
            giftsLikeComment.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        // Needs a focused view for its window token; with nothing focused the keyboard is left
        // alone.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            // tv_delay is the retry text that showRetry makes visible; tapping it asks for the
            // sticker catalogue again.
            case R.id.tv_delay:
                callStickersApi();
                break;
            case R.id.gifts_like_comment:
                giftsLikeComment.setVisibility(View.GONE);
                break;
            case R.id.linear_coin:
                // A non-empty token opens the subscription dialog with the cached sticker price;
                // an empty one asks the user to log in.
                if (TOKEN.length() > 0)
                    Utils.showDialogSubscribe(mContext, stickerPrice);
                else
                    Utils.showNotLoggedInDialog(mContext);
                break;
        }
    }

    @Override
    public void onGiftSelected(GoLiveGiftsItem goLiveGiftsItem) {
        if (Utils.isNetworkAvailable(mContext)) {
            if (goLiveGiftsItem != null) {
                sendGift(goLiveGiftsItem);
            } else {
                Toast.makeText(mContext, R.string.str_select_gift, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, getString(R.string.error_msg_no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the sticker's thumb URL, or an empty string when the item or its thumb is null or
     * empty; callers treat empty as unsendable.
     */
    private String getGiftUrl(GoLiveGiftsItem goLiveGiftsItem) {
        String giftURl = "";
        if (goLiveGiftsItem != null && (goLiveGiftsItem.thumb != null && goLiveGiftsItem.thumb.length() > 0)) {
            giftURl = goLiveGiftsItem.thumb;
        }
        return giftURl;
    }

    /**
     * Paid stickers (coins above 0) need a wallet balance of at least their cost; an empty balance
     * string counts as 0. For example, a balance of "15" against a 20-coin sticker opens the
     * recharge dialog, while a 0-coin sticker skips the check. A sendable sticker's URL becomes
     * commentText before sendStickers.
     */
    private void sendGift(GoLiveGiftsItem goLiveGiftsItem) {
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            String url = getGiftUrl(goLiveGiftsItem);
            if (goLiveGiftsItem.coins > 0) {
                long gift_balance = SingletonUserInfo.getInstance().getWalletBalance().isEmpty() ? 0 : Long.parseLong(SingletonUserInfo.getInstance().getWalletBalance());
                if (gift_balance >= goLiveGiftsItem.coins) {
                    if (!url.isEmpty()) {
                        commentText = url;
                        hideKeyboard();
                        sendStickers(goLiveGiftsItem);
                        // Starts the overlay fade right after the purchase request is queued,
                        // without waiting for its result.
                        causeDelay();
                    } else {
                        Toast.makeText(mContext, getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Utils.AlertDialogRechargeCoins(this, "Recharge", "Not Enough Gems", "Please recharge and try again");
                }
            } else {
                if (!url.isEmpty()) {
                    commentText = url;
                    hideKeyboard();
                    sendStickers(goLiveGiftsItem);
                    causeDelay();
                } else {
                    Toast.makeText(mContext, getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Utils.showNotLoggedInDialog(this);
        }
    }

    /**
     * Puts the sticker overlay in its retry state: fully opaque, clickable, with the retry text in
     * place of the spinner.
     */
    private void showRetry() {

        tv_delay.setVisibility(View.VISIBLE);
        pb_delay.setVisibility(View.GONE);
        relativeStickersDelay.setAlpha((float) 1);
        relativeStickersDelay.setClickable(true);
    }

    /**
     * Shows the spinner on a half-transparent overlay, then after a 1000 ms start delay fades it
     * to transparent over 1000 ms. It stays clickable, and so takes touches, until the fade ends
     * about two seconds after the call.
     */
    private void causeDelay() {
        relativeStickersDelay.setClickable(true);
        tv_delay.setVisibility(View.GONE);
        pb_delay.setVisibility(View.VISIBLE);
        relativeStickersDelay.setAlpha((float) 0.5);
        relativeStickersDelay.animate().
                alpha((float) 0.0).setDuration(1000).
                setStartDelay(1000).
                withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        relativeStickersDelay.setClickable(false);
                    }
                }).start();
    }

    @Override
    public void contentPurchaseResponse(boolean flag, int isPurchased) {
        isSubscribed = true;
        linearCoin.setVisibility(View.GONE);
    }

    /**
     * Set by addCommentToList and cleared by onBackPressed once the position has been reported.
     */
    private boolean commentAdded;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns are handled, and only the reply screen's request code has a case.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RQ_OPEN_REPLY_SCREEN:
                    if (Appconstants.showUpfrontStickers)
                        llStickers.setVisibility(View.VISIBLE);
                    else
                        llStickers.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private void showSuggestions() {
        RecyclerView rv_suggestions = findViewById(R.id.rv_suggestions);
        // The lambda parameter hides the field, so the picked text is stored with this.commentText
        // before posting. Guests get the login dialog; logged-in users post it as a "text" comment
        // through callAPI.
        SuggestionsAdapter mAdapter = new SuggestionsAdapter(this, commentText -> {
            this.commentText = commentText;
            if (!SingletonUserInfo.getInstance().isUserLoggedIn()) {
                Utils.showNotLoggedInDialog(mContext);
            } else {
                if (contentId != null) {
                    callAPI("text");
                }
            }
        });
        rv_suggestions.setAdapter(mAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The footer's on-screen rectangle is compared with the raw screen coordinates of the
        // touch, so both are in screen space.
        View view = findViewById(R.id.footer);
        Rect outRect = new Rect();

        view.getGlobalVisibleRect(outRect);
        LinearLayout tempView = findViewById(R.id.gifts_like_comment);
        // A touch outside the footer closes the open gift panel
        if (tempView.getVisibility() == View.VISIBLE) {
            // A touch outside the footer closes the panel, shows the upfront row without checking
            // the global flag, and returns true so the touch reaches no child view.
            if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                tempView.setVisibility(View.GONE);
                llStickers.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Toggles the gift panel. Closing restores the upfront row according to the global flag;
     * opening hides the keyboard, then swaps the row for the panel 200 ms later on a Handler.
     */
    private void showGifts() {
        if (giftsLikeComment.getVisibility() == View.VISIBLE) {
            giftsLikeComment.setVisibility(View.GONE);
            if (Appconstants.showUpfrontStickers)
                llStickers.setVisibility(View.VISIBLE);
            else
                llStickers.setVisibility(View.GONE);
        } else {
            hideKeyboard();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    llStickers.setVisibility(View.GONE);
                    giftsLikeComment.setVisibility(View.VISIBLE);
                }
            }, 200);
        }
    }

    /**
     * Despite its name, this returns nothing; it only overwrites the content id and context on
     * this instance.
     */
    public void getInstance(Context mContext, String contentId) {
        this.contentId = contentId;
        this.mContext = mContext;
    }
}
