/*
 * Shows a paged, pull-to-refresh list of video content in a RecyclerView and handles taps on its
 * items. loadFirstPage fetches page 1 and replaces the adapter's items. The scroll listener bumps
 * currentPage, sets isLoading and posts a delayed runnable that calls loadNextPage, which appends
 * items and adds a loading footer back only while more pages remain. currentPage, lastPageIndex,
 * isLoading and isLastPage are the paging state shared by the listener and both loaders. A tap
 * opens an album screen, a paid-content dialog or a player, and a purchase result unlocks the item
 * and plays from the list captured at tap time.
 */
package com.jalvovex.creator.ui.contents;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvovex.creator.R;
import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.activity.AlbumActivity;
import com.jalvovex.creator.activity.ExoplayerPlayListView;
import com.jalvovex.creator.commonclasses.Appconstants;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.interfaces.ClickItemPosition;
import com.jalvovex.creator.interfaces.ContentPurchaseResponse;
import com.jalvovex.creator.interfaces.PaginationAdapterCallback;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.ui.home.ContentDetailResponse;
import com.jalvovex.creator.utils.HelperUtilsKt;
import com.jalvovex.creator.utils.NotificationPreviewDialog;
import com.jalvovex.creator.utils.PaginationScrollListener;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utilskt.EventConstant;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Serves as its own pagination retry callback, item click handler and purchase result receiver, so
 * the adapter and dialogs call back into this instance.
 */
public class FragmentVideos extends Fragment implements PaginationAdapterCallback, ClickItemPosition, ContentPurchaseResponse {

    /**
     * Token and app version are sent with each of the three requests made in this class.
     */
    private static final String access_token = "YOUR_ACCESS_TOKEN";
    private static final String version_name = "1.1.0";

    private final String TAG = "FragmentVideos";
    private Context mContext;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ShimmerFrameLayout mShimmerViewContainer;
    private ProgressBar errorProgressBar;
    private LinearLayout layoutNoInternet;
    private View view;
    private Button btnRetry;
    private RecyclerView rcv_list;
    private VideosAdapterNew adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Passed to the album screen under the "SLUG" extra.
     */
    private String SLUG = "videos";

    //pagination
    private boolean isLoading = false;
    private boolean isLastPage = false;

    /**
     * Highest page number; starts at 5 and is replaced by last_page when a first-page response
     * carries pagination data. The scroll listener reports it as the total page count.
     */
    private int lastPageIndex = 5;
    private int ITEMS_PER_PAGE = 5;
    /**
     * One-based page the next load asks for. The scroll listener increments it before the delayed
     * load runs, and the runnable takes it back when the user is logged out.
     */
    private int currentPage = 1;

    /**
     * Used as the screen label for analytics events and handed to the adapter after each page is
     * added.
     */
    private String screenName = "Home Videos Screen";
    /**
     * Public static flag; when it is true, onStart resets it and redraws the rows that were bought
     * recently.
     */
    public static boolean isContentListChanged = false;

