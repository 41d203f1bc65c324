/*
 * Shows one parent comment with its paginated replies, and lets the user reply with suggested text
 * or with stickers. onCreate reads the parent comment from the intent, and initViews then wires
 * the views, fills the header, loads the first reply page and fetches or reuses the sticker list.
 * The scroll listener drives loadNextPage through the shared currentPage, isLoading and isLastPage
 * fields. Sticker taps go through onGiftSelected, sendGift and sendStickers to
 * callSendLiveGiftApi, which share the commentText field. Each successful send appends a local
 * copy of the reply to the adapter instead of reloading the list.
 */
package com.jalvovex.creator.activity;

import android.app.Activity;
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

import com.bumptech.glide.Glide;
import com.jalvovex.creator.R;
import com.jalvovex.creator.adapter.FragmentUpfrontStickerAdapter;
import com.jalvovex.creator.adapter.ReplyCommentsAdapter;
import com.jalvovex.creator.adapter.StickerPagerAdapter;
import com.jalvovex.creator.adapter.SuggestionsAdapter;
import com.jalvovex.creator.commonclasses.Appconstants;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.interfaces.ContentPurchaseResponse;
import com.jalvovex.creator.interfaces.OnGiftSelectedTwo;
import com.jalvovex.creator.interfaces.PaginationAdapterCallback;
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
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.PaginationScrollListener;
import com.jalvovex.creator.utils.TextViewUtils;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CircularTextView;
import com.razrcorp.customui.ReadMoreOption;
import com.razrcorp.customui.pagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity passes itself as the OnGiftSelectedTwo callback to both sticker adapters, so taps
 * from the upfront strip and from the paged grid both reach onGiftSelected.
 */
public class ReplyCommentsActivity extends RazrActivity implements PaginationAdapterCallback, OnGiftSelectedTwo, View.OnClickListener, ContentPurchaseResponse {
    private final String TAG = "ReplyCommentActivity";
    /**
     * Static, so the price from the last successful sticker fetch stays in the process and is
     * reused by later instances of this screen.
     */
    private static String stickerPrice = "0";
    /**
     * Static cache of the sticker list. Once filled, callStickersApi skips the network and builds
     * the grids straight from it for every later instance of this screen.
     */
    private static List<GoLiveGiftsItem> goLiveGiftsItemList;
    Button btnRetry;
    TextView txtError;
    ImageView imgBack;
    TextView tvNoComments;
    CircularTextView circularTextView;
    ReadMoreOption readMoreOption;
    /**
     * Both come from the parcelled comment in onCreate: contentId is sent as content_id and
     * PARENT_ID as parent_id, and PARENT_ID also selects which replies are fetched.
     */
    private String contentId, PARENT_ID;
    private String TOKEN;
    /**
     * Shared by the text and sticker paths: it holds the suggestion text or sticker thumb URL
     * being sent, and the success handlers copy it into the locally appended reply.
     */
    private String commentText = "";
    private CommentsListInfo mCommentListObj;
    private List<CommentList> commentsList = new ArrayList<>();
    private HashMap<String, String> commentHash = new HashMap<>();
    private ReplyCommentsAdapter mCommentAdapter;
    private RecyclerView rcv_comment_list;
    private RecyclerView rcv_upfront_sticker;
    private LinearLayout linearCoin;
    private LinearLayoutManager layoutManager;
    /**
     * Built at field initialisation with this activity as context, before onCreate runs, and
     * attached to the upfront strip in initViews.
     */
    private LinearLayoutManager upfront_sticker_Manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
    private Context mContext;
    private static final int PAGE_START = 1;
    /**
     * Set by loadMoreItems and cleared by loadNextPage in every branch, so the scroll listener
     * starts at most one page request at a time.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Passed to getReplyForNode as its fifth argument and returned as the listener's total page
     * count; it is never changed at runtime.
     */
    private int TOTAL_PAGES = 5;
    /**
     * Starts at 1 and is advanced by loadMoreItems before each next-page request. Failed or
     * offline requests step it back, so the next scroll asks for the same page again.
     */
    private int currentPage = PAGE_START;
    private TextView tvDateTime;
    private TextView tvCoinsBalance;
    private ProgressBar progressBar;
    private LinearLayout errorLayout;
    String screenName = "Reply On Comment Screen";
    CirclePageIndicator pagerIndicator;
    private TextView tv_delay;
    private ProgressBar pb_delay;
    private RelativeLayout llStickers;
    private RelativeLayout relativeStickersDelay;
    /**
     * Read once when the activity is constructed; contentPurchaseResponse later sets it to true.
     */
    boolean isSubscribed = Utils.isSubscribeStickers();

