/*
 * Shows a paginated list of personalised requests fetched from the passbook API using the stored
 * auth token. onCreate wires the RecyclerView and adapter, loads page one through callHistoryApi,
 * then attaches scroll, swipe-refresh and retry listeners. Scrolling advances currentPage and,
 * after a short main-thread delay, loadNextPage either calls callNextPageData to append items or
 * rolls the page back when offline. currentPage, isApiLoading and isLastPageData are shared by
 * both request paths and by the scroll listener, which reads the flags to decide whether to ask
 * for more.
 */
package com.jalvovex.creator.ui.personalisedrequets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.databinding.ActivityPersonalisedReqListBinding
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.models.ledger.Ledger
import com.jalvovex.creator.models.ledger.LedgerInnerObject
import com.jalvovex.creator.retrofit.PassbookApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.utils.PaginationScrollListener
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.widget.progressbar.CustomProgressBar
import retrofit2.Response

class PersonalisedReqListActivity : AppCompatActivity(), PaginationAdapterCallback {


    private lateinit var binding: ActivityPersonalisedReqListBinding
    private val screenName = "PersonalisedRequests"
    private lateinit var customProgressBar: CustomProgressBar
    /**
     * Read once in onCreate from shared preferences, defaulting to an empty string, and sent with
     * every list request.
     */
    private var TOKEN: String? = null
    /**
     * Set true when a next-page load starts and cleared by callHistoryApi, by callNextPageData's
     * success callback or by an offline rollback; the scroll listener reports it through
     * isLoading.
     */
    private var isApiLoading = false
    private var isLastPageData = false
    private lateinit var requestsAdapter: AdapterPersonalisedReq
    private lateinit var linearLayoutManager: LinearLayoutManager

    private val PAGE_START = 1
    /**
     * Fixed page cap reported to the scroll listener and compared against currentPage on the
     * first-page load.
     */
    private val TOTAL_PAGES: Int = 5
    private var currentPage = PAGE_START
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so each scroll-triggered load posts the same loadNextPage call.
     */
    private val runnable: Runnable = Runnable { loadNextPage() }

