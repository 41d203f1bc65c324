/*
 * Shows the user's passbook ledger as a paged list filtered by transaction type. A first-page
 * request runs when the view is created, on pull-to-refresh and after a filter change; it resets
 * currentPage to 1 and replaces what the adapter holds. Later pages follow a scroll trigger: the
 * listener raises currentPage and posts runnable, loadNextPage checks the network, and
 * callNextPageData appends the result. Both request paths share currentPage, isApiLoading,
 * isLastPageData and transType, and both convert server entries through getLedgerInnerObjectData
 * before they reach the adapter. initViews must run before setListener, because the scroll
 * listener is built on the layout manager that initViews creates.
 */
package com.jalvovex.creator.ui.billing

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvovex.creator.R
import com.jalvovex.creator.adapter.LedgerHistoryAdapter
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.databinding.FragmentPurchaseBinding
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.models.ledger.Ledger
import com.jalvovex.creator.models.ledger.LedgerInnerObject
import com.jalvovex.creator.models.sqlite.LedgerInnerObjectData
import com.jalvovex.creator.retrofit.PassbookApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.PaginationScrollListener
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.widget.progressbar.CustomProgressBar
import retrofit2.Response

/**
 * Implements PaginationAdapterCallback through retryPageLoad, and passes itself to
 * LedgerHistoryAdapter as the first constructor argument.
 */
class FragmentPurchaseHistory : Fragment(), PaginationAdapterCallback {
    /**
     * Every page, the first included, ends at the server's paginate_data.last_page.
     */
    private val TAG: String = "FragmentPurchaseHistory"
    private val PAGE_START = 1
    private var isLastPageData = false
    /**
     * Returned to the scroll listener as the total page count and not compared against server
     * pagination.
     */
    private val TOTAL_PAGES = 5
    /**
     * Shared by both request paths. callPurchaseHistoryApi resets it to 1, the scroll listener and
     * retryPageLoad raise it, and it is stepped back when a next-page attempt is offline or gets a
     * bad response.
     */
    private var currentPage = PAGE_START
    private lateinit var linearLayoutManager: LinearLayoutManager
    private val screenName = "Passbook Ledger History Screen"
    /**
     * Set by the filter menu and sent with each page ("all", "added", "received", "paid").
     */
    var transType = "all"
    /**
     * Bound to the main looper, so the posted runnable and the adapter changes it makes run on the
     * UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read once in onCreate and reused for every request. An empty value makes loadFirstPage show
     * the empty view without calling the server.
     */
    private var TOKEN: String? = null
    private var customProgressBar: CustomProgressBar? = null

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!

    private lateinit var ledgerHistoryAdapter: LedgerHistoryAdapter

    /**
     * Posted by the scroll listener with a 100 ms delay. It reaches callNextPageData only through
     * loadNextPage's network check.
     */
    private val runnable: Runnable = Runnable { loadNextPage() }
    /**
     * True from the moment a scroll trigger fires until callNextPageData's response arrives or an
     * offline loadNextPage clears it. callPurchaseHistoryApi also clears it.
     */
    private var isApiLoading = false
    private var mContext: Context?=null
    private var pBCoins: ProgressBar? = null
    private var _binding: FragmentPurchaseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key gives the empty-string default, which loadFirstPage treats like no token.
        TOKEN = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPurchaseBinding.inflate(inflater, container, false)
        val root: View = binding.getRoot();

