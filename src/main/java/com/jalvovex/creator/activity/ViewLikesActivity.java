/*
 * Shows the list of likes for the item whose id arrives as the "_id" intent extra, fetched page by
 * page through ApiClient into LikesViewAdapter. callGetLikeApi resets to page 1 and replaces the
 * list; it is used on start, pull-to-refresh and the retry button. Scrolling near the end calls
 * loadMoreItems. That bumps currentPage and, after 500 ms, runs loadNextPage through the shared
 * handler. isLoading and isLastPage are read by PaginationScrollListener to decide whether another
 * page may be requested. getLikes always holds the latest request, which lets stale page responses
 * be ignored and lets back-press cancel it.
 */
package com.jalvovex.creator.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvovex.creator.R;
import com.jalvovex.creator.adapter.LikesViewAdapter;
import com.jalvovex.creator.interfaces.PaginationAdapterCallback;
import com.jalvovex.creator.models.GetLikes;
import com.jalvovex.creator.retrofit.ApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.utils.PaginationScrollListener;
import com.jalvovex.creator.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class ViewLikesActivity extends RazrActivity implements PaginationAdapterCallback {

    private RecyclerView rvLikesList;
    private LinearLayoutManager linearLayout;
    private Context mContext;
    private SwipeRefreshLayout srLayout;
    private ProgressBar errorProgressBar;
    private Call<GetLikes> getLikes;
    private LikesViewAdapter adapterLikes;
    private String _id;
    private Button btnRetry;
    private ImageView ivBack;
    private LinearLayout layoutNoInternet;
    /**
     * The first page number; callGetLikeApi also resets currentPage to the literal 1.
     */
    private final int PAGE_START = 1;
    /**
     * While true, the scroll listener does not ask for another page. It is set before each delayed
     * load and cleared when a page response arrives.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * The value 15 is both reported to the scroll listener as the total page count and sent in
     * every request as the argument after the page number.
     */
    private int TOTAL_PAGES = 15;
    private int currentPage = PAGE_START;
    /**
     * Delayed next-page loads are posted to the main looper, so loadNextPage and its adapter
     * updates run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable = new Runnable() {
        public void run() {
            loadNextPage();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Utils.setStatusBarColor(this);
        setContentView(R.layout.activity_view_likes);
        initViews();
        setListener();
        // A missing or empty "_id" sends no request and shows the no-internet layout instead.
        if(getIntent() != null){
            _id = getIntent().getStringExtra("_id");
            if (_id != null && _id.length() > 0){
                callAPI();
            }else {
                layoutNoInternet.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initViews() {
        rvLikesList = (RecyclerView) findViewById(R.id.rvLikesList);
        rvLikesList.setHasFixedSize(true);
        linearLayout = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvLikesList.setLayoutManager(linearLayout);
        adapterLikes = new LikesViewAdapter(this, mContext);
        rvLikesList.setAdapter(adapterLikes);
        srLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        srLayout.setColorSchemeColors(getResources().getColor(R.color.primary_text));
        errorProgressBar = findViewById(R.id.errorProgressBar);
        btnRetry = findViewById(R.id.btn_error_retry);
        ivBack = findViewById(R.id.iv_back_arrow);
        layoutNoInternet = findViewById(R.id.layoutNoInternet);
        layoutNoInternet.setVisibility(View.GONE);
    }

    private void setListener() {
        // A refresh reloads from page 1 and replaces the current list.
        srLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (_id != null){
                    callAPI();
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error progress bar is shown while the retry request runs; the response
                // callbacks hide it again.
                if (_id != null){
                    errorProgressBar.setVisibility(View.VISIBLE);
                    callAPI();
                }
            }
        });

        rvLikesList.addOnScrollListener(new PaginationScrollListener(linearLayout) {
            @Override
            protected void loadMoreItems() {
                // The page is advanced at once but fetched 500 ms later. isLoading is set first so
                // further scrolling in that window does not queue more pages.
                isLoading = true;
                currentPage += 1;
                handler.postDelayed(runnable, 500);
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
    }

    /**
     * Checks connectivity before touching the network. When offline, it shows the no-internet
     * layout and clears both paging flags instead of sending a request.
     */
    private void callAPI(){
        if (Utils.isNetworkAvailable(mContext)) {
            srLayout.setRefreshing(true);
            callGetLikeApi();
        } else {
            adapterLikes.updateNoInternet(false);
            layoutNoInternet.setVisibility(View.VISIBLE);
            errorProgressBar.setVisibility(View.GONE);
            isLoading = false;
            isLastPage = false;
        }
    }

    /**
     * Restarts paging from page 1. Any pending delayed next-page load is removed first, so it
     * cannot fire after the reset and append a page to the fresh list.
     */
    private void callGetLikeApi() {
        handler.removeCallbacks(runnable);
        isLoading = false;
        currentPage = 1;
        adapterLikes.updateNoInternet(true);
        // Assigning getLikes here also makes any next-page call still in flight stale, so its
        // callbacks return early at the pageCall check.
        getLikes = ApiClient.get().getLikes("YOUR_API_KEY", "android",
                _id,currentPage,
                TOTAL_PAGES,
                "1.1.0");
        getLikes.enqueue(new RestCallBack<GetLikes>() {
            @Override
            public void onResponseSuccess(Response<GetLikes> response) {
                srLayout.setRefreshing(false);
                layoutNoInternet.setVisibility(View.GONE);
                errorProgressBar.setVisibility(View.GONE);
                if (response.body() != null){
                    if (response.body().status_code == 200){
                        // A null data object or an empty first page counts as no results and shows
                        // the no-internet layout.
                        if (response.body().data != null && response.body().data.list.size() > 0){
                            // Old rows are cleared only when the adapter holds items, so a refresh
                            // replaces the list rather than appending to it.
                            if (adapterLikes.getItemCount() > 0){
                                adapterLikes.clear();
                                adapterLikes.notifyDataSetChanged();
                                isLastPage = false;
                            }
                            adapterLikes.addAll(response.body().data.list);
                            // The loading footer follows the first page only when last_page says
                            // more pages exist.
                            if (currentPage < response.body().data.paginate_data.last_page) {
                                adapterLikes.addLoadingFooter();
                            } else {
                                isLastPage = true;
                            }
                        }else{
                            // The no-internet layout doubles as the empty state for an empty first
                            // page and for non-200 or bodiless responses.
                            layoutNoInternet.setVisibility(View.VISIBLE);
                        }
                    }else{
                        layoutNoInternet.setVisibility(View.VISIBLE);
                    }
                }else {
                    layoutNoInternet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponseFailure(int errorCode, String errorMessage) {
                srLayout.setRefreshing(false);
                errorProgressBar.setVisibility(View.GONE);
                adapterLikes.updateNoInternet(false);
                layoutNoInternet.setVisibility(View.GONE);
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests currentPage, which loadMoreItems has already incremented. It appends the rows and
     * then decides whether a further loading footer is needed.
     */
    private void loadNextPage() {
        if (Utils.isNetworkAvailable(mContext)) {
            adapterLikes.updateNoInternet(true);
            getLikes = ApiClient.get().getLikes("YOUR_API_KEY", "android",
                    _id,
                    currentPage,
                    TOTAL_PAGES,
                    "1.1.0");
            // Keeps this request's own call object so its callbacks can tell whether a newer
            // request has replaced getLikes since it was sent.
            final Call<GetLikes> pageCall = getLikes;
            getLikes.enqueue(new RestCallBack<GetLikes>() {
                @Override
                public void onResponseSuccess(Response<GetLikes> response) {
                    // A refresh or a later page load has replaced getLikes, so this response is
                    // dropped instead of being mixed into the new list.
                    if (pageCall != getLikes) {
                        return;
                    }
                    adapterLikes.removeLoadingFooter();
                    isLoading = false;
                    if (response.body() != null) {
                        if (response.body().status_code == 200) {
                            if (response.body().data != null && response.body().data.list.size() > 0){
                                adapterLikes.addAll(response.body().data.list);
                            }else {
                                isLastPage = true;
                            }
                            // The footer is re-added only while current_page is below last_page.
                            // For example, 2 of 4 adds a footer, while 4 of 4 sets isLastPage so
                            // scrolling stops asking.
                            if (response.body().data == null || response.body().data.paginate_data.current_page == response.body().data.paginate_data.last_page){
                                isLastPage = true;
                            }else {
                                adapterLikes.addLoadingFooter();
                            }
                        }else {
                            // Undoing the increment makes the next scroll request this same page
                            // again, since isLoading was cleared above.
                            currentPage -= 1;
                            Toast.makeText(mContext, response.body().message, Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        currentPage -= 1;
                        Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onResponseFailure(int errorCode, String errorMessage) {
                    // On failure, currentPage and isLoading keep their values. Scrolling stays
                    // blocked, and retryPageLoad asks for the same page.
                    if (pageCall != getLikes) {
                        return;
                    }
                    srLayout.setRefreshing(false);
                    adapterLikes.updateNoInternet(false);
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // currentPage keeps its incremented value, so a later retryPageLoad requests the same
            // page again. isLoading stays set so a scroll does not advance past this page.
            adapterLikes.updateNoInternet(false);
            isLoading = true;
            isLastPage = false;
        }
    }

    /**
     * The pending delayed load is removed and the latest request cancelled before finishing, so no
     * callback updates this screen after it closes.
     */
    @Override
    public void onBackPressed() {
        handler.removeCallbacks(runnable);
        if (getLikes != null){
            getLikes.cancel();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops a delayed load still queued on the main looper, which would otherwise run
        // loadNextPage after the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void retryPageLoad() {
        loadNextPage();
    }
}
