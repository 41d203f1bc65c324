/*
 * Shows the signed-in user's wardrobe orders as a paged list that grows as the user scrolls.
 * getWardrobeOrder loads page 1 and replaces the adapter's rows. The scroll listener raises
 * currentPage and goes through loadNextPage to getWardrobeOrderNextPage, which appends the rows of
 * later pages. The fields currentPage, isLoading and isLastPage are shared by the scroll listener
 * and both response handlers, and they keep a second page request from starting while one is in
 * flight. Pull-to-refresh, the retry button and retryPageLoad all start again from page 1.
 */
package com.jalvovex.creator.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jalvovex.creator.R
import com.jalvovex.creator.adapter.AdapterWardrobeOrders
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.fitconnect.WardrobeOrdersResponse
import com.jalvovex.creator.utils.Utils

import retrofit2.Response

class WardrobeOrdersListActivity : AppCompatActivity(), PaginationAdapterCallback {

    val TAG = "Wardrobe My Orders"
    private lateinit var context: Context
    private lateinit var rcvWardrobeOrders: RecyclerView
    private lateinit var layoutNoInternet: LinearLayout
    private lateinit var layoutNoData: LinearLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var adapter: AdapterWardrobeOrders? = null
    private lateinit var ivBackArrow: ImageView
    private lateinit var btn_error_retry: Button
    /**
     * Page number sent as "page". getWardrobeOrder sets it to 1, and the scroll listener raises it
     * before a next-page request. An offline check or a failed next-page call lowers it again, so
     * after any finished request it names the last page that loaded.
     */
    var currentPage = 1
    /**
     * Set from paginateData.lastPage in a successful page-1 response, or 1 when that value is
     * absent.
     */
    var lastPageIndex = -1
    /**
     * Set true only by the scroll listener before a next-page request. Every response, every
     * failure and the offline branch of loadNextPage clear it, which stops repeated scroll events
     * from sending duplicate requests.
     */
    var isLoading = false
    /**
     * Set true once the current page reaches the server's last page or a later page comes back
     * empty. While true, the scroll listener requests nothing more, until a page-1 load that has
     * more pages clears it.
     */
    var isLastPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wardrobe_orders_list)
        context = this
        initViews()
        // Retry always reloads from page 1, whichever request failed.
        btn_error_retry.setOnClickListener { loadFirstPage() }

        rcvWardrobeOrders.setHasFixedSize(true)
        rcvWardrobeOrders.layoutManager = LinearLayoutManager(context)
        // The first lambda reloads page 1 through getWardrobeOrder, and the three-argument lambda
        // does nothing. The adapter is set on the RecyclerView only when a page-1 response has
        // rows.
        adapter = AdapterWardrobeOrders(context, { getWardrobeOrder() }, { _, _, _ -> })
        setListeners()
        loadFirstPage()
    }

    /**
     * When offline, the current rows stay, the no-internet layout is shown and the spinner stops.
     * No request is made.
     */
    private fun loadFirstPage() {
        if (Utils.isNetworkAvailable(applicationContext)) {
            adapter!!.updateNoInternet(true)
            getWardrobeOrder()
        } else {
            layoutNoInternet.visibility = View.VISIBLE
            swipeRefreshLayout.isRefreshing = false

        }
    }

    /**
     * Called from the scroll listener, which has already set isLoading and raised currentPage. The
     * offline branch undoes both: a page-2 attempt puts currentPage back to 1 and clears
     * isLoading, so a later scroll can try the same page again.
     */
    fun loadNextPage() {
        if (Utils.isNetworkAvailable(applicationContext)) {
            adapter!!.updateNoInternet(true)
            layoutNoInternet.visibility = View.GONE
            getWardrobeOrderNextPage()
        } else {
            adapter!!.updateNoInternet(false)
            currentPage -= 1
            isLoading = false
            isLastPage = false
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setListeners() {
        ivBackArrow.setOnClickListener { finish() }

        // When there is a connection, refresh discards the loaded pages and fetches page 1 again.
        swipeRefreshLayout.setOnRefreshListener {
            if (Utils.isNetworkAvailable(context)) {
                loadFirstPage()
            } else {
                swipeRefreshLayout.setRefreshing(false)
                layoutNoInternet.setVisibility(View.VISIBLE)
            }
        }

        val layoutManager = rcvWardrobeOrders.layoutManager
        rcvWardrobeOrders.addOnScrollListener(
            // Requests the next page once the last loaded item comes into view.
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Paging works only with a LinearLayoutManager; with any other layout manager
                    // the listener does nothing.
                    val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                    // Fires when the last adapter item is on screen. For example, with 10 items, 4
                    // visible children and the first visible at position 6, 4 + 6 >= 10 triggers a
                    // request. Checking firstVisibleItemPosition >= 0 rules out the -1 returned
                    // when nothing is laid out.
                    if (!isLoading && !isLastPage
                        && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                        && firstVisibleItemPosition >= 0
                    ) {
                        isLoading = true
                        currentPage += 1
                        loadNextPage()
                    }
                }
            }
        )
    }

    private fun initViews() {
        rcvWardrobeOrders = findViewById(R.id.rcv_wardrobe_orders)
        layoutNoInternet = findViewById(R.id.layoutNoInternet)
        layoutNoData = findViewById(R.id.layoutNoData)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        ivBackArrow = findViewById(R.id.iv_back_arrow)
        btn_error_retry = findViewById(R.id.btn_error_retry)
    }

    /**
     * Loads page 1 and replaces the adapter contents with its rows. It also settles isLastPage
     * again whenever that page has rows. The token comes from shared preferences and falls back to
     * "" when it is absent, so the !! cannot fail on a missing key.
     */
    private fun getWardrobeOrder() {
        swipeRefreshLayout.setRefreshing(true)
        val token: String = PPSharedPreference.getInstance().sharedPreferences
            .getString("auth_token", "")!!
        // Resetting to 1 here makes a refresh or retry start over, even after several pages have
        // loaded.
        currentPage = 1
        val map: HashMap<String, String> = HashMap()
        map["artist_id"] = "YOUR_ARTIST_ID"
        map["platform"] = "android"
        map["v"] = "1.1.0"
        map["page"] = currentPage.toString()
        val callApi = NewApiClient.get().getWardrobeOrders(token, map)
        callApi.enqueue(object : RestCallBack<WardrobeOrdersResponse>() {

            override fun onResponseSuccess(response: Response<WardrobeOrdersResponse>) {
                isLoading = false
                if (response.body() != null) {
                    if (!response.body()!!.error) {
                        if (response.body()!!.statusCode == 200) {
                            layoutNoInternet.visibility = View.GONE
                            lastPageIndex = response.body()!!.data?.paginateData?.lastPage ?: 1
                            // An empty first page clears any old rows, shows the no-data layout
                            // and hides the whole SwipeRefreshLayout.
                            if (response.body()!!.data?.lists.isNullOrEmpty()) {
                                if (adapter!!.itemCount > 0) adapter!!.clear()
                                layoutNoData.visibility = View.VISIBLE
                                layoutNoInternet.visibility = View.GONE
                                swipeRefreshLayout.visibility = View.GONE
                                swipeRefreshLayout.isRefreshing = false
                            } else {
                                swipeRefreshLayout.setRefreshing(false)
                                // Clearing before adding makes a refresh replace the list rather
                                // than append to it.
                                if (adapter!!.getItemCount() > 0) {
                                    adapter!!.clear()
                                }
                                if (response.body()?.data != null) {
                                    response.body()?.data?.lists?.let { adapter?.add(it) }
                                }
                                rcvWardrobeOrders.setAdapter(adapter)
                                // With lastPage 3 and currentPage 1, a loading footer is added and
                                // paging stays open. When paginateData or lastPage is missing, the
                                // default 1 makes 1 < 1 false, so the list is treated as complete.
                                if (currentPage < response.body()?.data?.paginateData?.lastPage
                                        ?: 1
                                ) {
                                    adapter!!.addLoadingFooter()
                                    isLastPage = false
                                } else {
                                    isLastPage = true
                                }
                            }
                        } else {
                            // The body has error false but a status other than 200, so the
                            // server's message is shown.
                            Toast.makeText(
                                context,
                                response.body()?.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // When the body's error flag is set, the first entry of errorMessages is
                        // shown.
                        Toast.makeText(
                            context,
                            response.body()!!.errorMessages[0],
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        context,
                        R.string.str_something_wrong,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // currentPage is already 1 here, so there is nothing to roll back; only the spinner
            // and the no-internet layout change.
            override fun onResponseFailure(errorCode: Int, msg: String) {
                isLoading = false
                swipeRefreshLayout.setRefreshing(false)
                layoutNoInternet.visibility = View.VISIBLE
                Toast.makeText(
                    context,
                    R.string.str_something_wrong,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Requests the page already set in currentPage by the scroll listener and appends its rows to
     * those already shown; it does not reset the page number.
     */
    private fun getWardrobeOrderNextPage() {
        swipeRefreshLayout.setRefreshing(true)
        val token: String = PPSharedPreference.getInstance().sharedPreferences
            .getString("auth_token", "")!!
        val map: HashMap<String, String> = HashMap()
        map["artist_id"] = "YOUR_ARTIST_ID"
        map["platform"] = "android"
        map["v"] = "1.1.0"
        map["page"] = currentPage.toString()
        val callApi = NewApiClient.get().getWardrobeOrders(token, map)
        callApi.enqueue(object : RestCallBack<WardrobeOrdersResponse>() {

            override fun onResponseSuccess(response: Response<WardrobeOrdersResponse>) {
                isLoading = false
                if (response.body() != null) {
                    if (!response.body()!!.error) {
                        if (response.body()!!.statusCode == 200) {
                            layoutNoInternet.visibility = View.GONE
                            if (response.body()?.data?.lists.isNullOrEmpty()) {
                                // A later page with nothing in it ends the list; the rows shown stay.
                                if (adapter!!.itemCount > 0) adapter!!.removeLoadingFooter()
                                isLastPage = true
                                Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show()
                                layoutNoInternet.visibility = View.GONE
                                swipeRefreshLayout.setRefreshing(false)
                            } else {
                                swipeRefreshLayout.setRefreshing(false)
                                // The new rows are added after the existing ones. The footer from
                                // the previous page is not removed on this path.
                                response.body()!!.data?.let { adapter?.add(it.lists) }
                                // The end of the list is reached when currentPage reaches
                                // paginateData.lastPage (1 when missing); before that a loading
                                // footer is added for the next page.
                                if (currentPage >= (response.body()!!.data?.paginateData?.lastPage ?: 1)) {
                                    isLastPage = true
                                } else {
                                    adapter!!.addLoadingFooter()
                                }
                                // Logs the page just loaded and paginateData.total, which is the
                                // server's total, not the page count.
                                Log.v(
                                    TAG, " CurrentPage: " + currentPage
                                            + " TOTAL_PAGES : " + response.body()!!.data?.paginateData?.total
                                )
                            }
                        } else {
                            Toast.makeText(
                                context,
                                response.body()?.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            context,
                            response.body()!!.errorMessages[0],
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        context,
                        R.string.str_something_wrong,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String) {
                isLoading = false
                // Rolling the page back means the next scroll past the end asks for the same page
                // again instead of skipping it.
                currentPage -= 1
                swipeRefreshLayout.setRefreshing(false)
                layoutNoInternet.visibility = View.VISIBLE
                Toast.makeText(
                    context,
                    R.string.str_something_wrong,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * PaginationAdapterCallback's retry reloads from page 1, not the page that failed.
     */
    override fun retryPageLoad() {
        getWardrobeOrder()
    }

    companion object {
        @JvmStatic
        fun launch(callingActivity: Activity) {
            callingActivity.startActivity(
                Intent(
                    callingActivity,
                    WardrobeOrdersListActivity::class.java
                )
            )
        }
    }
}