        // Stored for later calls. initViews dereferences it with !!, so it must be set before
        // onViewCreated runs.
        mContext = activity
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews builds the adapter and layout manager first. loadFirstPage's callback uses the
        // adapter, and setListener attaches the scroll listener to the layout manager.
        initViews(view)
        loadFirstPage()
        setListener()
    }

    override fun onResume() {
        Utils.setFirebaseAndGA(screenName)
        MoEngageUtil.actionFragment(screenName)
        super.onResume()
    }


    private fun initViews(view: View) {
         // Created here and shown only by callPurchaseHistoryApi. Next-page loads rely on the
         // adapter's loading footer instead.
         customProgressBar = CustomProgressBar(mContext, "")
        pBCoins = view.findViewById(R.id.progressBarCoins)

        binding.swipeHistory.setColorSchemeColors(
                ContextCompat.getColor(
                    mContext!!,
                        R.color.color_theme
                )
        )
        linearLayoutManager = LinearLayoutManager(mContext,  RecyclerView.VERTICAL, false)
        binding.rvPurchaseCoins.layoutManager = linearLayoutManager

        // Passing this lets the adapter reach retryPageLoad through PaginationAdapterCallback.
        ledgerHistoryAdapter =
                LedgerHistoryAdapter(this, mContext)
        binding.rvPurchaseCoins.adapter = ledgerHistoryAdapter

        // Show the refresh indicator while the first page loads
        binding.swipeHistory.isRefreshing = true
    }

    private fun setListener() {
        binding.ivFilter.setOnClickListener {
            onFilterClicked()
        }

        binding.swipeHistory.setOnRefreshListener {
            // When offline, pulling down only stops the indicator. The current list and page state
            // are left as they are.
            if(Utils.isNetworkAvailable(activity)) {
                loadFirstPage()
            } else
                binding.swipeHistory.isRefreshing=false
        }

        binding.rvPurchaseCoins.addOnScrollListener(object :
                PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {
                // The flag is raised and the page advanced before the delayed post. isLoading()
                // therefore reports true during the 100 ms wait, and the request asks for the new
                // page number. For example, with currentPage 2 the request is for page 3.
                isApiLoading = true
                currentPage += 1
                // load the next page after a short delay
                handler.postDelayed(runnable, 100)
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
    }

    private fun onFilterClicked() {
        val menu = PopupMenu(activity, binding.ivFilter)
        val inflater = menu.getMenuInflater()
        inflater.inflate(R.menu.options_ledger_filter, menu.getMenu())
        // The returned flag tells PopupMenu whether the click was handled. An unknown item id
        // leaves transType and the list untouched and returns false.
        menu.setOnMenuItemClickListener { item ->
            var filter = false
            when (item.getItemId()) {
                R.id.menu_all -> {
                    filter = true
                    transType = "all"
                }
                R.id.menu_purchased -> {
                    filter = true
                    transType = "added"
                }
                R.id.menu_received -> {
                    filter = true
                    transType = "received"
                }
                R.id.menu_spending -> {
                    filter = true
                    transType = "paid"
                }
            }
            menu.dismiss()
            if (filter)
                loadFirstPage()
            filter
        }
        menu.show()
    }

    /**
     * Called from onViewCreated, from pull-to-refresh and after a filter choice, always with the
     * transType current at that moment.
     */
    fun loadFirstPage() {
        if (Utils.isNetworkAvailable(activity)) {
            binding.incNoInternet.layoutNoInternet.visibility = View.GONE
            // Without a token the list is hidden and the empty message shown, and no request is
            // made.
            if (TOKEN.isNullOrEmpty()) {
                binding.rvPurchaseCoins.visibility = View.GONE
                binding.tvEmptyHistory.visibility = View.VISIBLE
                binding.swipeHistory.isRefreshing = false
            } else
                callPurchaseHistoryApi()

        } else {
            // The no-internet layout covers the offline case. Rows already shown stay in the
            // adapter.
            binding.incNoInternet.layoutNoInternet.visibility = View.VISIBLE
            Utils.showToastMsg(mContext, getString(R.string.msg_internet_connection))
        }
    }


    private fun callPurchaseHistoryApi() {
        customProgressBar!!.show()
        // Resetting to page 1 and clearing isApiLoading makes this request start pagination over.
        // This matters after a filter change, where earlier pages belong to a different transType.
        currentPage=1
        isApiLoading = false
        PassbookApiClient.get().getPassbook(TOKEN, currentPage, transType)
                .enqueue(object : RestCallBack<Ledger?>() {
                    override fun onResponseSuccess(response: Response<Ledger?>) {
                        customProgressBar!!.cancel()
                        // The response can arrive after onDestroyView has nulled _binding.
                        // Returning here keeps the binding getter from throwing.
                        if (_binding == null) return
                        binding.swipeHistory.isRefreshing = false
                        if (response.body() != null) {
                            if (response.body()!!.status_code == 200) {
                                if (response.body()!!.data != null) {
                                    val ledgerInnerObjectDataList = ArrayList<LedgerInnerObject>()
                                    if (response.body()!!.data.list.size > 0) {
                                        binding.tvEmptyHistory.visibility = View.GONE
                                        customProgressBar!!.cancel()
                                        binding.rvPurchaseCoins.visibility = View.VISIBLE
                                        // Old rows are removed only on this successful non-empty
                                        // result, so a failed refresh keeps the previous list.
                                        // isLastPageData is reset so the new result set can
                                        // paginate again.
                                        if (ledgerHistoryAdapter.itemCount > 0) {
                                            ledgerHistoryAdapter.clear()
                                            isLastPageData = false
                                        }
                                        val ledgerInnerObjects = getLedgerInnerObjectData(response.body()!!.data.list)
                                        if(ledgerInnerObjects.size > 0)
                                            ledgerHistoryAdapter.addAll(ledgerInnerObjects)
                                        // With more pages on the server, the loading footer lets
                                        // the scroll listener ask for page 2.
                                        if (currentPage < response.body()!!.data.paginate_data.last_page) ledgerHistoryAdapter.addLoadingFooter() else isLastPageData =
                                                true
                                        Utils.sendEventGA(
                                                screenName,
                                                "API Pagination Number " + currentPage + "TransType = " + transType,
                                                "Success"
                                        )
                                    } else {
                                        // Clearing here means a filter with no matches shows the
                                        // empty message rather than rows from the previous filter.
                                        if (ledgerHistoryAdapter.itemCount > 0) {
                                            ledgerHistoryAdapter.clear()
                                            isLastPageData = false
                                        }
                                        if (currentPage > TOTAL_PAGES) isLastPageData = true
                                        customProgressBar!!.cancel()
                                        binding.tvEmptyHistory.visibility = View.VISIBLE
                                        Utils.sendEventGA(
                                                screenName,
                                                "API Pagination Number " + currentPage + "TransType = " + transType,
                                                "No data found"
                                        )
                                    }
                                } else {
                                    // A 200 status with no data is shown through the no-internet
                                    // layout with the server's own message in a toast.
                                    customProgressBar!!.cancel()
                                    binding.tvEmptyHistory.visibility = View.GONE
                                    binding.incNoInternet.layoutNoInternet.visibility = View.VISIBLE
                                    Utils.sendEventGA(
                                            screenName,
                                            "API Pagination Number " + currentPage + "TransType = " + transType,
                                            "No data found"
                                    )
                                    Utils.showToastMsg(mContext, response.body()!!.message)
                                }
                            } else {
                                // A non-200 status shows the no-internet layout but no toast, and
                                // leaves the empty message as it was.
                                customProgressBar!!.cancel()
                                binding.incNoInternet.layoutNoInternet.visibility = View.VISIBLE
                                Utils.sendEventGA(
                                        screenName,
                                        "API Pagination Number " + currentPage + "TransType = " + transType,
                                        "Error : Null or not 200"
                                )
                            }
                        } else {
                            customProgressBar!!.cancel()
                            binding.tvEmptyHistory.visibility = View.GONE
                            binding.incNoInternet.layoutNoInternet.visibility = View.VISIBLE
                            Utils.sendEventGA(
                                    screenName,
                                    "API Pagination Number " + currentPage + "TransType = " + transType,
                                    "Error : Null or not 200"
                            )
                            Utils.showToastMsg(mContext, getString(R.string.str_something_wrong))
                        }
                    }

                    // On transport failure the existing rows, footer and page state are kept; only
                    // the spinners are stopped.
                    override fun onResponseFailure(errorCode: Int, msg: String) {
                        binding.swipeHistory.isRefreshing = false
                        customProgressBar!!.cancel()
                        Utils.sendEventGA(
                                screenName,
                                "API Pagination Number " + currentPage + "TransType = " + transType,
                                msg
                        )
                    }
                })
    }

    /**
     * Copies each server entry field by field into a LedgerInnerObjectData. Meta-info and artist
     * fields are filled only when those objects are present. The output keeps only entries whose
     * id and coins are both non-null, so it can be shorter than the input or empty. For example,
     * 10 entries with 2 lacking coins give 8 rows. Callers skip addAll on an empty result, but
     * still run the footer and last-page check.
     */
    private fun getLedgerInnerObjectData(
            ledgerInnerObjects: ArrayList<LedgerInnerObject?>
    ): java.util.ArrayList<LedgerInnerObjectData> {
        val ledgerInnerObjectDataList: java.util.ArrayList<LedgerInnerObjectData> =
                java.util.ArrayList<LedgerInnerObjectData>(ledgerInnerObjects.size)
        for (ledgerInnerObject: LedgerInnerObject? in ledgerInnerObjects) {
            val ledgerInnerObjectData = LedgerInnerObjectData()
            ledgerInnerObjectData.id = ledgerInnerObject?.getId()
            ledgerInnerObjectData.entity = ledgerInnerObject?.getEntity()
            ledgerInnerObjectData.entity_id = ledgerInnerObject?.getEntity_id()
            ledgerInnerObjectData.platform = ledgerInnerObject?.getPlatform()
            ledgerInnerObjectData.platform_version = ledgerInnerObject?.getPlatform_version()
            ledgerInnerObjectData.payment_mode = ledgerInnerObject?.getPayment_mode()
            ledgerInnerObjectData.xp = ledgerInnerObject?.getXp()
            ledgerInnerObjectData.coins = ledgerInnerObject?.getCoins()
            ledgerInnerObjectData.total_coins = ledgerInnerObject?.getTotal_coins()
            ledgerInnerObjectData.silver_coins = ledgerInnerObject?.getSilver_coins()
            ledgerInnerObjectData.gold_coins = ledgerInnerObject?.getGold_coins()
            ledgerInnerObjectData.diamond_coins = ledgerInnerObject?.getDiamond_coins()
            ledgerInnerObjectData.cb_coins = ledgerInnerObject?.getCb_coins()
            ledgerInnerObjectData.quantity = ledgerInnerObject?.getQuantity()
            ledgerInnerObjectData.amount = ledgerInnerObject?.getAmount()
            ledgerInnerObjectData.amount_gst = ledgerInnerObject?.getAmount_gst()
            ledgerInnerObjectData.amount_total = ledgerInnerObject?.getAmount_total()
            ledgerInnerObjectData.currency_code = ledgerInnerObject?.getCurrency_code()
            ledgerInnerObjectData.coins_before_txn = ledgerInnerObject?.getCoins_before_txn()
            ledgerInnerObjectData.coins_after_txn = ledgerInnerObject?.getCoins_after_txn()
            ledgerInnerObjectData.cb_coins_before_txn = ledgerInnerObject?.getCb_coins_before_txn()
            ledgerInnerObjectData.cb_coins_after_txn = ledgerInnerObject?.getCb_coins_after_txn()
            ledgerInnerObjectData.txn_type = ledgerInnerObject?.getTxn_type()
            ledgerInnerObjectData.status = ledgerInnerObject?.getStatus()
            ledgerInnerObjectData.passbook_applied = ledgerInnerObject?.getPassbook_applied()
            ledgerInnerObjectData.product = ledgerInnerObject?.getProduct()
            ledgerInnerObjectData.description = ledgerInnerObject?.getDescription()
            ledgerInnerObjectData.expired_at = ledgerInnerObject?.getExpired_at()
            ledgerInnerObjectData.created_at = ledgerInnerObject?.getCreated_at()
            ledgerInnerObjectData.updated_at = ledgerInnerObject?.getUpdated_at()
            ledgerInnerObjectData.coin_type = ledgerInnerObject?.getCoin_type()
            // Without meta_info the meta_info_* fields keep whatever LedgerInnerObjectData starts
            // with.
            if (ledgerInnerObject!!.getMeta_info() != null) {
                ledgerInnerObjectData.meta_info_type = ledgerInnerObject!!.getMeta_info().type
                ledgerInnerObjectData.meta_info_name = ledgerInnerObject!!.getMeta_info().name
                ledgerInnerObjectData.meta_info_caption =
                        ledgerInnerObject!!.getMeta_info().caption
                ledgerInnerObjectData.meta_info_thumb =
                        ledgerInnerObject!!.getMeta_info().thumb
                ledgerInnerObjectData.meta_info_video =
                        ledgerInnerObject!!.getMeta_info().video
                ledgerInnerObjectData.meta_info_audio =
                        ledgerInnerObject!!.getMeta_info().audio
                ledgerInnerObjectData.meta_info_description =
                        ledgerInnerObject!!.getMeta_info().description
                ledgerInnerObjectData.meta_info_remark =
                        ledgerInnerObject!!.getMeta_info().remark
                ledgerInnerObjectData.meta_info_vendor =
                        ledgerInnerObject!!.getMeta_info().vendor
                ledgerInnerObjectData.meta_info_vendor_txn_id =
                        ledgerInnerObject!!.getMeta_info().vendor_txn_id
                ledgerInnerObjectData.meta_info_currency_code =
                        ledgerInnerObject!!.getMeta_info().currency_code
                ledgerInnerObjectData.meta_info_transaction_price =
                        ledgerInnerObject!!.getMeta_info().transaction_price
            }
            if (ledgerInnerObject!!.getArtist() != null) {
                ledgerInnerObjectData.artist_info_id = ledgerInnerObject!!.getArtist().id
                ledgerInnerObjectData.artist_info_first_name =
                        ledgerInnerObject!!.getArtist().first_name
                ledgerInnerObjectData.artist_info_last_name =
                        ledgerInnerObject!!.getArtist().last_name
                ledgerInnerObjectData.artist_info_email = ledgerInnerObject!!.getArtist().email
            }
            // Entries missing either field are dropped here rather than shown.
            if (ledgerInnerObjectData.id != null && ledgerInnerObjectData.coins != null)
                ledgerInnerObjectDataList.add(ledgerInnerObjectData)
        }
        return ledgerInnerObjectDataList
    }

    /**
     * Reached from runnable after a scroll trigger and directly from retryPageLoad. It expects
     * currentPage to already hold the page to fetch.
     */
    private fun loadNextPage() {
        val isNetwork = Utils.isNetworkAvailable(mContext)
        if (isNetwork) {
            // The adapter is told the network state before the request: true here, false in the
            // offline branch and in callNextPageData's failure handler.
            ledgerHistoryAdapter.updateNoInternet(true)
            callNextPageData()
        } else {
            ledgerHistoryAdapter.updateNoInternet(false)
            // Clearing both flags lets the scroll listener or a retry ask again. currentPage is
            // stepped back, so the scroll listener or a retry requests the same page.
            currentPage -= 1
            isApiLoading = false
            isLastPageData = false
        }
    }

    private fun callNextPageData() {
        // Requests currentPage under the transType in force now. Unlike callPurchaseHistoryApi, it
        // shows no progress dialog and does not reset paging state.
        PassbookApiClient.get().getPassbook(TOKEN, currentPage, transType)
                .enqueue(object : RestCallBack<Ledger?>() {
                    override fun onResponseSuccess(response: Response<Ledger?>) {
                        // The footer added after the previous page is removed on every parsed
                        // response. A new one is added only if more pages remain.
                        ledgerHistoryAdapter.removeLoadingFooter()
                        binding.swipeHistory.isRefreshing = false
                        // Clearing the flag here lets the next scroll trigger fire, whether or not
                        // this page held rows.
                        isApiLoading = false
                        if (response.body() != null) {
                            if (response.body()!!.status_code == 200 && response.body()!!.data != null) {
                                if (response.body()!!.data.list.size > 0) {
                                    binding.tvEmptyHistory.visibility = View.GONE
                                    val ledgerInnerObjects = getLedgerInnerObjectData(response.body()!!.data.list)
                                    if(ledgerInnerObjects.size > 0)
                                        ledgerHistoryAdapter.addAll(ledgerInnerObjects)

                                    // The last page is detected by comparing currentPage with
                                    // paginate_data.last_page. For example, with last_page 3, page
                                    // 3 adds no footer and sets isLastPageData, which stops the
                                    // scroll listener asking for page 4. Any other page re-adds
                                    // the footer.
                                    if (currentPage < response.body()!!.data.paginate_data.last_page) ledgerHistoryAdapter.addLoadingFooter() else isLastPageData =
                                            true
                                    Utils.sendEventGA(
                                            screenName,
                                            "API Pagination Number " + currentPage + "TransType = " + transType,
                                            "Success"
                                    )
                                } else {
                                    // An empty page ends pagination. The footer is already gone,
                                    // so nothing more is requested.
                                    isLastPageData = true
                                    Utils.sendEventGA(
                                            screenName,
                                            "API Pagination Number " + currentPage + "TransType = " + transType,
                                            "No data found"
                                    )
                                }
                            } else {
                                Utils.sendEventGA(
                                        screenName,
                                        "API Pagination Number " + currentPage + "TransType = " + transType,
                                        "Error : Null or not 200"
                                )
                                // Stepping back makes the next trigger ask for the same page
                                // again. For example, if page 4 comes back with a non-200 status,
                                // currentPage drops to 3, and the next scroll raises it back to 4.
                                currentPage -= 1
                            }
                        } else {
                            Utils.sendEventGA(
                                    screenName,
                                    "API Pagination Number " + currentPage + "TransType = " + transType,
                                    "Error : Null or not 200"
                            )
                            Utils.showToastMsg(mContext, getString(R.string.str_something_wrong))
                            currentPage -= 1
                        }
                    }

                    // Unlike the branches above, this handler leaves isApiLoading true and
                    // currentPage on the failed page, and does not remove the loading footer.
                    override fun onResponseFailure(errorCode: Int, msg: String) {
                        ledgerHistoryAdapter.updateNoInternet(false)
                        binding.swipeHistory.isRefreshing = false
                        Utils.showToastMsg(mContext, msg)
                        Utils.sendEventGA(
                                screenName,
                                "API Pagination Number " + currentPage + "TransType = " + transType,
                                msg
                        )
                    }
                })
    }

    /**
     * Retry steps currentPage forward only when an offline attempt stepped it back, so the page
     * that failed is requested again.
     */
    override fun retryPageLoad() {
        // Both exits from a failed attempt lead back to the same page. Offline with page 3:
        // loadNextPage left currentPage 2 and isApiLoading false, so this raises it to 3. After
        // onResponseFailure on page 3: isApiLoading is still true, so currentPage stays 3.
        if (!isApiLoading) {
            isApiLoading = true
            currentPage += 1
        }
        loadNextPage()
    }

    /**
     * The body is empty and the superclass implementation is not called.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws. callPurchaseHistoryApi's success handler checks
        // _binding for that reason.
        _binding = null
    }
}
