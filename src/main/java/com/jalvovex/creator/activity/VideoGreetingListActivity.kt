/*
 * Shows a paged list of video greeting orders fetched from the greetings API, with
 * pull-to-refresh, a status filter popup, a shimmer placeholder and a no-internet panel. onCreate
 * builds the adapter and calls loadFirstPage, which checks connectivity and calls
 * getFirstPageData; that resets currentPage to 1, replaces the rows and uses paginate.lastPage to
 * decide whether to add a loading footer. The adapter's load-more callback runs loadNextPage,
 * which appends rows through getNextPageData. Both requests send transactionType, which the filter
 * popup sets, as the status filter. Tapping a row copies its Celebyte into a GreetingOrderDetail
 * and opens GreetingOrderDetailActivity.
 */
package com.jalvovex.creator.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.PopupMenu
import android.widget.Toast

import com.facebook.shimmer.ShimmerFrameLayout
import com.jalvovex.creator.R
import com.jalvovex.creator.adapter.VideoGreetingsAdapter
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.databinding.ActivityVideoGreetingListBinding
import com.jalvovex.creator.models.GreetingOrderDetail
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.shoutout.Celebyte
import com.jalvovex.creator.ui.shoutout.GreetingsResponse
import com.jalvovex.creator.utils.Utils

import retrofit2.Response

class VideoGreetingListActivity : RazrActivity() {
    val TAG = "VideoGreetingsList"
    /**
     * Paging flags, set to false when a response or failure arrives; loadNextPage also clears both
     * when the device is offline.
     */
    var isLoading = false
    var isLastPage = false
    var currentPage = 1
    private lateinit var binding: ActivityVideoGreetingListBinding
    private var adapter: VideoGreetingsAdapter? = null
    /**
     * Status filter sent as the third request argument; the popup sets it to "all", "pending",
     * "rejected" or "completed".
     */
    private var transactionType = "all"
    /**
     * Set from paginate.lastPage when the first page loads, falling back to 1 when that field is
     * null.
     */
    var lastPageIndex = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoGreetingListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBackArrow.setOnClickListener { onBackPressed() }

        // When offline, a refresh only stops the spinner and leaves the current rows and panels as
        // they are.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (Utils.isNetworkAvailable(applicationContext)) {
                loadFirstPage()
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        val manager = binding.rvGreetings.layoutManager
        binding.rvGreetings.addOnScrollListener(LoadMoreScrollListener(this, manager))

        binding.layoutNoInternet.btnErrorRetry.setOnClickListener { loadFirstPage() }

        binding.rvGreetings.setHasFixedSize(true)
        // The adapter has to exist before loadFirstPage runs, because both loaders dereference it
        // with !!. The second argument is the load-more callback. The click lambda gets three
        // values but uses only the position.
        adapter = VideoGreetingsAdapter(this, {
            loadNextPage()
        }) { _, position, _ -> onListItemClicked(position) }