    companion object {
        @JvmStatic
        fun launch(callingActivity: Activity) {
            callingActivity.startActivity(
                Intent(
                    callingActivity,
                    PersonalisedReqListActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalisedReqListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be read before callHistoryApi runs, because both request methods pass TOKEN
        // straight to the API client.
        TOKEN = PPSharedPreference.getInstance().sharedPreferences.getString("auth_token", "")
        customProgressBar = CustomProgressBar(this, "")
        linearLayoutManager = LinearLayoutManager(this)
        requestsAdapter = AdapterPersonalisedReq( this)
        binding.rcvRequestList.layoutManager = linearLayoutManager
        binding.rcvRequestList.adapter = requestsAdapter
        // The first page is requested before the listeners are attached, so the initial load
        // cannot be triggered by scrolling.
        callHistoryApi()
        setListeners()
    }

    private fun setListeners() {
        binding.rcvRequestList.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {
                // Marking loading first makes isLoading report true for the duration of this page
                // load.
                isApiLoading = true
                // The page is advanced before the delayed call, so callNextPageData requests the
                // new number; loadNextPage decrements it again if offline.
                currentPage++
                handler.postDelayed(
                    runnable, 100L
                )
            }

            override fun getTotalPageCount(): Int {
                return TOTAL_PAGES
            }

            override fun isLastPage(): Boolean {
                return isLastPageData
            }

            override fun isLoading(): Boolean {
                return isApiLoading
            }
        })

        // Pull-to-refresh and the error retry button both restart from page one rather than
        // retrying the failed page.
        binding.swpRequestList.setOnRefreshListener {
            callHistoryApi()
        }

        binding.incNoInternet.btnErrorRetry.setOnClickListener {
            callHistoryApi()
        }
    }

    private fun callHistoryApi() {
        customProgressBar.show()
        // Resets paging, so a refresh always fetches page 1 regardless of how far the user had
        // scrolled.
        currentPage = PAGE_START
        isApiLoading = false
        var requestListParam : HashMap<String, String> = hashMapOf("entity" to "personalised")
        PassbookApiClient.get().getPersonalizedRequestsList(TOKEN,requestListParam,currentPage).enqueue(object :
            RestCallBack<Ledger>() {
            override fun onResponseSuccess(response: Response<Ledger>) {
                customProgressBar.cancel()
                binding.swpRequestList.isRefreshing = false
                // The error layout is hidden on any success callback and shown again below only
                // for a null body, a non-200 status or missing data.
                binding.incNoInternet.layoutNoInternet.visibility = View.GONE
                if (response.body() != null) {
                    if (response.body()?.status_code == 200) {
                        if (response.body()?.data != null) {
                            if (response.body()?.data?.list!!.count() > 0) {
                                binding.tvNoRecordsFound.visibility = View.GONE
                                customProgressBar.cancel()
                                binding.rcvRequestList.visibility = View.VISIBLE
                                // A non-empty adapter means this is a refresh, so old rows are
                                // dropped and paging is re-enabled before the new page is added.
                                if (requestsAdapter.itemCount > 0) {
                                    requestsAdapter.clear()
                                    isLastPageData = false
                                }
                                requestsAdapter.clear()
                                val list: List<LedgerInnerObject> = response.body()?.data!!.list
                                // The first page replaces the adapter contents instead of
                                // appending to them.
                                requestsAdapter.addAll(list)
                                if (currentPage > TOTAL_PAGES) {
                                    isLastPageData = true
                                }
                            } else {
                                // An empty first page clears stale rows from an earlier load and
                                // shows the no-records message.
                                if (requestsAdapter.itemCount > 0) {
                                    requestsAdapter.clear()
                                    isLastPageData = false
                                }
                                if (currentPage > TOTAL_PAGES) isLastPageData = true
                                customProgressBar.cancel()
                                binding.tvNoRecordsFound.visibility = View.VISIBLE
                            }
                        } else {
                            customProgressBar.cancel()
                            binding.tvNoRecordsFound.visibility = View.GONE
                            // A 200 status with null data is treated as an error: the error layout
                            // is shown and the server message is toasted.
                            binding.incNoInternet.layoutNoInternet.visibility = View.VISIBLE
                            Utils.showToastMsg(this@PersonalisedReqListActivity, response.body()?.message)
                        }
                    } else {
                        customProgressBar.cancel()
                        binding.incNoInternet.layoutNoInternet.visibility = View.VISIBLE
                    }
                } else {
                    customProgressBar.cancel()
                    binding.tvNoRecordsFound.visibility = View.GONE
                    binding.incNoInternet.layoutNoInternet.visibility = View.VISIBLE
                }
            }

            // Transport or HTTP failure stops the refresh spinner and shows the error layout; the
            // list itself is left unchanged.
            override fun onResponseFailure(errorCode: Int, msg: String) {
                binding.swpRequestList.isRefreshing = false
                customProgressBar.cancel()
                binding.incNoInternet.layoutNoInternet.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Runs on the main thread via handler; the value passed to updateNoInternet follows the
     * network check.
     */
    private fun loadNextPage() {
        val isNetworkAvailable =
            Utils.isNetworkAvailable(this@PersonalisedReqListActivity)
        if (isNetworkAvailable) {
            requestsAdapter.updateNoInternet(true)
            callNextPageData()
        } else {
            requestsAdapter.updateNoInternet(false)
            // Offline: the increment made in loadMoreItems is undone and loading is cleared, so
            // the same page can be requested again by retryPageLoad or the next scroll.
            currentPage--
            isApiLoading = false
            isLastPageData = false
        }
    }

    private fun callNextPageData() {

        var requestListParam : HashMap<String, String> = hashMapOf("entity" to "personalised")
        PassbookApiClient.get().getPersonalizedRequestsList(TOKEN, requestListParam, currentPage)
            .enqueue(
                object : RestCallBack<Ledger>() {
                    override fun onResponseSuccess(response: Response<Ledger>) {
                        // The footer is removed before the response is inspected, so it goes away
                        // even if the body is null or the status is not 200.
                        requestsAdapter.removeLoadingFooter()
                        binding.swpRequestList.isRefreshing = false
                        isApiLoading = false
                        if (response.body() != null) {
                            if (response.body()?.status_code == 200) {
                                if (response.body()?.data?.list?.count()!! > 0) {
                                    binding.tvNoRecordsFound.visibility = View.GONE
                                    requestsAdapter.addAll(response.body()?.data!!.list)
                                    // Stops paging once currentPage equals
                                    // paginate_data.getTotal(); for example, with a total of 3,
                                    // loading page 3 sets isLastPageData.
                                    if (currentPage == response.body()!!
                                            .data.paginate_data.getTotal()
                                    ) isLastPageData = true
                                } else {
                                    // An empty page also ends paging, so later scrolls stop
                                    // requesting further pages.
                                    isLastPageData = true
                                }
                            }
                        }
                    }

                    override fun onResponseFailure(errorCode: Int, msg: String) {
                        // Unlike the offline branch, a failed request leaves currentPage advanced
                        // and isApiLoading set, so a retry requests the same page number.
                        requestsAdapter.updateNoInternet(false)
                        binding.swpRequestList.isRefreshing = false
                        Utils.showToastMsg(this@PersonalisedReqListActivity, msg)
                    }
                }
            )
    }

    /**
     * Called by the adapter through PaginationAdapterCallback and reuses the network check in
     * loadNextPage.
     */
    override fun retryPageLoad() {
        loadNextPage()
    }

}
