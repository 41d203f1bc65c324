/*
 * Shows a paged vertical list of "photo" content from the contents list endpoint and handles taps
 * by opening a paid-content dialog, an album screen or an image preview. onCreateView inflates and
 * wires the view once, and intializeView starts a shimmer placeholder and loads page 1, which
 * replaces the adapter's items. Scrolling near the end advances currentPage and posts a runnable
 * that appends the next page through loadNextPage and callNextPageData. isLoading, isLastPage,
 * currentPage and lastPageIndex are shared by the scroll listener and both response callbacks, and
 * together they gate further fetches. A pending notification id in Appconstants.Field_Id triggers
 * one detail request whose content opens in a preview dialog, and purchases reported back unlock
 * the item in the list.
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
import com.jalvovex.creator.activity.AlbumActivity;
import com.jalvovex.creator.commonclasses.Appconstants;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.interfaces.ClickItemPosition;
import com.jalvovex.creator.interfaces.ContentPurchaseResponse;
import com.jalvovex.creator.interfaces.PaginationAdapterCallback;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.ui.home.ContentDetailResponse;
import com.jalvovex.creator.utils.NotificationPreviewDialog;
import com.jalvovex.creator.utils.PaginationScrollListener;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utilskt.EventConstant;

import java.util.List;

import retrofit2.Response;

/**
 * The fragment is its own callback for adapter retries and item clicks, and its own
 * purchase-result receiver, which it hands to the notification dialog.
 */
public class FragmentShutterUp extends Fragment implements PaginationAdapterCallback, ClickItemPosition, ContentPurchaseResponse {
    private final String TAG = "FragmentShutterUp";

    private Context context;
    private View view;
    private LinearLayout layoutNoInternet;
    private Button btnRetry;
    private ProgressBar errorProgressBar;
    private RecyclerView rcv_list;
    private LinearLayoutManager linearLayout;
    private ShutterUpAdapterNew adapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Sent as the content type in both list requests, stamped on each tapped item, passed to
     * AlbumActivity and used to build screenName.
     */
    private String SLUG = "photo";

    private ShimmerFrameLayout mShimmerViewContainer;

    //Pagination
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Starts at 5 and is overwritten with last_page from each successful first-page response. The
     * scroll listener reports it as the total page count.
     */
    private int lastPageIndex = 5;
    private int TOTAL_PAGES = 5;
    /**
     * 1-based page number sent to the API. It is raised before a next-page fetch and lowered again
     * when that fetch is given back or returns an empty or non-200 page.
     */
    private int currentPage = 1;
    /**
     * Bound to the main looper, so the delayed runnable touches the views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Replaced in onCreateView, and then used as the analytics screen name and passed to the
     * adapter.
     */
    private String screenName = "Photos Screen";
    private ContentPurchaseResponse contentPurchaseResponse;

    public FragmentShutterUp() {
        // Kept in a field because inside the anonymous Retrofit callback `this` is the callback,
        // not the fragment; the dialog needs the fragment as its purchase receiver.
        this.contentPurchaseResponse = this;
    }

    public Fragment getInstance() {
        return new FragmentShutterUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity serves as the context for every later inflate, toast, dialog and
        // request check.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With SLUG "photo" this gives "Home photo Screen".
        screenName = "Home " + SLUG + " Screen";

        // The inflated view is cached, so a later onCreateView returns the same hierarchy without
        // rewiring listeners or reloading data; intializeView runs only on the first inflate.
        if (view == null) {
            view = inflater.inflate(R.layout.common_recycleview_two, container, false);
            intializeView(view);
        }

        return view;
    }

