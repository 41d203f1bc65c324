/*
 * Shows a vertical, pull-to-refresh list of content items for one tag slug, loaded page by page
 * from the contents-list endpoint into a ContentAdapter. The view is inflated once and reused, and
 * initializeView wires the widgets, loads page 1 and, if a notification content id is pending in
 * Appconstants, opens a preview of that item. Paging state (currentPage, isApiLoading,
 * isLastPageData, lastPageIndex) is shared between the scroll listener, which reads it, and the
 * request callbacks, which update it. A first-page load resets the page to 1 and replaces the
 * adapter's items, while later pages come from scrolling through a short main-thread delay and are
 * appended after the loading footer is removed. Item taps lead to a purchase dialog, an album
 * screen, an image preview or video playback, and a successful purchase unlocks the item in place.
 */
package com.jalvovex.creator.ui.feeds

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.jalvovex.creator.R
import com.jalvovex.creator.RazrApplication
import com.jalvovex.creator.activity.AlbumActivity
import com.jalvovex.creator.commonclasses.Appconstants
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.interfaces.ClickItemPosition
import com.jalvovex.creator.interfaces.ContentPurchaseResponse
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.contents.ContentModel
import com.jalvovex.creator.ui.contents.ContentsListResponse
import com.jalvovex.creator.ui.home.ContentDetailResponse
import com.jalvovex.creator.utils.NotificationPreviewDialog
import com.jalvovex.creator.utils.PaginationScrollListener
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.openIfVideoContent
import com.jalvovex.creator.utilskt.EventConstant

import java.util.ArrayList

import retrofit2.Response

/**
 * Acts as the adapter's pagination-retry and item-click callback and as the purchase-result
 * listener. Because the inflated view is cached, the view references below stay valid across later
 * onCreateView calls.
 */