        binding.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimaryLight))
        // The shimmer placeholder runs until the first-page request succeeds, fails or finds no
        // network.
        binding.shimmerViewContainer.setAutoStart(true)
        binding.shimmerViewContainer.startShimmerAnimation()
        binding.shimmerViewContainer.setAngle(ShimmerFrameLayout.MaskAngle.CW_180)
        binding.shimmerViewContainer.setTilt(180.0f)
        binding.shimmerViewContainer.setMaskShape(ShimmerFrameLayout.MaskShape.LINEAR)
        transactionType = "all"
        loadFirstPage()
    }

    private fun onListItemClicked(position: Int) {
        // Assumes the row at this position holds a Celebyte; if it holds anything else, the cast
        // throws ClassCastException.
        val detail = copyOrderDetail(adapter!!.list[position] as Celebyte)
        GreetingOrderDetailActivity.launch(this, detail, false)
    }

    /**
     * Walks the history in order, so a later entry overwrites an earlier one in the same group.
     * For example, history [pending at T1, processing at T2] leaves pendingDate = T2. Video fields
     * are filled only when a "completed" entry exists, and both videoUrl and downloadUrl come from
     * video.url. declinedReason is copied whatever the statuses are.
     */
    private fun copyOrderDetail(data: Celebyte): GreetingOrderDetail {
        val details = GreetingOrderDetail()
        details.orderId = data.passbookId
        details.occasionDate = data.scheduleAt
        details.message = data.message
        details.paymentDate = data.createdAt

        data.history?.forEach {
            when (it.status) {
                "pending",
                "submitted",
                "processing" -> {
                    details.pendingDate = it.executedAt
                }
                "rejected" -> {details.declinedDate = it.executedAt}
                "completed" -> {
                    details.receivedDate = it.executedAt
                    if (data.video != null) {
                        if (data.video?.cover !=null) {
                            details.thumbnailUrl = data.video?.cover
                        }
                        if(data.video?.url !=null) {
                            details.videoUrl = data.video?.url
                        }
                        if (data.video?.url != null) {
                            details.downloadUrl = data.video?.url
                        }
                    }
                }
            }
        }
        details.declinedReason = data.reason
        return details
    }


    /**
     * Each menu item stores its filter value and reloads from page one. Declined maps to
     * "rejected" and received maps to "completed". Returning true marks the click as handled;
     * unknown item ids return false.
     */
    private fun onFilterClicked() {
        val menu = PopupMenu(this, binding.ivFilter)
        menu.menuInflater.inflate(R.menu.options_shoutouts_filter, menu.menu)
        menu.setOnMenuItemClickListener {
            menu.dismiss()
            when (it.itemId) {
                R.id.menu_all -> {
                    transactionType = "all"
                    loadFirstPage()
                    true
                }
                R.id.menu_pending -> {
                    transactionType = "pending"
                    loadFirstPage()
                    true
                }
                R.id.menu_declined -> {
                    transactionType = "rejected"
                    loadFirstPage()
                    true
                }
                R.id.menu_received -> {
                    transactionType = "completed"
                    loadFirstPage()
                    true
                }
                else -> false
            }
        }
        menu.show()
    }

    /**
     * The filter icon is clickable only after an online load attempt. When offline, its listener
     * is removed, the no-internet panel is shown, and the shimmer and empty-results text are
     * hidden. The online branch leaves the no-internet panel alone; the success handler hides it
     * on a 200 status.
     */
    private fun loadFirstPage() {
        if (Utils.isNetworkAvailable(applicationContext)) {
            adapter!!.updateNoInternet(true)
            binding.ivFilter.setOnClickListener { onFilterClicked() }
            getFirstPageData()
        } else {
            binding.layoutNoInternet.layoutNoInternet.visibility = VISIBLE
            binding.ivFilter.setOnClickListener(null)
            binding.swipeRefreshLayout.isRefreshing = false
            binding.shimmerViewContainer.stopShimmerAnimation()
            binding.tvNoResults.visibility = GONE
            binding.shimmerViewContainer.visibility = GONE
        }
    }

    /**
     * Passes true to updateNoInternet when online and false when offline. Clearing isLoading and
     * isLastPage offline lets a later load-more attempt run again.
     */
    fun loadNextPage() {
        if (Utils.isNetworkAvailable(applicationContext)) {
            adapter!!.updateNoInternet(true)
            binding.layoutNoInternet.layoutNoInternet.visibility = GONE
            getNextPageData()
        } else {
            adapter!!.updateNoInternet(false)
            isLoading = false
            isLastPage = false
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun getNextPageData() {
        // With a non-null default, a missing token comes back as the empty string; the !! below
        // fails only if getString returns null.
        val authToken = PPSharedPreference.getInstance().sharedPreferences.getString(
            "auth_token", ""
        )
        val apiCall =
            NewApiClient.get()
                .getGreetingsList(
                    authToken!!,
                    "YOUR_APP_ID",
                    transactionType,
                    "android",
                    "1.1.0",
                    currentPage
                )

        apiCall?.enqueue(object : RestCallBack<GreetingsResponse>() {
            override fun onResponseSuccess(response: Response<GreetingsResponse>) {
                // The footer is removed as soon as any response arrives, before the body or status
                // code is checked.
                adapter!!.removeLoadingFooter()
                isLoading = false
                response.body()?.let {
                    if (it.statusCode == 200) {
                        if (!it.data.list.isEmpty()) {
                            adapter!!.add(it.data.list.toMutableList())
                            // The footer is added again until currentPage reaches
                            // paginate.lastPage, which counts as 1 when absent. An empty page adds
                            // no rows and no footer, and isLastPage is left unchanged.
                            if (currentPage < (it.data.paginate.lastPage?.toIntOrNull() ?: 1))
                                adapter!!.addLoadingFooter()
                            else
                                isLastPage = true
                        }
                    } else {
                        // A non-200 status shows the server's message. A null body shows the
                        // generic error text instead.
                        Toast.makeText(this@VideoGreetingListActivity, it.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                } ?: Toast.makeText(this@VideoGreetingListActivity, R.string.txt_something_wrong, Toast.LENGTH_SHORT)
                    .show()
            }

            // A failed next-page request resets isLoading and passes false to updateNoInternet;
            // rows already loaded stay in place.
            override fun onResponseFailure(errorCode: Int, msg: String) {
                isLoading = false
                adapter!!.updateNoInternet(false)
                Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }


    /**
     * Shows the refresh spinner and the error progress bar, then always asks for page one,
     * whatever page was loaded before.
     */
    private fun getFirstPageData() {
        binding.layoutNoInternet.errorProgressBar.visibility = VISIBLE
        binding.swipeRefreshLayout.isRefreshing = true
        currentPage = 1

        val authToken = PPSharedPreference.getInstance().sharedPreferences.getString(
            "auth_token", ""
        )
        val apiCall =
            NewApiClient.get()
                .getGreetingsList(
                    authToken!!,
                    "YOUR_APP_ID",
                    transactionType,
                    "android",
                    "1.1.0",
                    currentPage
                )
        apiCall.enqueue(object : RestCallBack<GreetingsResponse>() {
            override fun onResponseSuccess(response: Response<GreetingsResponse>) {
                // The loading indicators are cleared before the body is inspected, so they also go
                // away when the status is an error.
                isLoading = false
                binding.shimmerViewContainer.stopShimmerAnimation()
                binding.shimmerViewContainer.visibility = GONE
                binding.swipeRefreshLayout.isRefreshing = false
                binding.layoutNoInternet.errorProgressBar.visibility = GONE
                response.body()?.let {
                    if (it.statusCode == 200) {
                        binding.layoutNoInternet.layoutNoInternet.visibility = GONE
                        binding.layoutNoInternet.errorProgressBar.visibility =
                            GONE
                        binding.tvNoResults.visibility =
                            GONE
                        // lastPage arrives as a string and is parsed with toInt. When it is
                        // absent, the value counts as 1.
                        lastPageIndex = if (response.body()?.data?.paginate?.lastPage != null) response.body()?.data?.paginate?.lastPage?.toInt()!! else 1
                        if (response.body()?.data?.list != null) {
                            if (response.body()!!.data.list.isNotEmpty()) {
                                binding.swipeRefreshLayout.isRefreshing = false

                                // Clearing first means a refresh or a filter change replaces the
                                // rows instead of appending to them.
                                if (adapter!!.itemCount > 0) {
                                    adapter!!.clear()
                                }

                                adapter?.add(response.body()!!.data.list.toMutableList())

                                // The RecyclerView gets its adapter only here, so it has none
                                // until a first page with at least one row arrives.
                                binding.rvGreetings.adapter = adapter
                                // With currentPage 1 and lastPage "3", a footer is added and
                                // isLastPage becomes false. With lastPage null, the bound is 1, so
                                // isLastPage becomes true and no footer is added.
                                if (currentPage < (if (response.body()?.data?.paginate?.lastPage != null) response.body()?.data?.paginate?.lastPage?.toInt()!! else 1)) {
                                    adapter!!.addLoadingFooter()
                                    isLastPage = false
                                } else
                                    isLastPage = true
                                Log.v(
                                    TAG,
                                    " CurrentPage: " + currentPage + " TOTAL_PAGES : " + response.body()!!.data.paginate.total
                                )
                            } else {
                                // An empty page clears the old rows and shows a message that
                                // matches the current filter.
                                if (adapter!!.itemCount > 0) {
                                    adapter!!.clear()
                                }
                                binding.tvNoResults.text = getNoResultsText(transactionType)
                                binding.tvNoResults.visibility = VISIBLE
                                binding.layoutNoInternet.layoutNoInternet.visibility = GONE
                                binding.swipeRefreshLayout.isRefreshing = false
                                binding.shimmerViewContainer.visibility = GONE
                            }
                        } else {
                            // Reached when the status is 200 but data.list is null.
                            Toast.makeText(this@VideoGreetingListActivity, R.string.str_something_wrong, Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        Toast.makeText(this@VideoGreetingListActivity, it.message, Toast.LENGTH_LONG)
                            .show()
                    }

                } ?: Toast.makeText(this@VideoGreetingListActivity, R.string.txt_something_wrong, Toast.LENGTH_LONG)
                    .show()
            }

            // On failure, the rows already loaded and the no-internet panel stay as they were;
            // only the loading indicators are reset.
            override fun onResponseFailure(errorCode: Int, msg: String) {
                isLoading = false
                binding.swipeRefreshLayout.isRefreshing = false
                binding.shimmerViewContainer.stopShimmerAnimation()
                binding.shimmerViewContainer.visibility = GONE
                binding.layoutNoInternet.errorProgressBar.visibility = GONE
                Toast.makeText(
                    this@VideoGreetingListActivity,
                    R.string.txt_something_wrong,
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }


    /**
     * Maps each filter value to its empty-state string; any other value falls back to a fixed
     * English text.
     */
    private fun getNoResultsText(type: String): String {
        return when (type) {
            "all" -> getString(R.string.activity_video_greetings_list_msg_no_requests_all)
            "completed" -> getString(R.string.activity_video_greetings_list_msg_no_requests_received)
            "pending" -> getString(R.string.activity_video_greetings_list_msg_no_requests_pending)
            "rejected" -> getString(R.string.activity_video_greetings_list_msg_no_requests_declined)
            else -> "No results found"
        }
    }

    companion object {
        @JvmStatic
        fun launch(callingActivity: Activity) {
            val intent = Intent(callingActivity, VideoGreetingListActivity::class.java)
            callingActivity.startActivity(intent)
        }
    }
}
