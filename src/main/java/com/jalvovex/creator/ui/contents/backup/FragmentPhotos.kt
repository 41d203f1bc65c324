/*
 * Shows the photos bucket as a paged RecyclerView list: onViewCreated sets up the adapter and
 * listeners, starts a shimmer placeholder and calls loadFirstPage, which fetches page 1 from
 * NewApiClient when online and otherwise falls back to rows cached through SqliteDBHandler.
 * Swipe-refresh and the retry button also go through loadFirstPage, while the scroll listener
 * moves the paging state (isLoading, isLastPage, currentPage, lastPageIndex) and posts a runnable
 * that reaches loadNextPage. Tapping an item opens the paid-content dialog, AlbumActivity or an
 * image preview, and purchase results return through contentPurchaseResponse, which unlocks the
 * row. A pending Appconstants.Field_Id is resolved into a preview dialog by
 * callNotificationDetail.
 */
package com.jalvovex.creator.ui.contents.backup

import android.annotation.SuppressLint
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
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.jalvovex.creator.R
import com.jalvovex.creator.activity.AlbumActivity
import com.jalvovex.creator.commonclasses.Appconstants
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.FragmentPhotosBinding
import com.jalvovex.creator.interfaces.ContentPurchaseResponse
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.models.sqlite.BucketContentsData
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.contents.ContentsListResponse
import com.jalvovex.creator.ui.home.ContentDetailResponse
import com.jalvovex.creator.utils.NotificationPreviewDialog
import com.jalvovex.creator.utils.PaginationScrollListener
import com.jalvovex.creator.utils.SqliteDBHandler
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utilskt.EventConstant
import retrofit2.Call
import retrofit2.Response

class FragmentPhotos : Fragment(), PaginationAdapterCallback , ContentPurchaseResponse {
    private var _binding: FragmentPhotosBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView has inflated the layout throws.
     */
    private val binding get() = _binding!!

    private val TAG = "FragmentShutterUp"
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds the hosting activity from onCreate onward and is null before that; the Utils helpers
     * and the adapter receive this value.
     */
    private  var context: Context? = null
    private var photosAdapter: PhotosContentAdapter? = null

    private var isLoading = false
    private var isLastPage = false
    private  val TOTAL_PAGES = 5
    private var currentPage = 1
    /**
     * Starts at TOTAL_PAGES and is replaced by paginateData.last_page, or 1 when that is absent,
     * after a successful first-page response; the scroll listener reports it as the total page
     * count.
     */
    private var lastPageIndex = TOTAL_PAGES

    private  val SLUG = "photos"

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted 100 ms after the scroll listener requests more items; users who are not logged in get
     * the not-logged-in dialog instead of a page load.
     */
    private val runnable = Runnable {
        if (SingletonUserInfo.getInstance().isUserLoggedIn) {
            loadNextPage()
        } else {
            Utils.showNotLoggedInDialog(context)
        }
    }

    /**
     * Overwritten in onCreateView and used both as the analytics screen name and as the adapter's
     * screen name.
     */
    private var screenName: String? = "Photos Screen"



    /**
     * Returns a new FragmentPhotos with null arguments; the args parameter is not read.
     */
    fun getInstance(args: Bundle?): Fragment {
        val fragment: Fragment = FragmentPhotos()
        fragment.arguments = null
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding  = FragmentPhotosBinding.inflate(inflater, container, false)
        screenName = "Photos screen";
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        setListener()

        // currentPage is 1 on a fresh instance and after any first-page request, so the shimmer
        // and the first load run only in that state.
        if (currentPage == 1) {
            binding.shimmerViewContainer.setAutoStart(true)
            binding.shimmerViewContainer.startShimmerAnimation()
            binding.shimmerViewContainer.angle = ShimmerFrameLayout.MaskAngle.CW_180
            binding.shimmerViewContainer.tilt = 180f
            binding.shimmerViewContainer.maskShape = ShimmerFrameLayout.MaskShape.LINEAR

            loadFirstPage()
        }

        // Any Field_Id other than the exact string NA is treated as pending notification content;
        // it is reset to NA only when the network is available, so an offline start keeps it.
        if (Appconstants.Field_Id != "NA" || !Appconstants.Field_Id.equals("NA", ignoreCase = true)) {
            if (Utils.isNetworkAvailable(context)) {
                callNotificationDetail(Appconstants.Field_Id)
                Appconstants.Field_Id = "NA"
            }
        }
    }

    private fun initAdapter() {
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvList.layoutManager = linearLayoutManager
        // The adapter survives view recreation, so its items are kept while the layout manager is
        // rebuilt; the click lambda forces content with !!, so a null item throws.
        if (photosAdapter == null) {
            photosAdapter = context?.let { PhotosContentAdapter(it, this, { pos: Int, content: BucketContentsData? -> onItemClick(pos, content!!) }) }
        }
        binding.rcvList.adapter = photosAdapter
    }