    /**
     * The same instance, kept as the purchase callback given to the notification preview dialog.
     */
    private ContentPurchaseResponse contentPurchaseResponse = this;
    /**
     * The list from the last accepted tap. playVideoIntent indexes into it with the position the
     * purchase callback returns, so that position must come from this list.
     */
    ArrayList<ContentModel> tempContentsList = new ArrayList<>();
    /**
     * Main-thread handler; the scroll listener posts the runnable through it with a 100 ms delay.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is the deferred page load posted by the scroll listener. A logged-out user gets the
     * login dialog and no request is made; the page is given back, so a later scroll asks again.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (SingletonUserInfo.getInstance().isUserLoggedIn()){
                loadNextPage();
            }else {
                isLoading = false;
                // For example, a scroll that moved currentPage from 2 to 3 sets it back to 2 here.
                currentPage -= 1;
                Utils.showNotLoggedInDialog(mContext);
            }
        }
    };


    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public FragmentVideos() { }

    /**
     * Builds a new, separate instance on each call and does not touch this one.
     */
    public Fragment getInstance() {
        FragmentVideos fragmentVideos = new FragmentVideos();
        return fragmentVideos;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity becomes mContext, and views, toasts, dialogs and intents all use it
        // later.
        mContext = getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (FragmentVideos.isContentListChanged){
            FragmentVideos.isContentListChanged = false;
            if (SingletonUserInfo.getInstance().isUserLoggedIn()){
                // onStart follows onCreateView, so intializeView has already created the adapter.
                ArrayList<ContentModel> contentData = adapter.getContentsList();
                if (contentData.size()>0){
                    for (int i=0; i< contentData.size(); i++){
                        // Only rows whose id is among the recent purchases are redrawn. For
                        // example, with three rows and only the second one bought, index 1 alone
                        // is notified.
                        if (Utils.isRecentPurchase(contentData.get(i).getId()))
                            adapter.notifyItemChanged(i);
                    }
                    // The store is cleared after the scan so the same purchases are not redrawn
                    // the next time the flag is set. It is left as it is when the list is empty.
                    PPSharedPreference.getInstance().clearRecentPurchases();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated view is kept on the instance. When the fragment returns, it is reused with
        // its loaded items, and intializeView runs only for the first inflation.
        if (view == null) {
            view = inflater.inflate(R.layout.layout_recycleview_video, container, false);
            intializeView(view);
        }
        return view;
    }

    private void intializeView(View view) {
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);

        btnRetry = view.findViewById(R.id.btn_error_retry);
        errorProgressBar = view.findViewById(R.id.errorProgressBar);
        layoutNoInternet = view.findViewById(R.id.layoutNoInternet);
        layoutNoInternet.setVisibility(View.GONE);

        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.primary_text));
        rcv_list = view.findViewById(R.id.rcv_list);
        rcv_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext);
        rcv_list.setLayoutManager(layoutManager);
        // The adapter lives as long as the fragment instance, so loaded items outlast the view.
        if (adapter == null)
            adapter = new VideosAdapterNew(mContext, this, this);

        rcv_list.setAdapter(adapter);
        setListener();

        // The shimmer placeholder starts and page 1 is fetched only while still on page 1. Because
        // the view is built once, this happens at most once per instance.
        if(currentPage == 1){
            mShimmerViewContainer.setAutoStart(true);
            mShimmerViewContainer.startShimmerAnimation();
            mShimmerViewContainer.setAngle(ShimmerFrameLayout.MaskAngle.CW_180);
            mShimmerViewContainer.setTilt(180);
            mShimmerViewContainer.setMaskShape(ShimmerFrameLayout.MaskShape.LINEAR);
            loadFirstPage();
        }