class FragmentFeedContents : Fragment(), PaginationAdapterCallback, ClickItemPosition,
    ContentPurchaseResponse {
    private val TAG = "FragmentFeedContents"
    private var mView: View? = null
    private var adapter: ContentAdapter? = null
    private var mContext: Context? = null
    private var rcv_list: RecyclerView? = null
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var linearLayout: LinearLayoutManager? = null
    /**
     * Stays 5 until the first successful page-1 response replaces it with last_page, or with 1
     * when that is missing. The scroll listener returns it as the total page count.
     */
    private var lastPageIndex = 5
    /**
     * Set when the scroll listener asks for more items and cleared when a page-1 request starts,
     * when a next-page response arrives, or when no network is found. While it is true the
     * listener does not ask again.
     */
    private var isApiLoading = false
    /**
     * Once true, the listener treats the list as complete. It is reset only when a refresh
     * replaces a non-empty list.
     */
    private var isLastPageData = false
    /**
     * Appears only in the page-1 log line. Paging bounds come from lastPageIndex.
     */
    private val TOTAL_PAGES = 5
    /**
     * The 1-based page sent to the API. It is incremented before a next-page fetch and set back to
     * 1 by every first-page request.
     */
    private var currentPage = 1
    /**
     * Stays empty when the fragment has no arguments. Otherwise it is set in onCreate.
     */
    private var TAG_SLUG = ""
    private var screenName = "Feeds"
    private var btnRetry: Button? = null
    private var errorProgressBar: ProgressBar? = null
    private var layoutNoInternet: LinearLayout? = null
    private var mShimmerViewContainer: ShimmerFrameLayout? = null
    /**
     * The fragment itself, held in a field so it can be passed from inside the anonymous request
     * callback, where `this` would mean the callback object.
     */
    private val contentPurchaseResponse: ContentPurchaseResponse = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken once from the hosting activity. The later code dereferences it with `!!` for the
        // adapter, dialogs and intents.
        mContext = activity
        if (arguments != null) {
            // Falls back to "home" when the arguments lack the "tag_slug" key.
            TAG_SLUG = requireArguments().getString("tag_slug", "home")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call, so a recreated view returns the same hierarchy and
        // adapter contents. Listeners are not added a second time, and page 1 is not reloaded.
        if (mView == null) {
            mView = inflater.inflate(R.layout.common_recycleview_two, container, false)
            initializeView(mView!!)
        }
        return mView
    }

    private fun initializeView(view: View) {
        mShimmerViewContainer =
            view.findViewById<View>(R.id.shimmer_view_container) as ShimmerFrameLayout
        mSwipeRefreshLayout = view.findViewById<View>(R.id.swipeRefreshLayout) as SwipeRefreshLayout
        mSwipeRefreshLayout!!.setColorSchemeColors(resources.getColor(R.color.primary_text))
        btnRetry = view.findViewById<View>(R.id.btn_error_retry) as Button
        errorProgressBar = view.findViewById<View>(R.id.errorProgressBar) as ProgressBar
        layoutNoInternet = view.findViewById(R.id.layoutNoInternet)
        // Kept hidden until a first-page load fails or finds no network.
        layoutNoInternet!!.visibility = View.GONE

        rcv_list = view.findViewById(R.id.rcv_list)
        // Lets the RecyclerView skip relayout of itself when the adapter's contents change.
        rcv_list!!.setHasFixedSize(true)
        linearLayout = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rcv_list!!.layoutManager = linearLayout

        // Keeps an existing adapter so its items survive. The fragment is passed for both of its
        // callback parameters.
        if (adapter == null) adapter = ContentAdapter(mContext!!, this, this)
        rcv_list!!.adapter = adapter

        setListener()

        //Load first Page data
        if (currentPage == 1) {
            // currentPage is still at its initial 1 here, so the shimmer placeholder runs until
            // the first-page callbacks stop and hide it.
            mShimmerViewContainer!!.setAutoStart(true)
            mShimmerViewContainer!!.startShimmerAnimation()
            mShimmerViewContainer!!.setAngle(ShimmerFrameLayout.MaskAngle.CW_180)
            mShimmerViewContainer!!.setTilt(180f)
            mShimmerViewContainer!!.setMaskShape(ShimmerFrameLayout.MaskShape.LINEAR)
            loadFirstPage()
        }

        //NotificationPreviewDialog
        if (!Appconstants.Field_Id.isNullOrEmpty() && (Appconstants.Field_Id != "NA" || !Appconstants.Field_Id.equals(
                "NA",
                true
            ))
        ) {
            // Runs only when a notification id is pending and the network is up. Resetting the id
            // to "NA" keeps the preview from opening again. When offline, the id is left in place
            // for a later attempt.
            if (Utils.isNetworkAvailable(mContext)) {
                callNotificationDetail(Appconstants.Field_Id)
                Appconstants.Field_Id = "NA"
            }
        }
    }

    private fun setListener() {
        // An online refresh reloads page 1. Offline, it only stops the spinner.
        mSwipeRefreshLayout!!.setOnRefreshListener {
            if (Utils.isNetworkAvailable(mContext)) {
                loadFirstPage()
            } else {
                mSwipeRefreshLayout!!.isRefreshing = false
            }
        }

        // The retry button inside the no-internet layout restarts from page 1.
        btnRetry!!.setOnClickListener {
            //Retry loading first page
            loadFirstPage()
        }

        // Pagination
        rcv_list!!.addOnScrollListener(object : PaginationScrollListener(linearLayout) {
            // Marks loading first so the listener does not fire again during the 100 ms delay,
            // then advances the page for the runnable to fetch. For example, after page 1 has
            // loaded, scrolling near the end sets currentPage to 2.
            override fun loadMoreItems() {
                isApiLoading = true
                currentPage += 1
                handler.postDelayed(runnable, 100)
            }

            // Reflects the last_page value from the most recent page-1 response.
            override fun getTotalPageCount(): Int {
                return lastPageIndex
            }

            override fun isLastPage(): Boolean {
                return isLastPageData
            }

            override fun isLoading(): Boolean {
                return isApiLoading
            }
        })
    }

    //Runnables for pagination
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Logged-in users get the next page; others see the login dialog. In that case isApiLoading
     * stays true, so no further pages are requested until a first-page load clears it.
     */
    private val runnable = Runnable {
        if (SingletonUserInfo.getInstance().isUserLoggedIn) {
            loadNextPage()
        } else {
            Utils.showNotLoggedInDialog(mContext)
        }
    }

    //Load First Page data
    private fun loadFirstPage() {
        // When offline, shows the no-internet layout and ends both the spinner and the shimmer.
        // Otherwise it hands off to the request.
        if (Utils.isNetworkAvailable(mContext)) {
            callContentsByTagData()
        } else {
            mSwipeRefreshLayout!!.isRefreshing = false
            layoutNoInternet!!.visibility = View.VISIBLE
            mShimmerViewContainer!!.stopShimmerAnimation()
            mShimmerViewContainer!!.visibility = View.GONE
        }
    }

    //Load getContentsList Data
    private fun callContentsByTagData() {
        // requireContext throws if the fragment is detached when a refresh or retry fires.
        val networkAvailable = Utils.isNetworkAvailable(requireContext())
        if (networkAvailable) {
            errorProgressBar!!.visibility = View.VISIBLE
            mSwipeRefreshLayout!!.isRefreshing = true
            // Resetting here means a refresh after several pages starts again at page 1 instead of
            // continuing from the last page.
            currentPage = 1
            isApiLoading = false

            val services = NewApiClient.get()
            val call = services.getContentsList(
                "YOUR_CUSTOMER_ID",
                "",
                TAG_SLUG ?: "",
                currentPage,
                "android",
                "1.1.0"
            )

            call.enqueue(object : RestCallBack<ContentsListResponse?>() {
                override fun onResponseSuccess(response: Response<ContentsListResponse?>) {
                    // Success and failure both end the shimmer and the refresh spinner before the
                    // body is checked.
                    mShimmerViewContainer!!.stopShimmerAnimation()
                    mShimmerViewContainer!!.visibility = View.GONE
                    mSwipeRefreshLayout!!.isRefreshing = false
                    if (response.body() != null && response.body()!!.statusCode == 200) {
                        val dataList = response.body()?.data?.contentList
                        layoutNoInternet!!.visibility = View.GONE
                        errorProgressBar!!.visibility = View.GONE

                        // Uses 1 when data or paginateData is absent, so the listener then sees a
                        // single page.
                        lastPageIndex = response.body()!!.data?.paginateData?.last_page ?: 1

                        if (dataList != null && !dataList.isEmpty()) {
                            // Clearing before adding makes a refresh replace the list rather than
                            // append to it.
                            if (adapter!!.itemCount > 0) {
                                adapter!!.clear()
                                adapter!!.notifyDataSetChanged()
                                isLastPageData = false
                            }
                            adapter!!.addAll(dataList)
                            if (adapter!!.itemCount > 0) {
                                adapter!!.setScreenName(screenName)
                            }
                            // Decides whether more pages exist. With last_page 3 and currentPage
                            // 1, a footer is added; with last_page 1, isLastPageData becomes true.
                            if (currentPage < (response.body()?.data?.paginateData?.last_page ?: 1)) {
                                adapter!!.addLoadingFooter()
                            } else {
                                isLastPageData = true
                            }
                            Log.v(
                                TAG, " CurrentPage: " + currentPage
                                        + " TOTAL_PAGES : " + TOTAL_PAGES
                            )
                        } else {
                            // An empty page 1 leaves the existing adapter items and isLastPageData
                            // as they are.
                            Toast.makeText(mContext, "No data found", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Covers a missing body or a status other than 200: the no-internet layout
                        // is shown with the server message, which may be null.
                        mSwipeRefreshLayout!!.isRefreshing = false
                        layoutNoInternet!!.visibility = View.VISIBLE
                        errorProgressBar!!.visibility = View.GONE
                        Toast.makeText(mContext, response.body()?.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun onResponseFailure(errorCode: Int, msg: String) {
                    mShimmerViewContainer!!.stopShimmerAnimation()
                    mShimmerViewContainer!!.visibility = View.GONE
                    mSwipeRefreshLayout!!.isRefreshing = false
                    layoutNoInternet!!.visibility = View.VISIBLE
                    errorProgressBar!!.visibility = View.GONE
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
                }
            })
        } else {
            // Only shows the no-internet layout. The spinner and the shimmer are left as they are.
            layoutNoInternet!!.visibility = View.VISIBLE
        }
    }

    /**
     * Also reached through retryPageLoad. Offline, it clears isApiLoading so scrolling can try
     * again, and currentPage stays advanced, so a retry of page 3 asks for page 3 again.
     */
    private fun loadNextPage() {
        val networkAvailable = Utils.isNetworkAvailable(mContext)
        if (networkAvailable) {
            adapter!!.updateNoInternet(true)
            layoutNoInternet!!.visibility = View.GONE
            callNextPageData()
        } else {
            adapter!!.updateNoInternet(false)
            isApiLoading = false
            isLastPageData = false
            mSwipeRefreshLayout!!.isRefreshing = false
        }
    }

    //Load getContentsList Next Page Data
    private fun callNextPageData() {
        // Same query as the first page, but with the already-incremented currentPage.
        val services = NewApiClient.get()
        val call = services.getContentsList(
            "YOUR_CUSTOMER_ID",
            "",
            TAG_SLUG ?: "",
            currentPage,
            "android",
            "1.1.0"
        )

        call.enqueue(object : RestCallBack<ContentsListResponse?>() {
            override fun onResponseSuccess(response: Response<ContentsListResponse?>) {
                // The footer is removed before any check, so a non-200 or empty response leaves
                // the list with no footer.
                adapter!!.removeLoadingFooter()
                isApiLoading = false

                if (response.body() != null && response.body()!!.statusCode == 200) {
                    val dataList = response.body()?.data?.contentList

                    // An empty page adds nothing and changes neither the footer nor
                    // isLastPageData.
                    if (dataList != null && !dataList.isEmpty()) {
                        response.body()?.data?.contentList?.let { adapter?.addAll(it) }
                        if (adapter!!.itemCount > 0) {
                            adapter!!.setScreenName(screenName)
                        }

                        // With last_page 4, pages 2 and 3 add a footer for the next scroll, and
                        // page 4 sets isLastPageData.
                        val paginateData = response.body()!!.data?.paginateData
                        // The last page is detected when currentPage reaches paginateData.last_page.
                        // Otherwise a new footer is added for the next scroll. A missing
                        // paginateData always adds a footer.
                        if (paginateData != null && currentPage >= paginateData.last_page) isLastPageData =
                            true else adapter!!.addLoadingFooter()
                    }
                } else {
                    // Only a toast is shown here. The page counter keeps its advanced value.
                    Toast.makeText(mContext, response.body()?.message, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String) {
                // Passes the adapter the same flag that loadNextPage uses when offline.
                adapter!!.updateNoInternet(false)
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Checks both isVisibleToUser and the fragment's isVisible before logging the screen view
        // to analytics.
        if (isVisibleToUser && isVisible) {
            //Set Firebase and GA for this screen
            Utils.setFirebaseAndGA(screenName)
            // Records the screen against the hosting activity. isVisible being true means the
            // fragment is attached, so requireActivity has an activity to return.
            RazrApplication.mFirebaseAnalytics.setCurrentScreen(
                requireActivity(),
                screenName,
                null
            )
        }
    }

    /**
     * Casts items to the content list and reads the tapped entry by position. A null list or a
     * position out of range throws. Photos are handled separately from every other type.
     */
    override fun clickOnItem(section: Int, position: Int, items: Any) {
        val firstItem: ContentModel?

        @Suppress("UNCHECKED_CAST")
        val dataList = items as MutableList<ContentModel>?
        firstItem = dataList!![position]
        // Locked photos open the purchase dialog, or the login dialog for guests. Unlocked albums
        // open AlbumActivity, and single photos are previewed and logged by name, or by id when
        // the name is empty.
        if (firstItem.type.equals("photo", ignoreCase = true)) {
            // Ignores a tap that Utils reports as a double click.
            if (!Utils.isDoubleClick()) {
                if (firstItem.locked != null && firstItem.locked.equals("true", ignoreCase = true)) {
                    if (SingletonUserInfo.getInstance().isUserLoggedIn) {
                        Utils.showDialogPaidContentCopyNew(
                            mContext, firstItem, position, this@FragmentFeedContents,
                            EventConstant.CREATOR_PROFILE, EventConstant.CREATOR_PHOTO
                        )
                    } else {
                        Utils.showNotLoggedInDialog(mContext)
                    }
                } else {
                    if (firstItem.isAlbum) {
                        val intentAlbum = Intent(mContext, AlbumActivity::class.java)
                        intentAlbum.putExtra("TITLE_ALBUM", firstItem.name)
                        // The SLUG extra carries the item's type, not the fragment's tag slug.
                        intentAlbum.putExtra("SLUG", firstItem.type)
                        intentAlbum.putExtra("PARENT_ID", firstItem.id)
                        intentAlbum.putExtra("COINS", firstItem.coins)
                        startActivity(intentAlbum)
                    } else {
                        Utils.showContentImagePreviewNew(mContext, firstItem)
                        if (!firstItem.name.isNullOrEmpty()) {
                            Utils.sendEventGA(screenName, "View Photo : " + firstItem.name, "Viewed")
                        } else {
                            Utils.sendEventGA(screenName, "View Photo : " + firstItem.id, "Viewed")
                        }
                    }
                }
            }
        } else {
            // Non-photo items need a login and a network connection. Only locked items whose
            // partialPlayDuration is exactly 0 go to the purchase dialog; locked items with a
            // non-zero or null duration fall through to opening.
            if (!Utils.isDoubleClick()) {
                if (SingletonUserInfo.getInstance().isUserLoggedIn) {
                    if (Utils.isNetworkAvailable(mContext)) {
                        if ((firstItem.locked != null && firstItem.locked == "true")
                            && (firstItem.partialPlayDuration != null && firstItem.partialPlayDuration!!.toLong() == 0L)
                        ) {
                            if (SingletonUserInfo.getInstance().isUserLoggedIn) {
                                Utils.showDialogPaidContentCopyNew(
                                    mContext, firstItem, position, this@FragmentFeedContents,
                                    EventConstant.CREATOR_PROFILE, EventConstant.CREATOR_VIDEO
                                )
                            } else {
                                Utils.showNotLoggedInDialog(mContext)
                            }
                        } else {
                            // The whole list and the tapped position are handed on so the video
                            // opener gets the surrounding items too.
                            val dataListContentMedia = dataList as ArrayList<ContentModel>?
                            if (firstItem.isAlbum) {
                                val intent = Intent(mContext, AlbumActivity::class.java)
                                intent.putExtra("TITLE_ALBUM", firstItem.name)
                                intent.putExtra("SLUG", firstItem.type)
                                intent.putExtra("PARENT_ID", firstItem.id)
                                intent.putExtra("COINS", firstItem.coins)
                                startActivity(intent)
                            } else {
                                if (firstItem.coins != null && firstItem.coins!!
                                        .toInt() > 0 && !SingletonUserInfo.getInstance().isUserLoggedIn
                                ) {
                                    Utils.showNotLoggedInDialog(mContext)
                                } else {
                                    // Items with a video URL open through openIfVideoContent.
                                    // Otherwise, the landscape cover image is previewed.
                                    if (firstItem.media?.video?.url != null) {
                                        openIfVideoContent(mContext!!,firstItem,dataListContentMedia,position)
                                    } else {
                                        val herotoCover =
                                            firstItem.media?.photo?.landscape?.cover
                                        Utils.showImagePreview(mContext, herotoCover.toString())
                                    }
                                }
                            }
                        }
                    } else {
                        Utils.showToastMsg(mContext, "Please Check Internet Connection")
                    }
                } else {
                    Utils.showNotLoggedInDialog(mContext)
                }
            }
        }
    }

    /**
     * Requests currentPage again without incrementing it, because the failed page was already
     * counted.
     */
    override fun retryPageLoad() {
        loadNextPage()
    }

    /**
     * On success, marks the item at position as unlocked and redraws the whole list. After that,
     * whatever the result, EPU customers without a verified mobile number get the verify dialog,
     * whose callback shows a toast and broadcasts "balanceUpdated".
     */
    override fun contentPurchaseResponse(isSuccess: Boolean, position: Int) {
        if (isSuccess) {
            val item = adapter!!.getItem(position)
            item!!.locked = "false"
            adapter!!.notifyDataSetChanged()
        }


        if (SingletonUserInfo.getInstance()
                .isCustomerEPU && !SingletonUserInfo.getInstance().isMobileVerified
        ) {
            val dialog = Dialog(mContext!!, R.style.DialogSlideAnimTwo)
            Utils.showMobileVerifyDialog(mContext, dialog, false, false) { msg ->
                Utils.showCustomToast(mContext, msg)
                mContext!!.sendBroadcast(Intent("balanceUpdated"))
            }
        }
    }


    /**
     * Fetches one content item for the pending notification. On a 200 response with content, shows
     * NotificationPreviewDialog with the fragment as its purchase listener. Every other outcome is
     * only logged.
     */
    private fun callNotificationDetail(field_Id: String) {
        val services = NewApiClient.get()
        val notification = services.getContentDetailV1(
            field_Id,
            "YOUR_CUSTOMER_ID",
            "android",
            "1.1.0"
        )
        notification.enqueue(object : RestCallBack<ContentDetailResponse?>() {
            override fun onResponseSuccess(response: Response<ContentDetailResponse?>) {
                if (response.body() != null) {
                    val message = response.body()!!.message
                    // Any non-null body clears both pending values, so the preview is attempted
                    // only once, even on a non-200 status.
                    Appconstants.DeepLink = ""
                    Appconstants.Field_Id = "NA"
                    if (response.body() != null && response.body()!!.statusCode == 200) {
                        val contentModelNotification = response.body()?.data?.content
                        if (contentModelNotification != null) {
                            val dialog = NotificationPreviewDialog(
                                mContext!!,
                                contentModelNotification, contentPurchaseResponse
                            )
                            dialog.show()
                        } else {
                            Log.d(TAG, "error: $message")
                        }
                    } else {
                        Log.d(TAG, "error: $message")
                    }
                } else {
                    Log.d(TAG, "error: response body is NULL")
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String) {
                Log.d(TAG, "error: $msg")
            }
        })
    }
}