    private fun setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // An offline refresh only stops the spinner and leaves the current list and cache
            // untouched.
            if (Utils.isNetworkAvailable(context))
                loadFirstPage()
            else
                binding.swipeRefreshLayout.isRefreshing = false
        }

        binding.layout.btnErrorRetry.setOnClickListener {
            loadFirstPage()
        }

        binding.rcvList.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {
                // isLoading is set before the delayed post so the listener does not request the
                // same page twice, and currentPage advances at once; loadNextPage rolls it back
                // when offline.
                this@FragmentPhotos.isLoading = true
                currentPage += 1
                handler.postDelayed(runnable, 100)
            }

            override fun getTotalPageCount(): Int {
                return lastPageIndex
            }

            override fun isLastPage(): Boolean {
                return this@FragmentPhotos.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@FragmentPhotos.isLoading
            }
        })

    }

    private fun onItemClick(pos: Int, content: BucketContentsData) {
        // The item's code is overwritten with SLUG before any branch, so AlbumActivity receives
        // the same value for BUCKET_ID and BUCKET_CODE.
        content.code = SLUG
        // Rapid repeat taps are dropped by the double-click guard.
        if (!Utils.isDoubleClick()) {
            // check if content locked
            if (content.locked != null && content.locked
                    .equals("true", ignoreCase = true)) {
                if (SingletonUserInfo.getInstance().isUserLoggedIn) {
                    Utils.showDialogPaidContentCopy(context, content, pos, this@FragmentPhotos, EventConstant.CREATOR_PROFILE, EventConstant.CREATOR_PHOTO)
                } else {
                    Utils.showNotLoggedInDialog(context)
                }
            } else {
                // check if its Album
                if (content.is_album != null && content.is_album.equals("true", ignoreCase = true)) {
                    val photoIntent = Intent(context, AlbumActivity::class.java)
                    photoIntent.putExtra("TITLE_ALBUM", content.name)
                    photoIntent.putExtra("BUCKET_ID", SLUG)
                    photoIntent.putExtra("BUCKET_CODE", content.code)
                    photoIntent.putExtra("PARENT_ID", content._id)
                    photoIntent.putExtra("COINS", content.coins)
                    startActivity(photoIntent)
                } else {
                    Utils.showContentImagePreview(context, content)

                    // sending Google analytics
                    if (content.name != null && content.name.isNotEmpty())
                        Utils.sendEventGA(screenName, "View Photo : " + content.name, "Viewed")
                    else
                        Utils.sendEventGA(screenName, "View Photo : " + content._id, "Viewed")
                }
            }
        }
    }

    /**
     * Fetches one content item for a notification. Any non-null body clears DeepLink and Field_Id
     * before the status check, so a non-200 status still consumes the pending id. The preview
     * dialog needs statusCode 200 plus data.content, and context!! throws if the fragment has no
     * context by then.
     */
    private fun callNotificationDetail(ArtworkKey: String) {
        val call: Call<ContentDetailResponse> = NewApiClient.get()
            .getContentDetailV1(ArtworkKey, "YOUR_ARTIST_ID", "android", "1.1.0")

        call.enqueue(object : RestCallBack<ContentDetailResponse>() {
            override fun onResponseSuccess(response: Response<ContentDetailResponse>) {
                if (response.body() != null) {
                    val message = response.body()!!.message
                    Appconstants.DeepLink = ""
                    Appconstants.Field_Id = "NA"
                    if (response.body() != null && response.body()!!.statusCode != null && response.body()!!.statusCode == 200) {
                        if (response.body()!!.data != null && response.body()!!.data!!.content != null) {
                            NotificationPreviewDialog(
                                context!!, response.body()!!.data!!.content!!,
                                contentPurchaseResponse
                            ).show()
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


    ///////////////////////////////////////////////////////////////
    /// Load Data
    ///////////////////////////////////////////////////////////////

     private fun loadFirstPage() {
        // Offline path: stop the spinner, try the cache, show the no-internet layout only when the
        // cache supplied nothing, then hide the shimmer.
        if (Utils.isNetworkAvailable(context)) {
            callPhotosData()
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
            if(!addFromLocalDatabase())
                binding.layout.layoutNoInternet.visibility = View.VISIBLE
            binding.shimmerViewContainer.stopShimmerAnimation()
            binding.shimmerViewContainer.visibility = View.GONE
        }
    }

    /**
     * Returns true only when the adapter's contents were replaced by cached rows for SLUG;
     * otherwise the adapter is left as it was.
     */
    private fun addFromLocalDatabase() : Boolean {
        var isAdded = false
        // The cache is used only when the bucket-contents table is non-empty and the photos bucket itself has
        // rows.
        if(SqliteDBHandler.getInstance().readAllData(SqliteDBHandler.TABLE_BUCKET_CONTENTS) != null &&
            SqliteDBHandler.getInstance().readAllData(SqliteDBHandler.TABLE_BUCKET_CONTENTS).size > 0 &&
            SqliteDBHandler.getInstance().getContentListByBucketCode(SLUG).size>0){

            // Clearing first makes the cached rows replace the list instead of being appended to
            // it.
            photosAdapter?.clear()
            photosAdapter?.addAll(
                SqliteDBHandler.getInstance().getContentListByBucketCode(SLUG)
            )
            photosAdapter?.setScreenName(
                screenName
            )
            isAdded = true
        }
        return isAdded;
    }

     @SuppressLint("NotifyDataSetChanged")
     private fun callPhotosData() {
        binding.layout.errorProgressBar.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = true
        // Every call requests page 1, which also resets currentPage after earlier scrolling.
        currentPage = 1
        val call = NewApiClient.get()
            .getContentsList("YOUR_ARTIST_ID", "photo", "", currentPage, "android", "1.1.0")

        call.enqueue(object : RestCallBack<ContentsListResponse>() {
            override fun onResponseSuccess(response: Response<ContentsListResponse>) {
                binding.shimmerViewContainer.stopShimmerAnimation()
                binding.shimmerViewContainer.visibility = View.GONE
                // Three outcomes follow: null data shows the no-internet layout and toasts the
                // message, or an empty string if there is none; a status other than 200 shows the
                // no-internet layout; a 200 with an empty list only toasts and keeps the existing
                // items.
                if (response.body()?.data != null) {
                    if (response.body() != null && response.body()!!.statusCode != null
                        && response.body()!!.statusCode == 200) {
                        binding.layout.layoutNoInternet.visibility = View.GONE
                        binding.layout.errorProgressBar.visibility = View.GONE

                        lastPageIndex = response.body()!!.data!!.paginateData?.last_page ?: 1

                        if (response.body()!!.data!!.contentList != null && !response.body()!!.data!!.contentList.isEmpty()) {
                            binding.swipeRefreshLayout.isRefreshing = false
                            // The list is cleared only when it already has items, and isLastPage
                            // is reset so that paging can run again after a refresh.
                            if (photosAdapter!!.getItemCount() > 0) {
                                photosAdapter?.clear()
                                photosAdapter?.notifyDataSetChanged()
                                isLastPage = false
                            }

                            // Cached rows for this bucket are deleted on every successful
                            // non-empty response.
                            SqliteDBHandler.getInstance().deleteDataByBucketCode(SLUG)

                            for (m in response.body()!!.data!!.contentList) {
                            }

                            if (photosAdapter!!.getItemCount()  > 0) {
                                photosAdapter?.setScreenName(
                                    screenName
                                )
                            }

                            // Example: with last_page 3, page 1 < 3 adds a loading footer; with
                            // last_page 1 or none, isLastPage becomes true and the listener stops
                            // asking for pages.
                            if (currentPage < response.body()!!.data!!.paginateData?.last_page ?: 1) {
                                photosAdapter!!.addLoadingFooter()
                            } else {
                                isLastPage = true
                            }
                            Log.v(TAG, " CurrentPage: " + currentPage + " TOTAL_PAGES : " + TOTAL_PAGES)
                        } else {
                            binding.swipeRefreshLayout.isRefreshing = false
                            Utils.showToastMsg(context ,"No data found")
                        }
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.layout.errorProgressBar.visibility = View.GONE
                        binding.layout.layoutNoInternet.visibility = View.VISIBLE
                    }
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.layout.layoutNoInternet.visibility = View.VISIBLE
                    Utils.showToastMsg(context,response.body()?.message ?: "")
                }
            }

            // On failure the cache is tried, and the error toast and no-internet layout appear
            // only when no cached rows were found.
            override fun onResponseFailure(errorCode: Int, msg: String) {
                binding.shimmerViewContainer.stopShimmerAnimation()
                binding.shimmerViewContainer.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false

                if(!addFromLocalDatabase()){
                    binding.layout.layoutNoInternet.visibility = View.VISIBLE
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * When online, this only marks the adapter as connected and hides the no-internet layout. When
     * offline, it resets isLoading and isLastPage and undoes the increment from loadMoreItems (for
     * example page 2 back to 1), so the next scroll retries the same page.
     */
    private fun loadNextPage() {
        if (Utils.isNetworkAvailable(context)) {
            photosAdapter?.updateNoInternet(true)
            binding.layout.layoutNoInternet.visibility = View.GONE
        } else {
            photosAdapter?.updateNoInternet(false)
            isLoading = false
            isLastPage = false
            currentPage -= 1
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun retryPageLoad() {

    }

    /**
     * Self-reference handed to NotificationPreviewDialog so its purchase results reach
     * contentPurchaseResponse.
     */
    private val contentPurchaseResponse: ContentPurchaseResponse = this

    @SuppressLint("NotifyDataSetChanged")
    override fun contentPurchaseResponse(isSuccess: Boolean, position: Int) {
        if (isSuccess) {
            // update lock status
            val data = photosAdapter?.getItem(position)
            data?.locked = "false"
            photosAdapter!!.notifyDataSetChanged()
        }

        // check if mobile verify status
        if (SingletonUserInfo.getInstance().isCustomerEPU && !SingletonUserInfo.getInstance().isMobileVerified) {
            val dialog = Dialog(requireContext(), R.style.DialogSlideAnimTwo)
            Utils.showMobileVerifyDialog(context, dialog, false, false) { info ->
                Utils.showCustomToast(context, info)
                requireContext().sendBroadcast(Intent("balanceUpdated"))
            }
        }
    }

}