        // A pending content id other than "NA" opens a detail popup. The id is reset right after
        // the request is queued, so a later view build does not ask again.
        if (!"NA".equalsIgnoreCase(Appconstants.Field_Id)
                && Utils.isNetworkAvailable(mContext)){
            callNotificationDetail(Appconstants.Field_Id);
            Appconstants.Field_Id = "NA";
        }
    }

    private void setListener() {

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1. When offline, it only stops the spinner and
                // keeps the list.
                if (Utils.isNetworkAvailable(mContext)) {
                    currentPage = 1;
                    loadFirstPage();
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry asks for currentPage again without moving it, so the page that failed or
                // was skipped offline is requested.
                loadNextPage();
            }
        });

        rcv_list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set at once, so the listener, which reads it through isLoading(),
                // sees a load in progress during the 100 ms wait. For example, on page 2 a scroll
                // sets currentPage to 3, and loadNextPage later requests page 3.
                isLoading = true;
                currentPage += 1;
                handler.postDelayed(runnable, 100);

            }

            @Override
            public int getTotalPageCount() {
                return lastPageIndex;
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
    }

    /**
     * Fetches one content item by id and shows it in a preview dialog that reports purchases back
     * here. Only a body with status 200 that has data and content opens the dialog; every other
     * outcome is only logged.
     */
    private void callNotificationDetail(String Slug) {
        NewApiClient.INSTANCE.get().getContentDetailV1(Slug, access_token, "android",  version_name).enqueue(new RestCallBack<ContentDetailResponse>() {
            @Override
            public void onResponseSuccess(Response<ContentDetailResponse> response) {
                String remark = response.body() != null ? response.body().getMessage() : null;
                if (response.body() != null) {
                    // The deep link and pending id are cleared whenever a body arrives, even with
                    // a non-200 status, so a failed lookup is not repeated.
                    Appconstants.DeepLink = "";
                    Appconstants.Field_Id = "NA";
                    if (response.body().getStatusCode() == 200) {
                        if (response.body().getData() != null) {
                            if (response.body().getData().getContent() != null) {
                                new NotificationPreviewDialog(mContext, response.body().getData().getContent(), contentPurchaseResponse).show();

                            } else {
                                Log.d(TAG, "error: " + remark);
                            }
                        } else {
                            Log.d(TAG, "error: " + remark);
                        }
                    } else {
                        Log.d(TAG, "error: " + remark);
                    }
                } else {
                    Log.d(TAG, "error: response body is NULL");
                }

            }

            @Override
            public void onResponseFailure(int statusCode, String remark) {
                Log.d(TAG, "error: " + remark);

            }
        });
    }

    /**
     * Fetches currentPage, which is 1 for both callers here, and replaces the list with its items.
     * Both callbacks stop the shimmer and the refresh spinner. The error progress bar is hidden
     * only when the status is 200.
     */
    private void loadFirstPage() {
        errorProgressBar.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(true);
        NewApiClient.INSTANCE.get().getContentsList(access_token,
                "video","",currentPage,"android",version_name).enqueue(new RestCallBack<ContentsListResponse>() {
            @Override
            public void onResponseSuccess(Response<ContentsListResponse> response) {
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
                mSwipeRefreshLayout.setRefreshing(false);
                if(response.body() != null) {

                    if (response.body().getStatusCode()== 200) {
                        layoutNoInternet.setVisibility(View.GONE);
                        errorProgressBar.setVisibility(View.GONE);

                        if(response.body().getData() != null &&
                                response.body().getData().getContentList() != null &&
                                response.body().getData().getContentList().size() > 0){
                            // last_page from the response wins when it is present; otherwise the
                            // earlier value, 5 at start, stays.
                            lastPageIndex = (response.body().getData().getPaginateData() != null) ?
                                    response.body().getData().getPaginateData().getLast_page() : lastPageIndex;
                            ArrayList<ContentModel> dataList = response.body().getData().getContentList();

                            if (dataList.size() > 0) {
                                // Old items are dropped only when the new page has data, so an
                                // empty refresh keeps what is shown. isLastPage is reset here so
                                // paging can resume after a refresh.
                                if (adapter.getItemCount() > 0) {
                                    adapter.clear();
                                    adapter.notifyDataSetChanged();
                                    isLastPage = false;
                                }

                                for (ContentModel data: dataList){
                                    adapter.add(data);
                                }
                                adapter.setScreenName(screenName);
                                // For example, last_page 4 with currentPage 1 adds a footer, while
                                // last_page 1 marks the last page and adds none.
                                if (currentPage < lastPageIndex) {

                                    adapter.addLoadingFooter();
                                } else {

                                    isLastPage = true;
                                }
                                Utils.sendEventGA(screenName,"API Pagination Number "+currentPage,"Success");

                            }else {
                                Toast.makeText(mContext, "No Data Found", Toast.LENGTH_SHORT).show();
                                Utils.sendEventGA(screenName,"API Pagination Number "+currentPage,"No Data Found");
                            }
                        }else {
                            Toast.makeText(mContext, "No Data Found", Toast.LENGTH_SHORT).show();
                            Utils.sendEventGA(screenName,"API Pagination Number "+currentPage,"No Data Found");
                        }

                    }else {
                        // A non-200 status shows the error layout but leaves the current items in
                        // place.
                        layoutNoInternet.setVisibility(View.VISIBLE);
                        Utils.sendEventGA(screenName,"API Pagination Number "+currentPage,"Error : Null or not 200");
                    }

                }else {
                    layoutNoInternet.setVisibility(View.VISIBLE);
                    Utils.sendEventGA(screenName,"API Pagination Number "+currentPage,"Error : Null or not 200");
                }

            }

            @Override
            public void onResponseFailure(int statusCode, String remark) {
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
                mSwipeRefreshLayout.setRefreshing(false);
                // A failed call shows the server remark and the error layout, and the existing
                // items stay.
                Toast.makeText(mContext, remark, Toast.LENGTH_SHORT).show();
                layoutNoInternet.setVisibility(View.VISIBLE);
            }
        });
    }

    private void loadNextPage() {

        // When offline, no request is made. Loading stays held so a scroll does not move past the
        // page that was not fetched; currentPage keeps that page for the footer's retry.
        if (Utils.isNetworkAvailable(mContext)) {
            adapter.updateNoInternet(true);
            layoutNoInternet.setVisibility(View.GONE);
        } else {
            adapter.updateNoInternet(false);
            isLoading = true;
            isLastPage = false;
            return;
        }
        NewApiClient.INSTANCE.get().getContentsList(access_token, "video", "", currentPage, "android", version_name).enqueue(new RestCallBack<ContentsListResponse>() {
            @Override
            public void onResponseSuccess(Response<ContentsListResponse> response) {
                // The footer is removed first and added back after the new items only when more
                // pages remain. isLoading is cleared on every response, with or without a body.
                adapter.removeLoadingFooter();
                isLoading = false;
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {

                            if(response.body().getData() != null && response.body().getData().getContentList() != null &&
                                    response.body().getData().getContentList().size() > 0) {
                                ArrayList<ContentModel> dataList = response.body().getData().getContentList();

                                for (ContentModel data: dataList){
                                    adapter.add(data);
                                }
                                adapter.setScreenName(screenName);

                                // This reads last_page straight from this response and leaves
                                // lastPageIndex unchanged; without pagination data lastPageIndex
                                // bounds it, as on the first page.
                                if (currentPage < (response.body().getData().getPaginateData() != null ?
                                        response.body().getData().getPaginateData().getLast_page() : lastPageIndex)) {

                                    adapter.addLoadingFooter();
                                } else {

                                    isLastPage = true;
                                }
                                Utils.sendEventGA(screenName,"API Pagination Number "+currentPage,"Success");
                            }else {
                                // An empty page removes the footer but leaves isLastPage false.
                                Toast.makeText(mContext, "No Data Found", Toast.LENGTH_SHORT).show();
                                Utils.sendEventGA(screenName,"API Pagination Number "+currentPage,"No Data Found");
                            }

                    } else {
                        Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, "Error : Null or not 200");
                    }
                } else {
                    Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, "Error : Null or not 200");
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String remark) {
                // On failure, the adapter gets false, and isLoading stays true with currentPage
                // still on the failed page, so retryPageLoad or the retry button requests that
                // same page.
                adapter.updateNoInternet(false);
                Toast.makeText(mContext, remark, Toast.LENGTH_SHORT).show();
                Utils.sendEventGA(screenName,"API Pagination Number "+currentPage,remark);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Analytics screen views are sent only when the fragment becomes visible to the user and
        // is already shown.
        if (isVisibleToUser && isVisible()) {
            // we check that the fragment is becoming visible
            Utils.setFirebaseAndGA(screenName);
            RazrApplication.mFirebaseAnalytics.setCurrentScreen(
                    getActivity(),
                    screenName,
                    null /* class override */);
        }
    }

    /**
     * Repeats the request for currentPage without moving it.
     */
    @Override
    public void retryPageLoad() {
        loadNextPage();
    }

    @Override
    public void clickOnItem(int sectionPosition, int position, Object object) {
        // object must be an ArrayList<ContentModel>, or the cast throws. Double taps, logged-out
        // users and offline state end here before any item is read.
        if (!Utils.isDoubleClick()){
            ArrayList<ContentModel> contentsList = (ArrayList<ContentModel>) object;
            if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
                if (Utils.isNetworkAvailable(mContext)) {
                    ContentModel contentsDTO = contentsList.get(position);
                    tempContentsList = contentsList;
                    // Locked with a partial play duration of 0 means there is no free preview, so
                    // the purchase dialog opens. A locked item with duration "30" skips this and
                    // goes to playback. A non-numeric duration makes Long.valueOf throw.
                    if (contentsDTO.getLocked() != null && contentsDTO.getLocked().equalsIgnoreCase("true") &&
                            contentsDTO.getPartialPlayDuration() != null && Long.valueOf(contentsDTO.getPartialPlayDuration())==0){

                        if (SingletonUserInfo.getInstance().isUserLoggedIn()){
                            Utils.showDialogPaidContentCopyNew(mContext, contentsDTO, position,
                                    this,
                                    EventConstant.INSTANCE.getCREATOR_PROFILE(),
                                    EventConstant.INSTANCE.getCREATOR_VIDEO());
                        }else
                            Utils.showNotLoggedInDialog(mContext);

                    }
                    else {
                        // An album opens its own screen with its name, this fragment's slug, its
                        // id and its coin price.
                        if (contentsDTO.isAlbum()) {
                            Intent intent = new Intent(mContext, AlbumActivity.class);
                            intent.putExtra("TITLE_ALBUM", contentsDTO.getName());
                            intent.putExtra("SLUG", SLUG);
                            intent.putExtra("PARENT_ID", contentsDTO.getId());
                            intent.putExtra("COINS", contentsDTO.getCoins());
                            startActivity(intent);
                        } else if (contentsDTO.getCoins() != null && Integer.parseInt(contentsDTO.getCoins()) > 0 && !SingletonUserInfo.getInstance().isUserLoggedIn()) {
                            Utils.showNotLoggedInDialog(mContext);
                        } else {
                            // A non-null video url goes to the video helper with the whole list
                            // and the index. Otherwise the landscape cover is shown as an image
                            // preview.
                            if (contentsDTO.getMedia().getVideo().getUrl()!= null) {
                                HelperUtilsKt.openIfVideoContent(mContext, contentsDTO, contentsList, position);
                            } else {
                                Utils.showImagePreview(mContext, contentsDTO.getMedia().getPhoto().getLandscape().getCover());
                            }
                        }
                    }
                } else {
                    Toast.makeText(mContext, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
             }else{
                Utils.showNotLoggedInDialog(mContext);
            }
        }
    }

    /**
     * Parses the wallet balance string and compares it with the price. For example, a balance of
     * "50" and a price of 50 return true. A missing balance counts as not enough, and a
     * non-numeric one throws NumberFormatException.
     */
    private boolean isBalanceGreaterThanContentPrice(Long contentPrice) {
        if (SingletonUserInfo.getInstance().getWalletBalance()!= null){
            Long balance = Long.parseLong(SingletonUserInfo.getInstance().getWalletBalance());
            return balance >= contentPrice;
        }else {
            return false;
        }
    }


    /**
     * Purchase result from the paid-content or preview dialog, given the position of the item in
     * the list.
     */
    @Override
    public void contentPurchaseResponse(boolean successful, int position) {
        if (successful) {
            // On success, the adapter item at that position is unlocked and the whole list is
            // redrawn.
            adapter.getItem(position).setLocked("false");
            adapter.notifyDataSetChanged();
        }
        // When isCustomerEPU is true and the mobile number is not verified, the verify dialog
        // opens. On completion it shows the message and broadcasts "balanceUpdated".
        if (SingletonUserInfo.getInstance().isCustomerEPU() && !SingletonUserInfo.getInstance().getIsMobileVerified()) {
            final Dialog dialogVerifyMobile = new Dialog(mContext, R.style.DialogSlideAnimTwo);
            Utils.showMobileVerifyDialog(mContext, dialogVerifyMobile, false, false, new Utils.CallbackWithMsg() {
                @Override
                public void onTaskCompleted(String response) {

                    Utils.showCustomToast(mContext, response);
                    mContext.sendBroadcast(new Intent("balanceUpdated"));
                }
            });
        }
        // Playback is tried whether the purchase succeeded or not, using tempContentsList at that
        // position.
        playVideoIntent(position);
    }

    /**
     * Builds the player intent from the item at position in tempContentsList: url, cover, title,
     * id, coins, the position and the whole list. A null or empty url shows a generic error toast.
     * Any exception, such as a position out of range, is caught and only printed.
     */
    public void playVideoIntent(int position) {
        try {
            if (tempContentsList != null) {
                if (tempContentsList.get(position).getMedia().getVideo().getUrl() != null && tempContentsList.get(position).getMedia().getVideo().getUrl().length()>0) {
                    Intent intent = new Intent(mContext, ExoplayerPlayListView.class).putExtra("BUCKET_CODE", tempContentsList.get(position).getType());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("VIDEO_URL", tempContentsList.get(position).getMedia().getVideo().getUrl());
                    intent.putExtra("COVER_IMG", tempContentsList.get(position).getMedia().getPhoto().getLandscape().getCover()!=null?tempContentsList.get(position).getMedia().getPhoto().getLandscape().getCover():"");
                    // The title falls back from name to caption to an empty string. For example,
                    // an empty name with the caption "Intro" sends "Intro".
                    intent.putExtra("VIDEO_NAME", tempContentsList.get(position).getName()!=null && tempContentsList.get(position).getName().length()>0?tempContentsList.get(position).getName():tempContentsList.get(position).getCaption()!=null && tempContentsList.get(position).getCaption().length()>0?tempContentsList.get(position).getCaption():"");
                    intent.putExtra("VIDEO_ID", tempContentsList.get(position).getId()!=null?tempContentsList.get(position).getId():"");
                    // A missing coin value is sent as "0".
                    intent.putExtra("COINS", tempContentsList.get(position).getCoins()!=null?tempContentsList.get(position).getCoins():"0");
                    intent.putExtra("POSITION", position);
                    // The full list is passed with POSITION, the index of the chosen item within
                    // it.
                    intent.putParcelableArrayListExtra("VIDEO_LIST", tempContentsList);
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