    private void intializeView(View v) {
        mShimmerViewContainer = v.findViewById(R.id.shimmer_view_container);
        mSwipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.primary_text));

        btnRetry = v.findViewById(R.id.btn_error_retry);
        errorProgressBar = v.findViewById(R.id.errorProgressBar);
        layoutNoInternet = v.findViewById(R.id.layoutNoInternet);
        layoutNoInternet.setVisibility(View.GONE);

        rcv_list = v.findViewById(R.id.rcv_list);
        rcv_list.setHasFixedSize(true);
        linearLayout = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rcv_list.setLayoutManager(linearLayout);

        // The adapter is created once and survives view reuse, keeping already loaded items.
        if (adapter == null) {
            adapter = new ShutterUpAdapterNew(context, this, this, "");
        }
        rcv_list.setAdapter(adapter);

        setListener();

        // On the first build currentPage is 1, so the shimmer placeholder runs until the first
        // response or the offline path hides it.
        if (currentPage == 1) {
            mShimmerViewContainer.setAutoStart(true);
            mShimmerViewContainer.startShimmerAnimation();
            mShimmerViewContainer.setAngle(ShimmerFrameLayout.MaskAngle.CW_180);
            mShimmerViewContainer.setTilt(180);
            mShimmerViewContainer.setMaskShape(ShimmerFrameLayout.MaskShape.LINEAR);

            loadFirstPage();
        }

        // "NA" marks that no notification id is pending. The id is cleared only when the request
        // is actually sent, so an offline start leaves it set.
        if (!"NA".equalsIgnoreCase(Appconstants.Field_Id)) {
            if (Utils.isNetworkAvailable(context)) {
                callNotificationDetail(Appconstants.Field_Id);
                Appconstants.Field_Id = "NA";
            }
        }
    }

    private void callNotificationDetail(String id) {
        NewApiClient.INSTANCE.get().getContentDetailV1(id, "YOUR_CREATOR_ID", "android", "1.1.0")
                .enqueue(new RestCallBack<ContentDetailResponse>() {
                    @Override
                    public void onResponseSuccess(Response<ContentDetailResponse> response) {
                        if (response.body() != null) {
                            String msg = response.body().getMessage();
                            // Both deep-link state and the pending id are reset for any non-null
                            // body, whatever the status code, so the notification is consumed once
                            // a body arrives.
                            Appconstants.DeepLink = "";
                            Appconstants.Field_Id = "NA";
                            if (response.body().getStatusCode() == 200) {
                                if (response.body().getData() == null || response.body().getData().getContent() == null) {
                                    Log.d(TAG, "error: " + msg);
                                } else {
                                    // The dialog gets the fragment as purchase receiver, so a
                                    // purchase made there reaches contentPurchaseResponse below.
                                    new NotificationPreviewDialog(context, response.body().getData().getContent(), contentPurchaseResponse)
                                            .show();
                                }
                            } else {
                                Log.d(TAG, "error: " + msg);
                            }
                        } else {
                            Log.d(TAG, "error: response body is NULL");
                        }
                    }

                    @Override
                    public void onResponseFailure(int statusCode, String message) {
                        Log.d(TAG, "error: " + message);
                    }
                });
    }

    private void setListener() {
        // The network is checked here as well, so an offline pull only stops the spinner and does
        // not show the no-internet layout that loadFirstPage would show.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Utils.isNetworkAvailable(context)) {
                    loadFirstPage();
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loadFirstPage rechecks the network, so tapping retry while still offline keeps
                // the no-internet layout visible.
                loadFirstPage();
            }
        });

        //add scroll listener while user reach in bottom load more will call
        rcv_list.addOnScrollListener(new PaginationScrollListener(linearLayout) {
            // isLoading is raised and currentPage advanced at once, before the 100 ms delayed
            // runnable fetches that page.
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage = currentPage + 1;
                handler.postDelayed(runnable, 100);
            }

            @Override
            public int getTotalPageCount() {
                // Reports the last page from the server rather than TOTAL_PAGES.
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
     * Runs after the scroll-triggered delay and fetches the page already chosen in loadMoreItems.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Guests get the login dialog instead of further pages; the page is given back, so a
            // later scroll asks again.
            if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
                loadNextPage();
            } else {
                isLoading = false;
                currentPage = currentPage - 1;
                Utils.showNotLoggedInDialog(context);
            }
        }
    };

    /**
     * Offline, the placeholder and spinner are stopped and the retry layout is shown instead of a
     * request.
     */
    private void loadFirstPage() {
        if (Utils.isNetworkAvailable(context)) {
            callShutterUpData();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            layoutNoInternet.setVisibility(View.VISIBLE);
            mShimmerViewContainer.stopShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }

    private void callShutterUpData() {
        errorProgressBar.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(true);
        // Refresh and retry always start again from page 1, whatever page the list had reached.
        currentPage = 1;
        isLoading = false;

        NewApiClient.INSTANCE.get().getContentsList("YOUR_CREATOR_ID", SLUG, "", currentPage, "android", "1.1.0")
                .enqueue(new RestCallBack<ContentsListResponse>() {
                    @Override
                    public void onResponseSuccess(Response<ContentsListResponse> response) {
                        // The shimmer is hidden on every success callback, including error
                        // statuses, so the placeholder never outlives the first response.
                        mShimmerViewContainer.stopShimmerAnimation();
                        mShimmerViewContainer.setVisibility(View.GONE);

                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200 && response.body().getData() != null) {
                                layoutNoInternet.setVisibility(View.GONE);
                                errorProgressBar.setVisibility(View.GONE);
                                lastPageIndex = response.body().getData().getPaginateData().getLast_page();

                                if (response.body().getData().getContentList() != null) {

                                    if (response.body().getData().getContentList().size() > 0) {
                                        mSwipeRefreshLayout.setRefreshing(false);

                                        // Old items are cleared only when the new page has items,
                                        // so a refresh that comes back empty keeps the previous
                                        // list and only shows a toast.
                                        if (adapter.getItemCount() > 0) {
                                            adapter.clear();
                                            adapter.notifyDataSetChanged();
                                            isLastPage = false;
                                        }

                                        for (ContentModel result : response.body().getData().getContentList()) {
                                            adapter.add(result);
                                        }

                                        if (adapter.getItemCount() > 0) {
                                            adapter.setScreenName(screenName);
                                        }

                                        // For example, with last_page 3 the first page adds a
                                        // loading footer for more; with last_page 1 isLastPage is
                                        // set and scrolling stops fetching.
                                        if (currentPage < response.body().getData().getPaginateData().getLast_page()) {
                                            adapter.addLoadingFooter();
                                        } else {
                                            isLastPage = true;
                                        }

                                        Log.v(TAG, " CurrentPage: " + currentPage + " TOTAL_PAGES : " + TOTAL_PAGES);
                                    } else {
                                        mSwipeRefreshLayout.setRefreshing(false);
                                        Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    String msg = context.getString(R.string.str_something_wrong);
                                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // A non-200 status or missing data is shown through the
                                // no-internet layout, whose retry button reloads page 1.
                                mSwipeRefreshLayout.setRefreshing(false);
                                errorProgressBar.setVisibility(View.GONE);
                                layoutNoInternet.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mSwipeRefreshLayout.setRefreshing(false);
                            layoutNoInternet.setVisibility(View.VISIBLE);
                            Toast.makeText(context, context.getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponseFailure(int statusCode, String message) {
                        mShimmerViewContainer.stopShimmerAnimation();
                        mShimmerViewContainer.setVisibility(View.GONE);

                        mSwipeRefreshLayout.setRefreshing(false);
                        layoutNoInternet.setVisibility(View.VISIBLE);
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void loadNextPage() {
        if (Utils.isNetworkAvailable(context)) {
            adapter.updateNoInternet(true);
            layoutNoInternet.setVisibility(View.GONE);
            callNextPageData();
        } else {
            adapter.updateNoInternet(false);
            // Loading stays held so a scroll does not move past the page that was not fetched.
            // currentPage keeps that page for the retry.
            isLoading = true;
            isLastPage = false;
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void callNextPageData() {
        NewApiClient.INSTANCE.get().getContentsList("YOUR_CREATOR_ID", SLUG, "", currentPage, "android", "1.1.0")
                .enqueue(new RestCallBack<ContentsListResponse>() {
                    @Override
                    public void onResponseSuccess(Response<ContentsListResponse> response) {
                        // The footer is removed before appending so new items land after the
                        // existing ones, and it is re-added below only if more pages remain.
                        adapter.removeLoadingFooter();
                        isLoading = false;

                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200 && response.body().getData() != null) {

                                // Unlike the first page, the list is not null-checked here before
                                // its size is read.
                                if (response.body().getData().getContentList().size() > 0) {

                                    for (ContentModel result : response.body().getData().getContentList()) {
                                        adapter.add(result);
                                    }

                                    if (adapter.getItemCount() > 0) {
                                        adapter.setScreenName(screenName);
                                    }

                                    // For example, currentPage 2 of last_page 3 re-adds the
                                    // footer, while currentPage 3 of 3 sets isLastPage.
                                    if (currentPage != response.body().getData().getPaginateData().getLast_page()) {
                                        adapter.addLoadingFooter();
                                    } else {
                                        isLastPage = true;
                                    }
                                } else {
                                    // The page number is rolled back so the next scroll asks for
                                    // the same page again.
                                    currentPage = currentPage - 1;
                                }
                            } else {
                                currentPage = currentPage - 1;
                                Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            String msg = context.getString(R.string.str_something_wrong);
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponseFailure(int statusCode, String message) {
                        // currentPage keeps the failed page, so retryPageLoad from the adapter
                        // asks for that same page.
                        adapter.updateNoInternet(false);
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void clickOnItem(int groupId, int position, Object objects) {
        // objects must be the adapter's List<ContentModel>; position indexes that list.
        List<ContentModel> list = (List<ContentModel>) objects;

        ContentModel temp = list.get(position);
        // The type is set before branching so the paid dialog, album screen and preview all see
        // "photo".
        temp.setType(SLUG);

        // A true result means a tap came too soon after the previous one, and that tap is ignored.
        boolean isDoubleClickBlock = Utils.isDoubleClick();
        if (!isDoubleClickBlock) {

            // locked is a string compared case-insensitively with "true"; a null value counts as
            // unlocked.
            if (temp.getLocked() != null && temp.getLocked().equalsIgnoreCase("true")) {
                if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
                    Utils.showDialogPaidContentCopyNew(context, temp, position, this, EventConstant.INSTANCE.getCREATOR_PROFILE(), EventConstant.INSTANCE.getCREATOR_PHOTO());
                } else {
                    Utils.showNotLoggedInDialog(context);
                }
            } else if (temp.isAlbum()) {
                Intent intent = new Intent(context, AlbumActivity.class);
                intent.putExtra("TITLE_ALBUM", temp.getName());
                intent.putExtra("SLUG", SLUG);
                intent.putExtra("PARENT_ID", temp.getId());
                // Coins are passed as a string extra.
                intent.putExtra("COINS", String.valueOf(temp.getCoins()));
                startActivity(intent);
            } else {
                Utils.showContentImagePreviewNew(context, temp);
                // The analytics label uses the name when it is non-empty and otherwise the id,
                // e.g. "View Photo : Sunset".
                if (temp.getName() != null && temp.getName().length() > 0) {
                    String label = "View Photo : " + temp.getName();
                    Utils.sendEventGA(screenName, label, "Viewed");
                } else {
                    String label = "View Photo : " + temp.getId();
                    Utils.sendEventGA(screenName, label, "Viewed");
                }
            }
        }
    }

    @Override
    public void retryPageLoad() {
        // Retries without advancing currentPage, so the page that failed or was skipped is
        // requested again.
        loadNextPage();
    }

    @Override
    public void contentPurchaseResponse(boolean isResponse, int position) {
        if (isResponse) {
            // position comes from the purchase flow and indexes the adapter's items; the item is
            // unlocked and the whole list redrawn.
            adapter.getItem(position).setLocked("false");
            adapter.notifyDataSetChanged();
        }

        // The mobile verification prompt is checked whether or not the purchase succeeded.
        if (SingletonUserInfo.getInstance().isCustomerEPU() && !SingletonUserInfo.getInstance().getIsMobileVerified()) {
            Dialog dialog = new Dialog(context, R.style.DialogSlideAnimTwo);
            Utils.showMobileVerifyDialog(context, dialog, false, false, new Utils.CallbackWithMsg() {
                @Override
                public void onTaskCompleted(String msg) {
                    Utils.showCustomToast(context, msg);
                    // The "balanceUpdated" broadcast lets other components refresh after
                    // verification completes.
                    context.sendBroadcast(new Intent("balanceUpdated"));
                }
            });
        }
    }
}