    ViewPager vpGiftGrid;
    CircleImageView ivChatUser;
    ImageView ivChatImage;
    TextView tvChatUserName, tvChatText;
    LinearLayout giftsLikeComment, ll_comment;


    /**
     * Layout and status bar are set before the views are looked up in initViews, and the parent
     * comment is read from the intent first, because initViews uses contentId and PARENT_ID for
     * its first requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusBarColor(this);
        setContentView(R.layout.activity_reply_comment_two);
        mContext = this;
        if (getIntent() != null) {
            // mCommentListObj is dereferenced straight away, so the CHAT_OBJECT extra must be
            // present. A null here would throw before any view is set up.
            mCommentListObj = getIntent().getParcelableExtra("CHAT_OBJECT");
            contentId = mCommentListObj.contentId;
            PARENT_ID = mCommentListObj._id;
            Log.v(TAG, " ContentId: " + contentId);
            Log.v(TAG, " ContentId: " + PARENT_ID);
        }
        initViews();
    }

    private void initViews() {
        readMoreOption = new ReadMoreOption.Builder(mContext).build();
        TOKEN = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");
        ivChatUser = findViewById(R.id.imgUser);
        tvChatUserName = findViewById(R.id.txtUserName);
        tvChatText = findViewById(R.id.chat_text);
        ivChatImage = findViewById(R.id.iv_chat_image_reply);
        tvDateTime = findViewById(R.id.tvDateTime);
        progressBar = findViewById(R.id.main_progress);
        errorLayout = findViewById(R.id.error_layout);
        btnRetry = findViewById(R.id.error_btn_retry);
        txtError = findViewById(R.id.error_txt_cause);
        circularTextView = findViewById(R.id.circularTextView);
        ll_comment = findViewById(R.id.ll_comment);
        rcv_comment_list = findViewById(R.id.recycle_newsComment);
        imgBack = findViewById(R.id.imgBack);
        tvNoComments = findViewById(R.id.tvNoComments);
        circularTextView = findViewById(R.id.circularTextView);
        giftsLikeComment = findViewById(R.id.gifts_like_comment);
        giftsLikeComment.setOnClickListener(this);
        rcv_upfront_sticker = findViewById(R.id.rcv_upfront_sticker);
        rcv_upfront_sticker.setLayoutManager(upfront_sticker_Manager);
        rcv_upfront_sticker.setHasFixedSize(true);
        tv_delay = findViewById(R.id.tv_delay);
        tv_delay.setOnClickListener(this);
        pb_delay = findViewById(R.id.pb_delay);
        llStickers = findViewById(R.id.llStickers);
        linearCoin = findViewById(R.id.linear_coin);
        linearCoin.setVisibility(View.GONE);
        relativeStickersDelay = findViewById(R.id.relative_stickers_delay);
        tvCoinsBalance = findViewById(R.id.tvCoinsBalance);
        pagerIndicator = findViewById(R.id.pagerIndicator);
        vpGiftGrid = findViewById(R.id.vp_gift_grid);

        rcv_comment_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext);
        rcv_comment_list.setLayoutManager(layoutManager);
        mCommentAdapter = new ReplyCommentsAdapter(this);
        rcv_comment_list.setAdapter(mCommentAdapter);

        // setReplyData fills the header from mCommentListObj. The adapter is attached before
        // loadFirstPage so its results have somewhere to go. The sticker fetch and the suggestions
        // run whether or not the network is up.
        setReplyData();
        setListeners();
        if (Utils.isNetworkAvailable(mContext)) {
            loadFirstPage();
        } else {
            Toast.makeText(mContext, "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
        }
        callStickersApi();
        showSuggestions();
    }

    /**
     * Builds two sticker views from the same list: a horizontal upfront strip with at most the
     * first 10 items, and a ViewPager whose pages hold 12 stickers each. For example, 30 stickers
     * give a 10-item strip and pages of 12, 12 and 6; 5 stickers give a 5-item strip and one page.
     */
    private void initializeDBGiftGridViewPager(Context context, List<GoLiveGiftsItem> goLiveGiftsItemList) {
        tv_delay.setVisibility(View.GONE);
        List<GoLiveGiftsItem> gifts = goLiveGiftsItemList;
        int gridItemsCount = 12;
        List<FragmentStickers> fragments = new ArrayList<>();
        int size = 10;
        // The iterator is taken before the strip is built, but the strip reads by index, so the
        // pager still starts from the first sticker and includes the ones shown in the strip.
        Iterator<GoLiveGiftsItem> iterator = gifts.iterator();

        // Upfront strip shows at most the first 10 stickers
        if (goLiveGiftsItemList.size() <= 10) {
            // Clamps the strip to the list length so get(i) stays in range; lists longer than 10
            // keep size at 10.
            size = goLiveGiftsItemList.size();
        }
        List<GridItemsCopy> gridItemList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            gridItemList.add(new GridItemsCopy(i, goLiveGiftsItemList.get(i)));
        }

