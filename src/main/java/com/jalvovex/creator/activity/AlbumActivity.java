/*
 * Shows a paged list of album contents fetched from a contents API, plus a full-screen swipe
 * viewer for a chosen item with like, comment, caption and download controls. onCreate reads the
 * intent extras into travelHash, bucketCode and parent_id, then builds the views, wires the
 * listeners and loads page one. The scroll listener then advances currentPage and requests later
 * pages, gated by isLoading and isLastPage. Taps on list items come back through clickOnItem,
 * which opens a paid-content dialog, a video, a save or the ViewPager viewer, and a successful
 * purchase returns through contentPurchaseResponse. Both fetch methods store their request in
 * bucketsCall, which back navigation cancels.
 */
package com.jalvovex.creator.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.jalvovex.creator.R;
import com.jalvovex.creator.adapter.FragmentSwipeAdapterCopy;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.interfaces.ClickItemPosition;
import com.jalvovex.creator.interfaces.ContentPurchaseResponse;
import com.jalvovex.creator.interfaces.PaginationAdapterCallback;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.ui.contents.ContentModel;
import com.jalvovex.creator.ui.contents.ContentsListResponse;
import com.jalvovex.creator.ui.contents.ShutterUpAdapterNew;
import com.jalvovex.creator.utils.ApiUtil;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.jalvovex.creator.utils.PaginationScrollListener;
import com.jalvovex.creator.utils.RunTimePermission;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;
import com.jalvovex.creator.utilskt.EventConstant;
import com.jalvovex.creator.widget.progressbar.CustomProgressBar;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class AlbumActivity extends RazrActivity implements PaginationAdapterCallback, ClickItemPosition, ContentPurchaseResponse, View.OnClickListener {

    /**
     * List adapter built in initView with this activity passed for both callback arguments, so its
     * item taps and retries can reach the interface methods below.
     */
    private ShutterUpAdapterNew adapter;
    private LinearLayoutManager linearLayoutManager;
    private CustomProgressBar progressBar;
    private LinearLayout layoutNoInternet, ll_image_info, ll_vp_album, ll_like_album, ll_comment_album;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rcv_list;
    private Button btnRetry;
    private ProgressBar errorProgressBar;
    private final int PAGE_START = 1;
    /**
     * Both flags are read by the scroll listener to decide whether to request more. loadMoreItems
     * sets isLoading, and a successful next-page response clears it.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Holds 15 only until the first page response replaces it with last_page. The scroll listener
     * reads it through getTotalPageCount.
     */
    private int TOTAL_PAGES = 15;
    /**
     * One-based page number sent to the API. callFirstPageData resets it, loadMoreItems increments
     * it before each next-page call, and a non-200 next-page response steps it back.
     */
    private int currentPage = PAGE_START;
    private Context context;
    private String TAG = "AlbumActivity";
    /**
     * Holds "bucket_id" from the SLUG extra and "parent_id" from the PARENT_ID extra.
     * loadFirstPage only fetches when it has entries, and every page request sends its parent_id
     * value.
     */
    private HashMap<String, String> travelHash = new HashMap<>();
    private String slug, bucketCode, parent_id;
    private ViewPager vp_album;
    private TextView tvLikeCount, tvCommentCount, tvImageCaption, tv_album_title, tvOption;
    private ImageView iv_like, iv_comment, imgBack;
    private FragmentSwipeAdapterCopy swipe_adapter;
    /**
     * Latest list request. Both fetch methods overwrite it, so onBackPressed can cancel only the
     * most recent one.
     */
    private Call<ContentsListResponse> bucketsCall;
    /**
     * Full caption of the item in the viewer, kept so the caption click can switch between the
     * 150-character cut and the whole text.
     */
    private String caption = "";
    private String TOKEN = "";
    private String albumName = "No ALbum Name";
    /**
     * Built from the default albumName. onCreate rebuilds it when a non-empty title is found, and
     * it labels every analytics event and is handed to the adapter.
     */
    private String screenName = "Album Screen : " + albumName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because every later helper and view call in this class uses context.
        context = this;
        Utils.setStatusBarColor(this);
        setContentView(R.layout.activity_album);
        TOKEN = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");
        if (getIntent() != null) {
            slug = getIntent().getStringExtra("SLUG");
            String commentId = getIntent().getStringExtra("PARENT_ID");
            String coins = getIntent().getStringExtra("COINS");
            // Null extras become "", so travelHash always receives two entries and loadFirstPage
            // will fetch. bucketCode has not been assigned at this point, so it is stored as "".
            initAlbumHash(slug == null ? "" : slug, commentId == null ? "" : commentId, bucketCode == null ? "" : bucketCode);

            String album_title = getIntent().getStringExtra("TITLE_ALBUM");
            // Without TITLE_ALBUM the name falls back to the PARENT_ID value. When that extra is
            // also absent, the name is "" and screenName keeps its default text.
            if (album_title == null) {
                album_title = travelHash.get("parent_id");
            }
            albumName = album_title;
            if (albumName.length() > 0) {
                screenName = "Album Screen : " + bucketCode + " : " + albumName;
            }
            // COINS is read as a long, with null or empty treated as 0; for example "25" gives
            // 25L.
            MoEngageUtil.actionViewAlbum(commentId, Long.parseLong((coins == null || coins.isEmpty()) ? "0" : coins), bucketCode, screenName);


        } else {
            // Here travelHash stays empty, so the loadFirstPage call below makes no request after
            // the error dialog.
            parent_id = "";
            Utils.DialogOneButton(context, getString(R.string.str_oops), getString(R.string.str_something_went_wrong), true);
        }
        // initView must run before setListener and loadFirstPage, which both use the views and
        // progressBar it assigns.
        initView();
        setListener();
        loadFirstPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view on every resume, using the screenName that onCreate settled.
        Utils.setFirebaseAndGA(screenName);
    }

    private void initView() {
        tv_album_title = findViewById(R.id.tv_album_title);
        if (getIntent() != null) {
            if (getIntent().getStringExtra("TITLE_ALBUM") != null) {
                // The extra is read again rather than taken from albumName, so the title shows the
                // raw extra with a trailing space.
                tv_album_title.setText(getIntent().getStringExtra("TITLE_ALBUM") + " ");
            } else {
                tv_album_title.setText(R.string.str_album);
            }
        } else {
            tv_album_title.setText(R.string.str_album);
        }
        imgBack = findViewById(R.id.imgBack);
        ll_image_info = findViewById(R.id.ll_image_info);
        // The loading indicator is created in code rather than found in the layout;
        // callFirstPageData shows it and every outcome dismisses it.
        progressBar = new CustomProgressBar(context, "Loading...");
        btnRetry = findViewById(R.id.btn_error_retry);
        errorProgressBar = findViewById(R.id.errorProgressBar);
        layoutNoInternet = findViewById(R.id.layoutNoInternet);
        layoutNoInternet.setVisibility(View.GONE);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        rcv_list = findViewById(R.id.rcv_list);
        rcv_list.setHasFixedSize(true);
        rcv_list.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rcv_list.setLayoutManager(linearLayoutManager);
        // Receives parent_id, which initAlbumHash assigned earlier in onCreate, so the call order
        // there matters.
        adapter = new ShutterUpAdapterNew(context, this, this, parent_id);
        rcv_list.setAdapter(adapter);

        ll_vp_album = findViewById(R.id.ll_vp_album);
        iv_like = findViewById(R.id.iv_like_album);
        iv_comment = findViewById(R.id.iv_comment_album);
        ll_like_album = findViewById(R.id.ll_like_album);
        ll_comment_album = findViewById(R.id.ll_comment_album);
        vp_album = findViewById(R.id.vp_album);
        tvLikeCount = findViewById(R.id.tvLikeCount);
        tvCommentCount = findViewById(R.id.tvCommentCount);
        tvImageCaption = findViewById(R.id.tvImageCaption);
        tvOption = findViewById(R.id.tv_option);

    }

    /**
     * The parameter parent_id shadows the field, hence the explicit this on the assignments below.
     */
    private void initAlbumHash(String bucket_id, String parent_id, String bucket_code) {
        // Cleared first so a repeated call cannot leave keys from an earlier album.
        travelHash.clear();
        travelHash.put("bucket_id", bucket_id);
        travelHash.put("parent_id", parent_id);
        this.bucketCode = bucket_code;
        this.parent_id = parent_id;
    }

    private void setListener() {
        // Pull-to-refresh reloads from page one only when online; otherwise it just stops the
        // spinner and shows a toast.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (Utils.isNetworkAvailable(context)) {
                loadFirstPage();
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(context, "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });

        // The overrides below expose isLoading, isLastPage and TOTAL_PAGES to the listener.
        rcv_list.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set and currentPage advanced before fetching, so the request uses
                // the new page number and further scrolls are held off until the response.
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

        // The same listener is also called directly by showViewPager to fill in the info bar for
        // the first item shown.
        vp_album.setOnPageChangeListener(pageChangeListener);

        btnRetry.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        tvImageCaption.setOnClickListener(this);

        ll_like_album.setOnClickListener(this);
        ll_comment_album.setOnClickListener(this);
        tvOption.setOnClickListener(this);

        // Both back icons route through onBackPressed, so they first close the viewer when it is
        // open.
        findViewById(R.id.iv_back_album).setOnClickListener(this);


    }

    /**
     * Called from onCreate, pull-to-refresh and the retry button. When offline it shows the
     * no-internet layout, whose retry button calls this again.
     */
    private void loadFirstPage() {
        if (Utils.isNetworkAvailable(context)) {
            if (travelHash.size() > 0) {
                callFirstPageData();
            }
        } else {
            progressBar.dismiss();
            mSwipeRefreshLayout.setRefreshing(false);
            layoutNoInternet.setVisibility(View.VISIBLE);
        }
    }

    private void loadNextPage() {
        // Reached from loadMoreItems and from retryPageLoad, always with currentPage already set
        // to the page wanted.
        if (Utils.isNetworkAvailable(context)) {
            adapter.updateNoInternet(true);
            layoutNoInternet.setVisibility(View.GONE);
            callNextPageData();
        } else {
            adapter.updateNoInternet(false);
            // isLoading stays set so the scroll listener does not advance past this page. The
            // footer's retry loads it once the connection returns.
            isLoading = true;
            isLastPage = false;
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void callFirstPageData() {
        progressBar.show();
        errorProgressBar.setVisibility(View.VISIBLE);
        // Resets paging so a refresh always restarts at page one, whatever page had been reached.
        currentPage = PAGE_START;
        isLoading = false;
        // Requests the page for the slug and the parent_id stored in travelHash.
        bucketsCall = NewApiClient.INSTANCE.get().getContentsList("YOUR_APP_ID", slug, "", travelHash.get("parent_id"), currentPage, "android", "1.1.0");
        bucketsCall.enqueue(new RestCallBack<ContentsListResponse>() {
            @Override
            public void onResponseSuccess(retrofit2.Response<ContentsListResponse> response) {
                progressBar.dismiss();
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    layoutNoInternet.setVisibility(View.GONE);
                    errorProgressBar.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // For example, last_page 3 keeps the footer after page one and lets scrolling
                    // fetch pages 2 and 3.
                    TOTAL_PAGES = response.body().getData().getPaginateData().getLast_page();

                    if (response.body().getData().getContentList().size() > 0) {

                        // On a refresh the old items are dropped and isLastPage is cleared, so the
                        // new list can paginate again.
                        if (adapter.getItemCount() > 0) {
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                            isLastPage = false;
                        }

                        // Each photo keeps its own price, so the adapter shows a paid one locked
                        // until it is bought.
                        for (ContentModel photoData : response.body().getData().getContentList()) {
                            adapter.add(photoData);
                        }

                        if (adapter.getItemCount() > 0) {
                            adapter.setScreenName(screenName);
                        }

                        // currentPage is always PAGE_START here, so the footer is added only when
                        // last_page is above 1; otherwise the first page is the last.
                        if (currentPage < TOTAL_PAGES) {
                            adapter.addLoadingFooter();
                        } else {
                            isLastPage = true;
                        }

                        Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, "Success");
                        Log.v(TAG, " CurrentPage: " + currentPage + " TOTAL_PAGES : " + TOTAL_PAGES);
                    } else {
                        // With no items, the server message is shown and the no-internet layout
                        // serves as the retry view. Items from a previous load stay in the
                        // adapter.
                        Toast.makeText(context, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        layoutNoInternet.setVisibility(View.VISIBLE);
                        mSwipeRefreshLayout.setRefreshing(false);
                        Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, "No data found");
                    }
                } else {
                    // A null body or a status other than 200 shows the retry layout without a
                    // toast.
                    layoutNoInternet.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setRefreshing(false);
                    Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, "Error : Null or not 200");
                }
            }

            @Override
            public void onResponseFailure(int errorCode, String message) {
                // A transport failure also dismisses both spinners and offers the retry layout
                // with the error message.
                progressBar.dismiss();
                mSwipeRefreshLayout.setRefreshing(false);
                layoutNoInternet.setVisibility(View.VISIBLE);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void callNextPageData() {
        bucketsCall = NewApiClient.INSTANCE.get().getContentsList("YOUR_APP_ID", slug, "", travelHash.get("parent_id"), currentPage, "android", "1.1.0");
        bucketsCall.enqueue(new RestCallBack<ContentsListResponse>() {
            @Override
            public void onResponseSuccess(retrofit2.Response<ContentsListResponse> response) {
                // The footer is removed and isLoading cleared on any response that reaches here,
                // before the body is checked.
                adapter.removeLoadingFooter();
                isLoading = false;
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (response.body().getData().getContentList().size() > 0) {

                        for (ContentModel photoData : response.body().getData().getContentList()) {
                            adapter.add(photoData);
                        }

                        if (adapter.getItemCount() > 0) {
                            adapter.setScreenName(screenName);
                        }

                        // Later pages stop once currentPage reaches last_page. Before that the
                        // footer is re-added so scrolling can request another page.
                        if (currentPage < response.body().getData().getPaginateData().getLast_page()) {
                            adapter.addLoadingFooter();
                        } else {
                            isLastPage = true;
                        }
                        // The value logged under the TOTAL_PAGES label here is the paginate total
                        // field, not last_page.
                        Log.v(TAG, " CurrentPage: " + currentPage + " TOTAL_PAGES : " + response.body().getData().getPaginateData().getTotal());
                        Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, "Success");
                    } else {
                        // An empty later page ends pagination even if last_page is higher.
                        isLastPage = true;
                        Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, "No Data Found");
                    }
                } else {
                    // Steps back so the next scroll requests the same page again; for example, a
                    // failed page 3 leaves currentPage at 2, and loadMoreItems then asks for 3.
                    currentPage -= 1;
                    mSwipeRefreshLayout.setRefreshing(false);
                    Utils.DialogOneButton(context, getString(R.string.str_info), "Error : Null or not 200", true);
                    Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, "Error : Null or not 200");
                }
            }

            @Override
            public void onResponseFailure(int errorCode, String message) {
                // After a failure isLoading stays true and the footer stays, so scrolling requests
                // nothing more. The footer's retry goes through retryPageLoad for the same
                // currentPage.
                adapter.updateNoInternet(false);
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, message);
            }
        });
    }

    /**
     * A null or empty list does nothing. Otherwise a new swipe adapter is built over the list
     * passed in each time, and the viewer opens full screen at pos.
     */
    private void showViewPager(int pos, ArrayList<ContentModel> contentList) {
        if (contentList != null && contentList.size() > 0) {
            swipe_adapter = new FragmentSwipeAdapterCopy(context, contentList, this);
            vp_album.setAdapter(swipe_adapter);
            vp_album.setCurrentItem(pos, false);
            ll_vp_album.setVisibility(View.VISIBLE);
            toggleFullScreen(true);
            // Posted so the info bar is filled after the adapter and current item have been
            // applied to the pager.
            vp_album.post(() -> pageChangeListener.onPageSelected(pos));
        }

    }

    private void likeContent(ContentModel content) {
        // Ignores rapid repeat taps, then requires a connection and a logged-in user.
        if (!Utils.isDoubleClick()) {
            if (Utils.isNetworkAvailable(context)) {
                if (!SingletonUserInfo.getInstance().isUserLoggedIn()) {
                    Utils.sendEventGA(screenName, "Like : " + content.getId(), "Not Logged In");
                    Utils.showNotLoggedInDialog(context);
                } else {
                    Long likeCount = 0L;
                    // The like count is used only when its string form is all digits; otherwise it
                    // starts at 0.
                    if (content.getStats() != null && content.getStats().getLikes() != null && String.valueOf(content.getStats().getLikes()).matches("\\d+")) {
                        likeCount = (long) content.getStats().getLikes().intValue();
                    }
                    likeCount++;
                    // The count is raised before the API call. For example, 9 likes shows
                    // Utils.format(10) plus a space, and no likes shows "1".
                    final String likes = (likeCount > 1) ? Utils.format(likeCount) + " " : "1";
                    tvLikeCount.setText(likes);
                    iv_like.setImageResource(R.drawable.ic_like_feed_white);
                    //call api
                    if (content.getId() != null) {
                        // The id is saved through Utils.saveLikeId before createLike sends it, and
                        // the success event is sent only from the callback.
                        Utils.saveLikeId(content.getId());
                        ApiUtil.createLike(content.getId(), screenName, true, new Utils.Callback() {
                            @Override
                            public void onTaskCompleted() {
                                Utils.sendEventGA(screenName, "Like : " + content.getId(), "Success");
                            }
                        });
                    } else {
                        Toast.makeText(context, "Oops something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Utils.sendEventGA(screenName, "Like : " + content.getId(), "No Internet");
                Toast.makeText(context, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the viewer and leaves full screen. Only when the viewer is
        // hidden does back cancel the latest request and leave the activity.
        if (ll_vp_album.getVisibility() == View.VISIBLE) {
            toggleFullScreen(false);
            ll_vp_album.setVisibility(View.GONE);
        } else {
            if (bucketsCall != null) {
                bucketsCall.cancel();
            }
            super.onBackPressed();
        }
    }

    @Override
    public void clickOnItem(int action, int pos, Object object) {
        // The adapter passes its item list as object. action 0 opens an item, 1 plays a video, 2
        // saves an image and 3 toggles the info bar.
        ArrayList<ContentModel> contentList = (ArrayList<ContentModel>) object;
        ContentModel content = ((ArrayList<ContentModel>) object).get(pos);
        switch (action) {
            case 0:
                if (!Utils.isDoubleClick()) {
                    // An item whose locked value is null, or a list failing the size check, goes
                    // straight to the viewer as if unlocked.
                    if (contentList != null && contentList.size() > pos && content != null && content.getLocked() != null) {
                        if (content.getLocked().equals("true")) {
                            // The type picks the event constant passed to the paid-content dialog;
                            // any type other than video uses the photo constant.
                            if (content.getType() != null && content.getType().equals("photo")) {
                                Utils.showDialogPaidContentCopyNew(context, content, pos, this, EventConstant.INSTANCE.getCREATOR_PROFILE(), EventConstant.INSTANCE.getCREATOR_PHOTO());
                            } else if (content.getType() != null && content.getType().equals("video")) {
                                Utils.showDialogPaidContentCopyNew(context, content, pos, this, EventConstant.INSTANCE.getCREATOR_PROFILE(), EventConstant.INSTANCE.getCREATOR_VIDEO());
                            } else {
                                Utils.showDialogPaidContentCopyNew(context, content, pos, this, EventConstant.INSTANCE.getCREATOR_PROFILE(), EventConstant.INSTANCE.getCREATOR_PHOTO());

                            }
                        } else {
                            showViewPager(pos, contentList);
                        }
                    } else {
                        showViewPager(pos, contentList);
                    }
                }
                break;

            case 1:
                if (contentList != null && contentList.size() > pos && content != null && content.getLocked() != null) {
                    if (content.getLocked().equals("true")) {
                        // Locked items of this action always use the video event constant.
                        Utils.showDialogPaidContentCopyNew(context, content, pos, this, EventConstant.INSTANCE.getCREATOR_PROFILE(), EventConstant.INSTANCE.getCREATOR_VIDEO());
                    } else {
                        Utils.openifVideoCopy(context, content);
                    }
                } else {
                    Utils.openifVideoCopy(context, content);
                }
                break;

            case 2:
                // Login is checked by reading auth_token from preferences again at tap time, not
                // from the TOKEN field.
                if (PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "").length() > 0) {
                    // Continues only when RunTimePermission.askForPermission returns true.
                    if (RunTimePermission.askForPermission(this)) {
                        // Saving needs a non-empty landscape cover URL; a locked item opens the
                        // paid-content dialog instead of saving.
                        if (contentList != null && contentList.size() > pos && content != null && content.getMedia().getPhoto() != null && content.getMedia().getPhoto().getLandscape().getCover() != null && content.getMedia().getPhoto().getLandscape().getCover().length() > 0) {
                            if (content.getLocked() != null && content.getLocked().equals("true")) {
                                Utils.showDialogPaidContentCopyNew(context, content, pos, this, EventConstant.INSTANCE.getCREATOR_PROFILE(), EventConstant.INSTANCE.getCREATOR_PHOTO());
                            } else {
                                Toast.makeText(context, "Saving...", Toast.LENGTH_SHORT).show();
                                Utils.saveImageLocally(this, content.getMedia().getPhoto().getLandscape().getCover());
                            }

                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Utils.showNotLoggedInDialog(context);
                }
                break;

            case 3:
                // An alpha of exactly 1 counts as shown. Any other value, including mid-fade,
                // shows the info.
                if (ll_image_info.getAlpha() == 1) {
                    hideInfo();
                } else {
                    showInfo();
                }
                break;
        }
    }


    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

            if (swipe_adapter.getItem(i).getName() != null && swipe_adapter.getItem(i).getName().length() > 0) {
                Utils.sendEventGA(screenName, "View " + swipe_adapter.getItem(i).getType() + " : " + swipe_adapter.getItem(i).getName(), "Viewed");
            } else {
                Utils.sendEventGA(screenName, "View " + swipe_adapter.getItem(i).getType() + " : " + swipe_adapter.getItem(i).getId(), "Viewed");
            }
            showInfo();

            // Any exception here is only logged. The remaining
            // steps are skipped, so the like count, comment visibility and caption can still show
            // the previous item's values.
            try {
                if (Utils.isContentLiked(swipe_adapter.getItem(i).getId())) {
                    iv_like.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_feed_white));
                } else {
                    iv_like.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlike_feed_white));
                }

                // Items without stats show 0 for both counts. The next two checks then skip, since
                // they need non-null stats.
                if (swipe_adapter.getItem(i).getStats() == null) {
                    ViewUtils.setText(tvLikeCount, Utils.format(0L) + "");
                    ViewUtils.setText(tvCommentCount, Utils.format(0L) + "");
                }

                if (swipe_adapter.getItem(i).getStats() != null && swipe_adapter.getItem(i).getStats().getLikes() != null) {
                    // The like and comment values go through their string form into a long before
                    // Utils.format.
                    ViewUtils.setText(tvLikeCount, Utils.format(Long.parseLong(String.valueOf(swipe_adapter.getItem(i).getStats().getLikes()))) + "");
                }

                if (swipe_adapter.getItem(i).getStats() != null && swipe_adapter.getItem(i).getStats().getComments() != null) {
                    ViewUtils.setText(tvCommentCount, Utils.format(Long.parseLong(String.valueOf(swipe_adapter.getItem(i).getStats().getComments()))) + "");
                }

                // When the comment box is disabled, the comment icon and count are made invisible
                // but keep their space.
                if (!swipe_adapter.getItem(i).isCommentboxEnable()) {
                    tvCommentCount.setVisibility(View.INVISIBLE);
                    iv_comment.setVisibility(View.INVISIBLE);
                } else {
                    tvCommentCount.setVisibility(View.VISIBLE);
                    iv_comment.setVisibility(View.VISIBLE);
                }

                if (swipe_adapter.getItem(i).getCaption() != null) {
                    tvImageCaption.setVisibility(View.VISIBLE);
                    caption = swipe_adapter.getItem(i).getCaption();

                    if (caption.length() > 0) {
                        // A caption over 150 characters shows its first 150 followed by "...
                        // more"; for example, a 200-character caption is cut to 150 plus the
                        // marker.
                        if (caption.length() > 150) {
                            tvImageCaption.setText(caption.substring(0, Math.min(caption.length(), 150)) + "... more");
                        } else {
                            tvImageCaption.setText(caption);
                        }
                    } else {
                        tvImageCaption.setText(caption);
                    }
                } else {
                    // A null caption hides the caption view, but caption keeps the previous item's
                    // text.
                    tvImageCaption.setVisibility(View.INVISIBLE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * The info row and the back icon fade together; clickOnItem reads the info row's alpha to
     * choose between this and showInfo.
     */
    private void hideInfo() {
        ViewUtils.FadeOut(ll_image_info);
        ViewUtils.FadeOut(imgBack);
    }

    private void showInfo() {
        ViewUtils.FadeIn(ll_image_info);
        ViewUtils.FadeIn(imgBack);
    }

    // From interface
    @Override
    public void contentPurchaseResponse(boolean value, int position) {
        if (value) {
            // position is the index the paid-content dialog was given. The item is unlocked by
            // setting the string "false", which clickOnItem and the download menu test against
            // "true".
            adapter.getItem(position).setLocked("false");
            adapter.notifyDataSetChanged();
            // Setting the swipe adapter again rebuilds the viewer pages before moving to the
            // bought item.
            vp_album.setAdapter(swipe_adapter);
            vp_album.setCurrentItem(position);
        }

    }

    @Override
    public void retryPageLoad() {
        loadNextPage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_error_retry:
                // The retry button always restarts from page one.
                loadFirstPage();
                break;
            case R.id.imgBack:
            case R.id.iv_back_album:
                onBackPressed();
                break;
            case R.id.ll_like_album:
                // Acts on the viewer's current item, so it does nothing before the viewer has been
                // opened once.
                if (swipe_adapter != null) {
                    likeContent(swipe_adapter.getItem(vp_album.getCurrentItem()));
                }
                break;
            case R.id.ll_comment_album:
                if (!Utils.isDoubleClick()) {
                    try {
                        if (swipe_adapter != null) {
                            ContentModel content = swipe_adapter.getItem(vp_album.getCurrentItem());
                            if (Utils.isNetworkAvailable(context)) {
                                if (content.getName() != null && content.getName().length() > 0) {
                                    Utils.sendEventGA(screenName, "Comment : " + content.getName(), "Directed to Comment Screen");
                                } else {
                                    Utils.sendEventGA(screenName, "Comment : " + content.getId(), "Directed to Comment Screen");
                                }
                                // The comments screen receives the content id, with the content
                                // type sent as BUCKET_CODE.
                                context.startActivity(new Intent(context, CommentsActivity.class).putExtra("CONTENT_ID", content.getId()).putExtra("BUCKET_CODE", content.getType()));
                            } else {
                                Toast.makeText(context, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tvImageCaption:
                // Text containing the "... more" marker expands to the full caption. Otherwise,
                // text longer than 150 characters is cut back to 150 plus the marker.
                if (tvImageCaption.getText().toString().trim().contains("... more")) {
                    tvImageCaption.setText(caption);
                } else {
                    if (tvImageCaption.getText().toString().trim().length() > 150) {
                        tvImageCaption.setText(caption.substring(0, Math.min(caption.length(), 150)) + "... more");
                    }
                }


                break;
            case R.id.tv_option:
                // The popup is themed through a ContextThemeWrapper with the PopupMenu style.
                Context wrapper = new ContextThemeWrapper(context, R.style.PopupMenu);
                PopupMenu popupMenu = new PopupMenu(wrapper, tvOption);
                popupMenu.inflate(R.menu.options_download);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menu_download:
                                if (swipe_adapter != null) {
                                    ContentModel content = swipe_adapter.getItem(vp_album.getCurrentItem());
                                    // Locked content cannot be downloaded; otherwise the landscape
                                    // cover URL goes to Utils.openAction.
                                    if (content.getLocked() != null && content.getLocked().equals("true")) {
                                        Toast.makeText(context, "Please unlock the content before download", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Utils.openAction(context, content.getMedia().getPhoto().getLandscape().getCover());
                                    }
                                }
                                break;
                        }
                        // Returns false for every menu item, including the handled download.
                        return false;
                    }
                });
                popupMenu.show();
                break;
        }
    }


    /**
     * Each branch adds one flag and clears the opposite one, so FLAG_FULLSCREEN and
     * FLAG_FORCE_NOT_FULLSCREEN are never set together by this method.
     */
    private void toggleFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
