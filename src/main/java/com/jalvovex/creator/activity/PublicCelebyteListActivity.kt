/*
 * Shows a three-column grid of public greetings and loads them from the server one page at a time.
 * A first-page load (on start, pull-to-refresh or retry) resets the page counter and replaces the
 * adapter's items. Scrolling near the end, or the adapter's callback, advances currentPage and
 * appends the next page. The fields isLoading, isLastPage and currentPage are shared by the scroll
 * listener and both response handlers, and every failure path has to undo the page increment its
 * caller made. A shimmer placeholder and a no-internet layout cover the list until data or an
 * offline check settles the screen.
 */
package com.jalvovex.creator.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.jalvovex.creator.R
import com.jalvovex.creator.adapter.PublicCelebyteListAdapter
import com.jalvovex.creator.databinding.ActivityPublicCelebyteListBinding
import com.jalvovex.creator.models.GreetingsList
import com.jalvovex.creator.retrofit.ApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.utils.Utils
import com.razrcorp.customui.AppSharedPreference
import retrofit2.Response

class PublicCelebyteListActivity : RazrActivity() {
    /**
     * Tag for the page-count log written after a successful first page.
     */
    val TAG: String = "PublicFanobyteList"

    private lateinit var binding: ActivityPublicCelebyteListBinding
    /**
     * Set before a next-page request goes out and cleared in each response handler, so one scroll
     * burst issues a single request.
     */
    var isLoading: Boolean = false;

    /**
     * Set once currentPage reaches the server's lastPage; while true, the scroll listener requests
     * nothing more.
     */
    var isLastPage: Boolean = false;

    /**
     * One-based page number sent to the server. Callers raise it before loadNextPage, so every
     * next-page failure path lowers it again.
     */
    var currentPage = 1;

    var lastPageIndex = -1;

    private lateinit var tv_no_results: TextView;

    private lateinit var shimmer_view_container: ShimmerFrameLayout

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var btn_error_retry: Button

    private lateinit var layoutNoInternet: LinearLayout

    private lateinit var rv_celebytes: RecyclerView

    private lateinit var errorProgressBar: ProgressBar