        // The strip appears only when it has items and Appconstants.showUpfrontStickers is set;
        // otherwise llStickers stays hidden.
        if (gridItemList.size() != 0) {
            FragmentUpfrontStickerAdapter fragmentUpfrontstickerAdapter = new FragmentUpfrontStickerAdapter(context, gridItemList, (OnGiftSelectedTwo) context);
            rcv_upfront_sticker.setAdapter(fragmentUpfrontstickerAdapter);
            if (Appconstants.showUpfrontStickers) {
                llStickers.setVisibility(View.VISIBLE);
            } else {
                llStickers.setVisibility(View.GONE);
            }
        } else {
            llStickers.setVisibility(View.GONE);
        }

        // Generate fragments
        while (iterator.hasNext()) {
            List<GridItemsCopy> chunks = new ArrayList<>();
            for (int iChunks = 0; iChunks < gridItemsCount; iChunks++) {
                if (iterator.hasNext()) {
                    chunks.add(new GridItemsCopy(iChunks, iterator.next()));
                }
            }
            GridItemsCopy[] clonedChunk = chunks.toArray(new GridItemsCopy[0]);
            fragments.add(new FragmentStickers(clonedChunk, this, (OnGiftSelectedTwo) context));
        }

        vpGiftGrid.setAdapter(new StickerPagerAdapter(getSupportFragmentManager(), fragments));
        // The page indicator is bound only when there are at least two pages; with one page it is
        // hidden because it has nothing to page through.
        if (vpGiftGrid.getAdapter().getCount() > 1) {
            pagerIndicator.setViewPager(vpGiftGrid);
        } else {
            pagerIndicator.setVisibility(View.GONE);
        }

    }


    /**
     * Uses the static cache when it is non-empty. Otherwise it fetches the comment sticker list,
     * maps each GiftModel to a GoLiveGiftsItem and builds the grids. On failure it shows the retry
     * control, whose tap calls this method again.
     */
    private void callStickersApi() {
        if (goLiveGiftsItemList != null && goLiveGiftsItemList.size() > 0) {
            initializeDBGiftGridViewPager(mContext, goLiveGiftsItemList);
            tvCoinsBalance.setText("Premium stickers - " + stickerPrice);
        } else {
            Call<GiftsResponse> giftCall = NewApiClient.INSTANCE.get().getGiftData("<ARTIST_ID>", "comment_gift");
            giftCall.enqueue(new RestCallBack<GiftsResponse>() {
                @Override
                public void onResponseSuccess(Response<GiftsResponse> response) {
                    if (response.body() != null && response.body().getData() != null) {
                        // The price label is updated whenever data is present, even when the
                        // returned list is empty.
                        stickerPrice = response.body().getData().getStickersPrice();
                        tvCoinsBalance.setText("Premium stickers - " + stickerPrice);

                        if (response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                            // The cache is replaced only by a non-empty list. An empty or missing
                            // list leaves it as it was, so a null cache causes a refetch next
                            // time.
                            goLiveGiftsItemList = new ArrayList<>();
                            for (GiftModel gm : response.body().getData().getList()) {
                                GoLiveGiftsItem goLiveGiftsItem = new GoLiveGiftsItem();
                                goLiveGiftsItem._id = gm.getId();
                                goLiveGiftsItem.thumb = gm.getPhoto().getThumb();
                                goLiveGiftsItem.coins = gm.getCoins();
                                goLiveGiftsItem.type = gm.getType();
                                goLiveGiftsItemList.add(goLiveGiftsItem);
                            }
                            if (goLiveGiftsItemList.size() > 0) {
                                initializeDBGiftGridViewPager(mContext, goLiveGiftsItemList);
                            }
                        }
                        // Runs for any response that carries data, even one with no stickers, and
                        // fades out the loading overlay.
                        causeDelay();
                    }
                }

                @Override
                public void onResponseFailure(int statusCode, String errorMessage) {
                    // Shows tv_delay with the progress hidden, so the user can tap to retry the
                    // fetch.
                    showRetry();
                    Log.d("Call Gift", "onResponseFailure: " + errorMessage);
                }
            });
        }
    }

    /**
     * Posts one sticker reply as a paid send with quantity totalQuantity. The sticker's thumb URL
     * is the comment body, tied to content_id and parent_id. On a 200 status it updates the cached
     * wallet balance and appends a local reply built from commentText. Logged-out users only get a
     * toast.
     */
    private void callSendLiveGiftApi(GoLiveGiftsItem rewardsItem, String totalQuantity) {
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            HashMap<String, String> request = new HashMap<>();
            request.put("artist_id", "<ARTIST_ID>");
            request.put("entity", "comment");
            request.put("total_quantity", totalQuantity);
            request.put("gift_id", rewardsItem._id);
            request.put("content_id", contentId);
            request.put("parent_id", PARENT_ID);
            request.put("comment_type", "reply");
            request.put("type", "stickers");
            // The comment field carries the sticker's thumb URL, or an empty string when there is
            // none.
            request.put("comment", rewardsItem.thumb != null ? rewardsItem.thumb : "");
            request.put("platform", "android");
            request.put("v", "1.1.0");
            Call<CustomerSendResponseNew> sendResponseCall = PassbookApiClient.get().customerSend(SingletonUserInfo.getInstance().getUserDetails().getId(), request);
            sendResponseCall.enqueue(new RestCallBack<CustomerSendResponseNew>() {
                @Override
                public void onResponseSuccess(Response<CustomerSendResponseNew> response) {
                    CustomerSendResponseNew csrn = response.body();
                    if (csrn != null && csrn.getStatus_code() == 200) {
                        if (csrn.getData() != null && csrn.getData().getPurchase() != null) {
                            // Prefers the server's balance after the transaction. Otherwise it
                            // subtracts the sticker price from the locally cached balance: with a
                            // balance of "120" and a sticker costing 50, it stores "70".
                            String walletBalance = csrn.getData().getPurchase().getCoins_after_txn() != null ? csrn.getData().getPurchase().getCoins_after_txn() : "" + (Long.parseLong(SingletonUserInfo.getInstance().getWalletBalance()) - rewardsItem.coins.intValue());
                            SingletonUserInfo.getInstance().setUpWalletBalance(walletBalance);
                        }
                        tvNoComments.setVisibility(View.GONE);
                        // The new reply is added locally and the list scrolls to it; replies are
                        // not reloaded from the server.
                        CommentList comment = new CommentList();
                        comment.customer_name = SingletonUserInfo.getInstance().getUserDetails().getFirstName();
                        comment.comment = commentText;
                        comment.date_diff_for_human = "just now";
                        comment.type = "stickers";
                        mCommentAdapter.add(comment);
                        rcv_comment_list.scrollToPosition(mCommentAdapter.getItemCount() - 1);
                        hideKeyboard();
                        // For users matching isCustomerEPU with an unverified mobile number, a
                        // verification dialog follows. Its completion shows the returned message
                        // and broadcasts balanceUpdated.
                        if (SingletonUserInfo.getInstance().isCustomerEPU() && !SingletonUserInfo.getInstance().getIsMobileVerified()) {
                            final Dialog dialog = new Dialog(mContext, R.style.DialogSlideAnimTwo);
                            Utils.showMobileVerifyDialog(mContext, dialog, false, false, new Utils.CallbackWithMsg() {
                                @Override
                                public void onTaskCompleted(String msg) {
                                    Utils.showCustomToast(mContext, msg);
                                    mContext.sendBroadcast(new Intent("balanceUpdated"));
                                }
                            });
                        }
                    } else {
                        Utils.showToastMsg(mContext, csrn != null ? csrn.getMessage() : getString(R.string.str_something_wrong));
                    }
                }

                @Override
                public void onResponseFailure(int statusCode, String errorMessage) {
                    // A failed sticker send hides the progress bar and shows the error message.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Utils.showToastMsg(mContext, "Please Login first");
        }
    }


    /**
     * Fills the header from the parent comment. A non-empty type of "stickers" loads the comment
     * string as an image URL; "text" shows it with read-more and a border. Any other non-empty
     * type, or an empty one, leaves the body views untouched. A null type falls back to plain
     * text.
     */
    private void setReplyData() {
        if (mCommentListObj != null) {
            if (mCommentListObj.comment != null) {
                if (mCommentListObj.type != null) {
                    if (mCommentListObj.type.length() > 0) {
                        switch (mCommentListObj.type) {
                            case "stickers":
                                tvChatText.setVisibility(View.GONE);
                                ivChatImage.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(mCommentListObj.comment).into(ivChatImage);
                                ll_comment.setBackground(null);
                                break;
                            case "text":
                                tvChatText.setVisibility(View.VISIBLE);
                                ivChatImage.setVisibility(View.GONE);
                                TextViewUtils.setText(tvChatText, String.valueOf(mCommentListObj.comment));
                                readMoreOption.addReadMoreTo(tvChatText, mCommentListObj.comment);
                                ll_comment.setBackground(mContext.getResources().getDrawable(R.drawable.linear_border_comment));
                                break;
                        }
                    }
                } else {
                    // A comment without a type is shown as text, without the visibility and
                    // background changes the "text" case makes.
                    TextViewUtils.setText(tvChatText, String.valueOf(mCommentListObj.comment));
                    readMoreOption.addReadMoreTo(tvChatText, mCommentListObj.comment);
                }
            } else {
                // A missing comment body shows the literal "NA".
                TextViewUtils.setText(tvChatText, "NA");
            }
            // A missing relative date is shown as a single space.
            ViewUtils.setText(tvDateTime, mCommentListObj.date_diff_for_human != null ? mCommentListObj.date_diff_for_human : " ");
            if ((mCommentListObj.first_name != null) && (mCommentListObj.first_name.length() > 0))
                ViewUtils.setText(tvChatUserName, mCommentListObj.first_name);
            else
                ViewUtils.setText(tvChatUserName, "Anonymous");
            if ((mCommentListObj.picture != null) && (mCommentListObj.picture.length() > 0)) {
                circularTextView.setVisibility(View.GONE);
                ivChatUser.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(ivChatUser, mCommentListObj.picture);
            } else {
                ivChatUser.setVisibility(View.GONE);
                circularTextView.setVisibility(View.VISIBLE);
                // With no picture, the avatar is the first character of the name already placed in
                // tvChatUserName: "Anonymous" gives "A". This relies on that name being non-empty,
                // which the fallback above provides.
                String curString = (String) tvChatUserName.getText().toString().subSequence(0, 1);
                circularTextView.setStrokeWidth(1);
                circularTextView.setStrokeColor("#e30613");
                circularTextView.setText(curString);
                circularTextView.setSolidColor("#e30613");
            }
        }
    }

    /**
     * Requests page currentPage (1 on first load) of replies to PARENT_ID. It adds any results to
     * the adapter, or shows the empty-state text when the body is missing or the list is empty.
     * Success and failure are both reported with sendEventGA, tagged with the page number.
     */
    private void loadFirstPage() {
        progressBar.setVisibility(View.VISIBLE);
        Call<Comment> getReplyForNode = ApiClient.get().getReplyForNode("<ARTIST_ID>", "android", PARENT_ID, currentPage, TOTAL_PAGES, "1.1.0");
        getReplyForNode.enqueue(new RestCallBack<Comment>() {
            @Override
            public void onResponseSuccess(Response<Comment> response) {
                progressBar.setVisibility(View.GONE);
                // A non-null body is assumed to have data and data.list set; only the body itself
                // is checked for null.
                if (response.body() != null && response.body().data.list.size() > 0) {
                    tvNoComments.setVisibility(View.GONE);
                    commentsList = response.body().data.list;
                    mCommentAdapter.addAll(response.body().data.list);
                    // Marks the last page only when currentPage is already past TOTAL_PAGES. With
                    // the starting values 1 and 5 this branch is not taken.
                    if (currentPage > TOTAL_PAGES) {
                        isLastPage = true;
                    }
                    Log.v(TAG, " CurrentPage: " + currentPage + " TOTAL_PAGES : " + TOTAL_PAGES);
                } else {
                    tvNoComments.setVisibility(View.VISIBLE);
                }
                Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, "Success");
            }

            @Override
            public void onResponseFailure(int statusCode, String errorMessage) {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
                // The empty-state text is shown after a failure only if nothing is in the list
                // yet.
                if (mCommentAdapter.getItemCount() == 0) {
                    tvNoComments.setVisibility(View.VISIBLE);
                }
                Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, errorMessage);
            }
        });
    }

    /**
     * this method is use for hide error view on giving network call view
     */
    private void hideErrorView() {
        // Acts only while the error layout is visible, swapping it for the progress bar.
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void setListeners() {
        imgBack.setOnClickListener(this);
        // PaginationScrollListener asks isLoading and isLastPage before calling loadMoreItems, so
        // these overrides expose the shared flags that loadNextPage keeps up to date.
        rcv_comment_list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so the scroll listener does not start another load
                // meanwhile. It is cleared when loadNextPage finishes or cannot make the request.
                isLoading = true;
                currentPage += 1;
                loadNextPage();
            }

            @Override
            public int getTotalPageCount() {
                // Returns the fixed value also sent with each request, not the server's
                // paginate_data.total.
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

        // transmits to showGifts();
        findViewById(R.id.tv_stickers_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGifts();
            }
        });
    }

    /**
     * Refuses to send when commentText is blank, and sends nothing when contentId is null. The
     * quantity is always "1".
     */
    private void sendStickers(GoLiveGiftsItem gift) {
        if (commentText.trim().isEmpty()) {
            Toast.makeText(mContext, "Please enter proper message.", Toast.LENGTH_SHORT).show();
        } else {
            if (contentId != null) {
                callSendLiveGiftApi(gift, "1");
            }
        }
    }

    /**
     * Toggles between the full sticker panel and the upfront strip. Closing restores the strip
     * according to showUpfrontStickers. Opening first hides the keyboard, then swaps the views 200
     * ms later on the main thread.
     */
    private void showGifts() {
        if (giftsLikeComment.getVisibility() == View.VISIBLE) {
            giftsLikeComment.setVisibility(View.GONE);
            if (Appconstants.showUpfrontStickers) {
                llStickers.setVisibility(View.VISIBLE);
            } else {
                llStickers.setVisibility(View.GONE);
            }
        } else {
            hideKeyboard();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    llStickers.setVisibility(View.GONE);
                    giftsLikeComment.setVisibility(View.VISIBLE);
                }
            }, 200);
        }
    }

    /**
     * this method is use to load next list from the API
     */
    private void loadNextPage() {
        // Requests page currentPage, already advanced by loadMoreItems. Every branch clears
        // isLoading so scrolling can trigger the next load, and any failure or offline path steps
        // currentPage back by one.
        if (Utils.isNetworkAvailable(mContext)) {
            progressBar.setVisibility(View.VISIBLE);
            Call<Comment> getReplyForNode = ApiClient.get().getReplyForNode("<ARTIST_ID>", "android", PARENT_ID, currentPage, TOTAL_PAGES, "1.1.0");
            getReplyForNode.enqueue(new RestCallBack<Comment>() {
                @Override
                public void onResponseSuccess(Response<Comment> response) {
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    if (response.body() != null && response.body().data.list.size() > 0) {
                        tvNoComments.setVisibility(View.GONE);
                        mCommentAdapter.addAll(response.body().data.list);
                        commentsList = response.body().data.list;
                        // Stops paging when the page just loaded equals the server's total page
                        // count. For example, with total 3, loading page 3 sets isLastPage and the
                        // listener stops asking.
                        if (currentPage == response.body().data.paginate_data.total) {
                            isLastPage = true;
                        }
                        Log.v(TAG, " CurrentPage: " + currentPage + " TOTAL_PAGES : " + response.body().data.paginate_data.total);
                    } else {
                        // An empty page also ends paging, so a total that overstates the real data
                        // cannot cause endless requests.
                        isLastPage = true;
                    }
                    Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, "Success");
                }

                @Override
                public void onResponseFailure(int statusCode, String errorMessage) {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    if (mCommentAdapter.getItemCount() == 0) {
                        tvNoComments.setVisibility(View.VISIBLE);
                    }
                    Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, errorMessage);
                    // Undoes the increment from loadMoreItems, so the next scroll asks for the
                    // same page again rather than skipping it.
                    currentPage -= 1;
                }
            });
        } else {
            // Offline: nothing is requested, so the flag and the page counter are rolled back at
            // once.
            isLoading = false;
            currentPage -= 1;
            Toast.makeText(mContext, "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * this method is use to send messages  data to api server..
     */
    private void callAPI(final String type) {
        // Posts a reply only when a network is available; otherwise it shows a toast and sends
        // nothing.
        if (Utils.isNetworkAvailable(mContext)) {
            callReplyComments(type);
        } else {
            Toast.makeText(mContext, "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void callReplyComments(final String type) {
        // The token is read again on each send, so a login made after initViews ran is used.
        // commentHash is cleared and reused for every request.
        TOKEN = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");
        commentHash.clear();
        commentHash.put("parent_id", PARENT_ID);
        commentHash.put("content_id", contentId);
        commentHash.put("comment", commentText);
        commentHash.put("type", type);
        Call<ResponseBean> bottomSheetFeedDetailCall = PostApiClient.get().replyComment(TOKEN, commentHash, "1.1.0");
        bottomSheetFeedDetailCall.enqueue(new RestCallBack<ResponseBean>() {
            @Override
            public void onResponseSuccess(Response<ResponseBean> response) {
                if (response.body() != null) {
                    if (response.body().status_code == 200) {
                        tvNoComments.setVisibility(View.GONE);
                        CommentList comment = new CommentList();
                        comment.customer_name = SingletonUserInfo.getInstance().getUserDetails().getFirstName();
                        comment.comment = commentText;
                        comment.date_diff_for_human = "just now";
                        comment.type = type;
                        // On status 200 a local copy with the given type is appended. A non-200
                        // body shows the server's message, and a missing body shows a generic
                        // error.
                        mCommentAdapter.add(comment);
                        rcv_comment_list.scrollToPosition(mCommentAdapter.getItemCount() - 1);
                        hideKeyboard();
                    } else {
                        Toast.makeText(mContext, response.body().message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String errorMessage) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Requests currentPage as it stands, without advancing it or setting isLoading.
     */
    @Override
    public void retryPageLoad() {
        loadNextPage();
    }


    /**
     * The first back press only closes the open sticker panel and restores the strip. Later
     * presses hide the keyboard and finish with RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        if (giftsLikeComment.getVisibility() == View.VISIBLE) {
            giftsLikeComment.setVisibility(View.GONE);
            if (Appconstants.showUpfrontStickers) {
                llStickers.setVisibility(View.VISIBLE);
            } else {
                llStickers.setVisibility(View.GONE);
            }
        } else {
            hideKeyboard();
            setResult(Activity.RESULT_OK);
            super.onBackPressed();
        }
    }

    /**
     * Returning to the screen always closes the full sticker panel, restoring the strip according
     * to showUpfrontStickers, and records a screen view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (giftsLikeComment.getVisibility() == View.VISIBLE) {
            giftsLikeComment.setVisibility(View.GONE);
            llStickers.setVisibility(Appconstants.showUpfrontStickers ? View.VISIBLE : View.GONE);
        }
        Utils.setFirebaseAndGA(screenName);
    }

    private void hideKeyboard() {
        // Does nothing when no view has focus, because there is then no window token to hide the
        // keyboard from.
        if (this.getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.linear_coin:
                // A non-empty stored token counts as logged in here. Otherwise the login dialog
                // appears in place of the subscribe dialog.
                if (TOKEN.length() > 0) {
                    Utils.showDialogSubscribe(mContext, stickerPrice);
                } else {
                    Utils.showNotLoggedInDialog(mContext);
                }
                break;
            case R.id.tv_delay:
                // The retry label shown by showRetry refetches stickers, or rebuilds the grids if
                // the cache has filled meanwhile.
                callStickersApi();
                break;
        }
    }


    /**
     * Entry point for sticker taps from both the strip and the grid pages. It checks connectivity
     * and a non-null item before handing off to sendGift.
     */
    @Override
    public void onGiftSelected(GoLiveGiftsItem giftsItem) {
        if (Utils.isNetworkAvailable(mContext)) {
            if (giftsItem != null) {
                sendGift(giftsItem);
            } else {
                Toast.makeText(mContext, R.string.str_select_gift, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, getString(R.string.error_msg_no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    private void sendGift(GoLiveGiftsItem giftsItem) {
        // Requires a logged-in user. Priced stickers need a cached wallet balance at least equal
        // to their price; zero-priced ones skip the check. Both paths put the thumb URL in
        // commentText, send it and start the overlay fade.
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            String giftUrl = getGiftUrl(giftsItem);
            if (giftsItem.coins.intValue() > 0) {
                //If Gift Price More than User Balance Than Recharge
                long balance = !SingletonUserInfo.getInstance().getWalletBalance().isEmpty() ? Long.parseLong(SingletonUserInfo.getInstance().getWalletBalance()) : 0;
                // An empty cached balance counts as 0. With a balance of 40 and a sticker costing
                // 50, the recharge dialog appears and nothing is sent.
                if (balance >= giftsItem.coins.intValue()) {
                    if (!giftUrl.isEmpty()) {
                        // commentText must hold the URL before sendStickers, which rejects blank
                        // text and uses it for the locally appended reply.
                        commentText = giftUrl;
                        hideKeyboard();
                        sendStickers(giftsItem);
                        causeDelay();
                    } else {
                        Toast.makeText(mContext, getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Utils.AlertDialogRechargeCoins(this, "Recharge", "Not Enough Gems", "Please recharge and try again");
                }
            } else {
                // Free stickers, or any with coins of 0 or less, are sent without a balance check.
                if (!giftUrl.isEmpty()) {
                    commentText = giftUrl;
                    hideKeyboard();
                    sendStickers(giftsItem);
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
     * Returns the sticker's thumb URL, or an empty string when the item, its thumb or the thumb
     * text is missing. Callers treat the empty result as an error.
     */
    private String getGiftUrl(GoLiveGiftsItem giftsItem) {
        String giftUrl = "";
        if (giftsItem != null && giftsItem.thumb != null && giftsItem.thumb.length() > 0) {
            giftUrl = giftsItem.thumb;
        }
        return giftUrl;
    }

    /**
     * Shows the retry label instead of the spinner, and makes the overlay fully opaque and
     * clickable so it can be tapped.
     */
    private void showRetry() {
        tv_delay.setVisibility(View.VISIBLE);
        pb_delay.setVisibility(View.GONE);
        relativeStickersDelay.setAlpha(1f);
        relativeStickersDelay.setClickable(true);
    }

    /**
     * Shows the spinner on the overlay at half opacity. After 1 s it fades to transparent over
     * another 1 s, so the overlay is covered for about 2 s in total.
     */
    private void causeDelay() {
        relativeStickersDelay.setClickable(true);
        tv_delay.setVisibility(View.GONE);
        pb_delay.setVisibility(View.VISIBLE);
        relativeStickersDelay.setAlpha(0.5f);

        // While clickable, the overlay consumes touches that land on it. The end action turns that
        // off once the fade completes, letting taps reach what lies beneath.
        relativeStickersDelay.animate().alpha(0f)
                .setDuration(1000)
                .setStartDelay(1000)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        relativeStickersDelay.setClickable(false);
                    }
                })
                .start();
    }

    /**
     * Ignores both arguments: any callback marks the user as subscribed and hides the coin row.
     */
    @Override
    public void contentPurchaseResponse(boolean response, int stickersPrice) {
        isSubscribed = true;
        linearCoin.setVisibility(View.GONE);
    }

    /**
     * Each tapped suggestion is stored in commentText and posted as a "text" reply. It is stored
     * before the login check, and nothing is sent when contentId is null.
     */
    private void showSuggestions() {
        RecyclerView rvSuggestions = findViewById(R.id.rv_suggestions);
        rvSuggestions.setAdapter(new SuggestionsAdapter(this, s -> {
            commentText = s;
            if (!SingletonUserInfo.getInstance().isUserLoggedIn()) {
                Utils.showNotLoggedInDialog(mContext);
            } else {
                if (contentId != null) {
                    callAPI("text");
                }
            }
        }));
    }

    /**
     * While the sticker panel is open, a touch outside the footer's on-screen bounds closes it and
     * restores the strip. Returning true consumes that touch so it does not reach the views
     * underneath. Raw coordinates are used because getGlobalVisibleRect gives screen-space bounds.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = findViewById(R.id.footer);
        Rect outRect = new Rect();
        view.getGlobalVisibleRect(outRect);
        View viewTwo = findViewById(R.id.gifts_like_comment);
        if (viewTwo.getVisibility() == View.VISIBLE && !outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            viewTwo.setVisibility(View.GONE);
            llStickers.setVisibility(Appconstants.showUpfrontStickers ? View.VISIBLE : View.GONE);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