    private var adapter: PublicCelebyteListAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublicCelebyteListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
        initViews()
    }

    private fun initViews() {
        tv_no_results = findViewById(R.id.tv_no_results);
        shimmer_view_container = findViewById(R.id.shimmer_view_container);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        btn_error_retry = findViewById(R.id.btn_error_retry);
        layoutNoInternet = findViewById(R.id.layoutNoInternet);
        rv_celebytes = findViewById(R.id.rv_celebytes);
        errorProgressBar = findViewById(R.id.errorProgressBar);

        /**
         * SwipeRefreshLayout Refreshing Listener
         */
        swipeRefreshLayout.setOnRefreshListener {
            // When offline, only the refresh spinner is stopped; the list keeps its current items.
            if (Utils.isNetworkAvailable(applicationContext)) {
                loadFirstPage()
            } else
                swipeRefreshLayout.isRefreshing = false;
        }

        // Read before the grid manager is assigned below, so this holds only the manager set in
        // the layout XML, or null.
        val layoutManager = rv_celebytes.layoutManager;

        /**
         * Recyclerview Scroll Listener called while recyclerview scrolled to specific position.
         */
        rv_celebytes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // GridLayoutManager extends LinearLayoutManager, so the grid passes this cast
                // through the fallback when the captured value is null.
                val manager = (layoutManager ?: recyclerView.layoutManager) as? LinearLayoutManager ?: return
                if (isLoading || isLastPage) return
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                // Request the next page once the end of the list comes into view
                if (firstVisibleItemPosition >= 0 && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    // Marked before the call so scroll events arriving while the request is in
                    // flight return at the guard above.
                    isLoading = true
                    currentPage += 1
                    loadNextPage()
                }
            }
        })
        btn_error_retry.setOnClickListener {
            loadFirstPage()
        }
        rv_celebytes.setHasFixedSize(true)
        rv_celebytes.layoutManager = GridLayoutManager(AppSharedPreference.context, 3);
        // The second argument advances the page and fetches it, the same steps as the scroll
        // listener but without setting isLoading. The third callback does nothing.
        adapter = PublicCelebyteListAdapter(this,
            { currentPage += 1; loadNextPage() },
            { _, _, _ ->
            }
        );
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimaryLight))

        // The shimmer runs as the placeholder until the first-page response or the offline branch
        // hides it.
        shimmer_view_container.setAutoStart(true);
        shimmer_view_container.startShimmerAnimation();
        shimmer_view_container.setAngle(ShimmerFrameLayout.MaskAngle.CW_180);
        shimmer_view_container.setTilt(180f);
        shimmer_view_container.setMaskShape(ShimmerFrameLayout.MaskShape.LINEAR);

        loadFirstPage()
    }


    /**
     * Entry point for start-up, swipe refresh and the retry button. Offline, it shows the
     * no-internet layout and clears the other loading indicators.
     */
    private fun loadFirstPage() {
        if (Utils.isNetworkAvailable(applicationContext)) {
            adapter!!.updateNoInternet(true);
            getFirstPageData();
        } else {
            layoutNoInternet.visibility = View.VISIBLE;
            swipeRefreshLayout.isRefreshing = false;
            shimmer_view_container.stopShimmerAnimation();
            tv_no_results.visibility = View.GONE;
            shimmer_view_container.visibility = View.GONE;
        }
    }

    /**
     * Expects currentPage to be already advanced to the page wanted.
     */
    fun loadNextPage() {
        val availabel = Utils.isNetworkAvailable(applicationContext);
        if (availabel) {
            adapter!!.updateNoInternet(true);
            layoutNoInternet.visibility = View.GONE;
            getNextPageData();
        } else {
            // Offline: the increment is rolled back and isLoading cleared, so the same page is
            // requested again on the next qualifying scroll.
            adapter!!.updateNoInternet(false);
            isLoading = false
            currentPage -= 1
            isLastPage = false;
            swipeRefreshLayout.isRefreshing = false;
        }
    }

    private fun getNextPageData() {
        // Requests page currentPage. The result is delivered asynchronously to the callbacks
        // below.
        ApiClient.get().getPublicGreetingsList("YOUR_AUTH_TOKEN", "android", "1.1.0", currentPage)
            .enqueue(object : RestCallBack<GreetingsList?>() {
                override fun onResponseSuccess(response: Response<GreetingsList?>) {
                    // The footer is removed before any new rows are added, so the footer is
                    // re-added only when more pages remain.
                    adapter!!.removeLoadingFooter(); // Remove Loading item from bottom of RecyclerView
                    isLoading = false

                    if (response.body() != null) {
                        if (response.body()!!.statusCode == 200) {
                            // When the list is empty, nothing is added, no footer is shown and
                            // isLastPage keeps its value.
                            if (response.body()?.data?.list!!.size > 0) {
                                adapter!!.add(response.body()?.data?.list!!)
                                // paginate.lastPage defaults to 1 when missing or not numeric.
                                // Example: lastPage "5" on page 3 adds the footer, and on page 5
                                // sets isLastPage.
                                if (currentPage < (response.body()?.data?.paginate?.lastPage?.toIntOrNull()
                                        ?: 1)
                                ) adapter!!.addLoadingFooter() else isLastPage = true;
                            }
                        } else Toast.makeText(
                            this@PublicCelebyteListActivity,
                            response.body()!!.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else Toast.makeText(
                        this@PublicCelebyteListActivity,
                        R.string.txt_something_wrong,
                        Toast.LENGTH_SHORT
                    ).show();
                }

                // The increment is undone without touching isLastPage.
                override fun onResponseFailure(errorCode: Int, msg: String) {
                    // Clearing isLoading lets the next scroll retry. currentPage steps back to
                    // the last page shown.
                    isLoading = false;
                    currentPage -= 1
                    adapter!!.updateNoInternet(false);
                    Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show();
                }
            })
    }

    /**
     * Resets pagination to page 1. isLastPage is recomputed only when a non-empty page arrives.
     */
    private fun getFirstPageData() {
        errorProgressBar.visibility = View.VISIBLE;
        swipeRefreshLayout.isRefreshing = true;
        // Set before the request so a refresh always starts from the first page, whatever page
        // scrolling had reached.
        currentPage = 1
        ApiClient.get().getPublicGreetingsList("YOUR_AUTH_TOKEN", "android", "1.1.0", currentPage)
            .enqueue(object : RestCallBack<GreetingsList?>() {
                override fun onResponseSuccess(response: Response<GreetingsList?>) {
                    // Loading indicators are cleared on every successful HTTP response before the
                    // body is inspected, so the error branches below leave no spinner behind.
                    isLoading = false;
                    shimmer_view_container.stopShimmerAnimation()
                    shimmer_view_container.visibility = View.GONE;
                    swipeRefreshLayout.isRefreshing = false;
                    errorProgressBar.visibility = View.GONE
                    if (response.body() != null) {
                        if (response.body()!!.statusCode == 200) {
                            layoutNoInternet.visibility = View.GONE;
                            errorProgressBar.visibility = View.GONE
                            tv_no_results.visibility = View.GONE;
                            // Unlike the next-page handler, toInt() is used here rather than
                            // toIntOrNull(), and 1 is used only when lastPage is null.
                            lastPageIndex =
                                response.body()?.data?.paginate?.lastPage?.toInt() ?: 1
                            if (response.body()?.data?.list != null) {
                                if (response.body()?.data?.list!!.size > 0) {
                                    swipeRefreshLayout.isRefreshing = false;
                                    // Clearing first makes a refresh replace the list instead of
                                    // appending a duplicate page 1.
                                    if (adapter!!.itemCount > 0) adapter!!.clear();
                                    adapter?.add(response.body()!!.data?.list!!);
                                    // The adapter is attached to the RecyclerView only once a
                                    // non-empty first page has loaded.
                                    rv_celebytes.adapter = adapter;
                                    // Example: when lastPage is "1", 1 < 1 is false, so no footer
                                    // is added and scrolling requests nothing. When lastPage is
                                    // "4", the footer is added and paging continues.
                                    if (currentPage < (response.body()?.data?.paginate?.lastPage?.toInt()
                                            ?: 1)
                                    ) adapter!!.addLoadingFooter().also {
                                        isLastPage = false
                                    } else {
                                        isLastPage = true;
                                    }
                                    Log.v(
                                        TAG,
                                        " CurrentPage: " + currentPage + " TOTAL_PAGES : " + response.body()?.data?.paginate?.total
                                    );
                                } else {
                                    // An empty first page clears old rows and shows the no-results
                                    // text instead of the grid.
                                    if (adapter!!.itemCount > 0) adapter!!.clear();
                                    tv_no_results.visibility = View.VISIBLE;
                                    layoutNoInternet.visibility = View.GONE;

                                    swipeRefreshLayout.isRefreshing = false;
                                    shimmer_view_container.visibility = View.GONE
                                }
                            } else Toast.makeText(
                                this@PublicCelebyteListActivity,
                                R.string.str_something_wrong,
                                Toast.LENGTH_SHORT
                            ).show();
                        } else Toast.makeText(
                            this@PublicCelebyteListActivity,
                            response.body()!!.message,
                            Toast.LENGTH_LONG
                        ).show()
                    } else Toast.makeText(
                        this@PublicCelebyteListActivity,
                        R.string.txt_something_wrong,
                        Toast.LENGTH_LONG
                    ).show();
                }

                // Only the refresh spinner is stopped here. The shimmer, the error progress bar
                // and the no-internet layout keep their current state.
                override fun onResponseFailure(errorCode: Int, msg: String) {
                    isLoading = false;
                    swipeRefreshLayout.isRefreshing = false;
                    Toast.makeText(
                        this@PublicCelebyteListActivity,
                        R.string.txt_something_wrong,
                        Toast.LENGTH_LONG
                    ).show();
                }
            })
    }

    companion object {
        @JvmStatic
        fun launch(callingActivity: Activity) {
            // Starts the screen with no extras; it always begins from page 1.
            val intent = Intent(callingActivity, PublicCelebyteListActivity::class.java)
            callingActivity.startActivity(intent)
        }
    }
}
