/*
 * Shows a wardrobe screen with a banner carousel and a two-column grid of wardrobe items that
 * loads page by page from the network. onCreateView starts the banner request and the first-page
 * request, and onViewCreated then builds both adapters and the scroll listener, so the callbacks
 * depend on arriving after the adapters exist. The scroll listener, the first-page request and the
 * next-page request share four fields: currentPage, lastPageIndex, isLoading and isLastPage. A
 * banner click opens its section through HomeActivity, or fetches content details and then opens a
 * video, shows a preview dialog or offers a paid-content dialog. The binding is cleared in
 * onDestroyView, and most callbacks check _binding before touching views.
 */
package com.jalvovex.creator.ui.fitconnect

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvovex.creator.R
import com.jalvovex.creator.RazrApplication
import com.jalvovex.creator.activity.WardrobeDetailsActivity
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.FragmentFitconnectBinding
import com.jalvovex.creator.interfaces.ClickItemPosition
import com.jalvovex.creator.interfaces.ContentPurchaseResponse
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.ui.home.BannerAdapter
import com.jalvovex.creator.ui.home.CollectionResponse
import com.jalvovex.creator.ui.home.ContentDetailResponse
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utils.NotificationPreviewDialog
import com.jalvovex.creator.utils.PaginationGridScrollListener
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.openIfVideoContent
import com.jalvovex.creator.utilskt.EventConstant
import com.google.android.material.tabs.TabLayoutMediator
import com.razrcorp.customui.GridSpacingItemDecoration
import kotlin.jvm.JvmStatic
import retrofit2.Response
import java.util.Locale

class FragmentFitConnect : Fragment(), PaginationAdapterCallback {
    /**
     * onCreate assigns this dialog, so showProgress builds its own dialog only when this is still
     * null.
     */
    private var mProgress: ProgressDialog? = null

    private var _binding: FragmentFitconnectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws, which
     * is why callbacks test _binding first.
     */
    private val binding get() = _binding!!

    val screenName = "Wardrobe"
    private val SLUG = "wardrobe"
    /**
     * The scroll listener reads isLastPage and isLoading to decide whether to ask for more; every
     * response callback clears isLoading.
     */
    var isLastPage: Boolean = false
    var isLoading: Boolean = false
    private var currentPage = 1
    /**
     * Stays -1 until the first page arrives, so an early loadMoreItems advances currentPage but
     * makes no request, because for example 2 <= -1 is false.
     */
    private var lastPageIndex = -1
    private lateinit var gridLayoutManager: GridLayoutManager

    private lateinit var bannersList: MutableList<Meta>
    private lateinit var bannerAdapter: BannerAdapter

    private lateinit var adapterWardrobe: AdapterWardrobeNew

    companion object {
        @JvmStatic
        fun getInstance(): FragmentFitConnect {
            return FragmentFitConnect()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setAdapter hands this same list to BannerAdapter, and the banner callback refills it in
        // place, so it must not be replaced with a new list.
        bannersList = mutableListOf()
        mProgress = ProgressDialog(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFitconnectBinding.inflate(inflater, container, false)
        val view = binding.root
        // When offline, no request is made and only the no-internet layout shows; the adapters are
        // still built in onViewCreated.
        if (Utils.isNetworkAvailable(activity)) {
            wardrobeBannerApi()

            getWardrobeListing()
        } else {
            binding.incLayout.layoutNoInternet.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            binding.llContents.visibility = View.GONE
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        setListeners()
    }

    private fun setAdapter() {
        // --- BANNER CAROUSEL SETUP ---
        bannerAdapter = BannerAdapter(bannersList) { pos, model -> onBannerClick(pos, model) }
        binding.viewPagerFitConnectBanner.adapter = bannerAdapter
        // The empty configure lambda gives the tabs no text, so the tab row works only as a page
        // indicator for the banner pager.
        TabLayoutMediator(
            binding.cpiMultiPhoto,
            binding.viewPagerFitConnectBanner
        ) { _, _ -> }.attach()

        // --- WARDROBE GRID SETUP ---
        gridLayoutManager = GridLayoutManager(activity, 2)
        binding.rcvWardrobeList.layoutManager = gridLayoutManager

        // The span count of 2 has to match the GridLayoutManager above, or the spacing would not
        // line up with the columns.
        binding.rcvWardrobeList.addItemDecoration(
            GridSpacingItemDecoration(2, 8, true)
        )

        // The adapter is not attached to the RecyclerView here; getWardrobeListing attaches it
        // after a non-empty first page. A click with a null item is ignored, and any other item is
        // cast to WardrobeList.
        adapterWardrobe = AdapterWardrobeNew(
            requireContext(),
            SLUG,
            ClickItemPosition { pos, model, item ->
                if (item != null) {
                    activity?.let {
                        WardrobeDetailsActivity.launch(it, item as WardrobeList)
                    }
                }
            }

        )
        }
    private fun setListeners() {
        binding.rcvWardrobeList.addOnScrollListener(object : PaginationGridScrollListener(gridLayoutManager) {
            override fun loadMoreItems() {
                // currentPage is advanced before the request is sent, so
                // getWardrobeListingNextPage asks for the new value. For example, with page 1
                // loaded and lastPageIndex 3, currentPage becomes 2 and page 2 is requested. Past
                // the last page no request is made, and nothing here clears isLoading.
                this@FragmentFitConnect.isLoading = true
                currentPage += 1
                if (currentPage <= lastPageIndex) {
                    getWardrobeListingNextPage()
                }
            }

            // This returns -1 until the first page has set lastPageIndex.
            override fun getTotalPageCount(): Int = lastPageIndex

            override fun isLastPage(): Boolean = this@FragmentFitConnect.isLastPage

            override fun isLoading(): Boolean = this@FragmentFitConnect.isLoading
        })
    }

    private fun wardrobeBannerApi() {
        // When the network check fails, only the no-internet layout is shown.
        if (Utils.isNetworkAvailable(requireContext())) {
            binding.progressBar.visibility = View.VISIBLE

            NewApiClient.get().collectionsData(
                "YOUR_APP_ID",
                SLUG
            ).enqueue(object : RestCallBack<CollectionResponse>() {
                override fun onResponseSuccess(response: Response<CollectionResponse>?) {
                    // The banner response also clears isLoading, which the grid pagination shares.
                    isLoading = false
                    if (_binding == null) return
                    if (response?.isSuccessful == true) {
                        // Each sorter that is a full-grid banner replaces the whole list, so when
                        // several match, the last one wins.
                        response.body()?.data?.sorters?.forEach { sorter ->
                            if (sorter.template == "full-grid" && sorter.contentType == "banner") {
                                bannersList.clear()
                                bannersList.addAll(sorter.meta)
                                bannerAdapter.notifyDataSetChanged()
                            }
                        }
                        // Only show banner if we got items
                        if (bannersList.isNotEmpty()) {
                            binding.cardFitconnectBanner.visibility = View.VISIBLE
                            binding.cpiMultiPhoto.visibility = View.VISIBLE
                            binding.txtShopProducts.visibility = View.VISIBLE
                            // The pager returns to the first banner after each refill.
                            binding.viewPagerFitConnectBanner.setCurrentItem(0)
                        } else {
                            binding.txtShopProducts.visibility = View.GONE
                            binding.cardFitconnectBanner.visibility = View.GONE
                            binding.cpiMultiPhoto.visibility = View.GONE
                        }
                    } else {
                        binding.txtShopProducts.visibility = View.GONE
                        response?.let {
                            Utils.showToastMsg(
                                activity,
                                "Failed with error code : " + it.body()?.errorMessages?.get(0)
                            )
                        }
                    }
                }

                // A transport failure leaves the banner views and the progress bar as they were.
                override fun onResponseFailure(errorCode: Int, msg: String?) {
                }
            })
        } else {
            binding.incLayout.layoutNoInternet.visibility = View.VISIBLE
        }
    }

    private fun onBannerClick(pos: Int, model: Meta) {
        // Logged-out users get a two-button dialog instead. For a logged-in user the slug is
        // lowercased first, so "Video" with id "42" goes to callDetailApi, while "Video" with an
        // empty id, or the slug "store", goes to onItemClick.
        if (SingletonUserInfo.getInstance().isUserLoggedIn) {
            // As on the home tab: a photo or video banner opens its content by id, any other
            // opens the section its slug names.
            when (model.slug?.lowercase(Locale.ROOT)) {
                "photos", "photo", "videos", "video" ->
                    if (model.id.isNullOrEmpty()) onItemClick(pos, model) else callDetailApi(model)
                else -> onItemClick(pos, model)
            }
        } else {
            Utils.AlertDialogTwoButton(
                requireContext()
            )
        }
    }

    private fun onItemClick(pos: Int, meta: Meta) {
        // The safe call means nothing happens when HomeActivity has no instance.
        HomeActivity.getInstance()?.clickOnItem(meta)
    }

    private fun getWardrobeListing() {
        binding.progressBar.visibility = View.VISIBLE
        currentPage = 1  // reset on each full refresh!
        // The first-page request sends fixed app, platform, version and section values along with
        // page 1.
        NewApiClient.get().getWardrobeItems(
            "YOUR_APP_ID",
            "android",
            "1.1.0",
            "store",
            currentPage
        ).enqueue(object: RestCallBack<WardrobeResponse>() {
            override fun onResponseSuccess(response: Response<WardrobeResponse>) {
                // isLoading is cleared before the binding check, so a response that arrives after
                // the view is destroyed still unblocks pagination before returning.
                isLoading = false
                if (_binding == null) return

                val body = response.body()
                if (body != null) {
                    if (!body.error) {
                        if (body.statusCode == 200) {
                            binding.progressBar.visibility = View.GONE
                            binding.incLayout.layoutNoInternet.visibility = View.GONE

                            // When paginateData or last_page is missing, this falls back to 1,
                            // which treats the result as a single page.
                            lastPageIndex = body.data?.paginateData?.last_page ?: 1

                            val items = body.data?.lists
                            // An empty first page shows the no-data text and returns before the
                            // adapter is attached to the grid.
                            if (items.isNullOrEmpty()) {
                                Utils.sendEventGA(screenName, "API Pagination Number $currentPage", "No Data Found")
                                binding.tvNoData.visibility = View.VISIBLE
                                binding.llContents.visibility = View.GONE
                                return
                            }

                            binding.tvNoData.visibility = View.GONE
                            binding.llContents.visibility = View.VISIBLE

                            // The adapter is cleared before adding, so a refresh through
                            // retryPageLoad replaces the items instead of appending to them, and
                            // isLastPage is reset.
                            adapterWardrobe.clear()
                            adapterWardrobe.notifyDataSetChanged()
                            isLastPage = false

                            body.data?.lists?.let { adapterWardrobe.add(it) }
                            binding.rcvWardrobeList.adapter = adapterWardrobe

                            // With last_page 3 a loading footer is added after page 1; with
                            // last_page 1, isLastPage becomes true and the listener stops asking
                            // for more.
                            if (currentPage < lastPageIndex) adapterWardrobe.addLoadingFooter() else isLastPage = true

                            Utils.sendEventGA(screenName, "API Pagination Number $currentPage", "Success")
                            Log.v(screenName, " CurrentPage: $currentPage TOTAL_PAGES : ${body.data?.paginateData?.total}")
                        } else {
                            // A non-200 status hides the content and shows the server message.
                            binding.llContents.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            binding.incLayout.layoutNoInternet.visibility = View.GONE
                            Utils.sendEventGA(screenName, "API Pagination Number $currentPage", "Error : not 200")
                            Utils.showToastMsg(activity, body.message)
                        }
                    } else {
                        // When the body's error flag is set, only the progress bar is hidden, and
                        // the toast shows the first error message or a generic one.
                        binding.progressBar.visibility = View.GONE
                        Utils.showToastMsg(activity, body.errorMessages?.firstOrNull() ?: getString(R.string.str_something_wrong))
                    }
                } else {
                    Utils.sendEventGA(screenName, "API Pagination Number $currentPage", "Error : Null")
                    Utils.showToastMsg(activity, getString(R.string.str_something_wrong))
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String) {
                isLoading = false
                if (_binding == null) return
                // On transport failure the content and progress are hidden without a toast, and
                // the failure message goes only to the analytics event.
                binding.llContents.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                Utils.sendEventGA(screenName, "API Pagination Number $currentPage", msg)
            }
        })
    }

    /**
     * A retry always restarts from page 1 through the full reload.
     */
    override fun retryPageLoad() {
        getWardrobeListing()
    }


    /**
     * Requests whatever currentPage loadMoreItems has just set.
     */
    private fun getWardrobeListingNextPage() {
        NewApiClient.get()
            .getWardrobeItems(
                "YOUR_APP_ID",
                "android",
                "1.1.0",
                "store",
                currentPage
            )
            .enqueue(object : RestCallBack<WardrobeResponse>() {
                override fun onResponseSuccess(response: Response<WardrobeResponse>) {
                    // This success path touches only the adapter and toasts, not the binding, so
                    // it has no _binding check.
                    isLoading = false
                    val body = response.body()

                    // Unlike the first-page request, the error flag is not checked here; only a
                    // null body or a non-200 status counts as failure.
                    if (body != null && body.statusCode == 200) {
                        // An empty page only shows a toast: currentPage stays advanced, no footer
                        // is added and isLastPage is unchanged.
                        if (body.data?.lists.isNullOrEmpty()) {
                            Utils.sendEventGA(
                                screenName,
                                "API Pagination Number $currentPage",
                                "No Data Found"
                            )
                            Utils.showToastMsg(activity, "No data found")
                        } else {
                            // add page
                            body.data?.lists?.let { adapterWardrobe.add(it) }
                            // Compares with != rather than <. With lastPageIndex 3, page 2 adds a
                            // footer and page 3 sets isLastPage.
                            if (currentPage != lastPageIndex) {
                                adapterWardrobe.addLoadingFooter()
                            } else {
                                isLastPage = true
                            }
                            Utils.sendEventGA(
                                screenName,
                                "API Pagination Number $currentPage",
                                "Success"
                            )

                            Log.v(
                                screenName,
                                " CurrentPage: $currentPage TOTAL_PAGES : ${body.data?.paginateData?.total}"
                            )
                        }
                    } else {
                        Utils.sendEventGA(
                            screenName,
                            "API Pagination Number $currentPage",
                            "Error : Null or not 200"
                        )
                        Utils.showToastMsg(activity, body?.message)
                        // Stepping back lets the next scroll ask for the same page again. For
                        // example, if page 3 fails, currentPage returns to 2 and the next
                        // loadMoreItems makes it 3 again.
                        currentPage -= 1
                    }
                }

                override fun onResponseFailure(errorCode: Int, msg: String) {
                    isLoading = false
                    if (_binding == null) return
                    Utils.showToastMsg(activity, getString(R.string.str_something_wrong))
                    Utils.sendEventGA(
                        screenName,
                        "API Pagination Number $currentPage",
                        msg
                    )
                    // A transport failure is rolled back the same way so the page can be requested
                    // again.
                    currentPage -= 1
                }
            })
    }

    private fun callDetailApi(meta: Meta) {
        // The dialog is dismissed at the start of both callbacks, so it never stays up after a
        // response.
        showProgress()

        // onBannerClick calls this only when the id is non-empty; the paid-dialog callback passes
        // the returned content instead.
        NewApiClient.get().getContentDetailV1(
            meta.id!!,
            "YOUR_APP_ID",
            "android",
            "1.1.0"
        ).enqueue(object : RestCallBack<ContentDetailResponse>() {
            override fun onResponseSuccess(response: Response<ContentDetailResponse>) {
                dismissProgress()
                // The progress dialog is dismissed before this check, so a response that arrives
                // after the fragment is detached still clears it.
                if (!isAdded) return

                if (response.body() != null) {
                    if (response.body()?.statusCode == 200) {
                        response.body()?.data?.content?.let { contents ->
                            if (getCoinAmt(contents.coins ?: "0") > 0) {
                                // Purchased paid content opens the same way as free content: a
                                // video plays, and a photo opens a preview dialog.
                                if (Utils.isContentPurchasedNew(contents.id)) {
                                    if ("video".equals(contents.type, true)) openVideo(contents)
                                    else if ("photo".equals(contents.type, true)) {
                                        NotificationPreviewDialog(
                                            activity!!,
                                            contents,
                                            ContentPurchaseResponse { _, _ -> }
                                        ).show()
                                    }
                                } else {
                                    // The dialog's callback calls callDetailApi again with the
                                    // returned content, which runs this whole check again.
                                    Utils.showPaidContentDialog(
                                        activity,
                                        contents,
                                        0,
                                        EventConstant.CREATOR_PROFILE,
                                        EventConstant.CREATOR_PHOTO
                                    ) { _, _ ->
                                        callDetailApi(contents)
                                    }
                                }
                            } else {
                                if ("video".equals(contents.type, true)) {
                                    openVideo(contents)
                                } else if ("photo".equals(contents.type, true)) {
                                    NotificationPreviewDialog(
                                        activity!!,
                                        contents,
                                       { _, _ -> }
                                    ).show()
                                }
                            }
                        } ?: run {
                            // When the body has no content object, the server message is shown
                            // instead.
                            Utils.showToastMsg(activity, response.body()!!.message)
                        }
                    } else {
                        Utils.showToastMsg(activity, response.body()!!.message)
                    }
                } else {
                    Utils.showToastMsg(activity, getString(R.string.str_something_wrong))
                }
            }

            // On failure the progress dialog is dismissed and the failure message is shown as a
            // toast.
            override fun onResponseFailure(errorCode: Int, msg: String) {
                dismissProgress()
                Utils.showToastMsg(activity, msg)
            }
        })
    }

    private fun openVideo(contentObj: Meta?) {
        contentObj?.let {
            // Playback starts from zero, and the video opens as the only item of a one-element
            // list at index 0.
            it.partialPlayDuration = "0"
            val arrContents = arrayListOf(it)
            openIfVideoContent(requireActivity(), it, arrContents, 0)
        }
    }

    /**
     * A value that is not a number is logged and read as 0, so that content is treated as free.
     */
    private fun getCoinAmt(coins: String): Int {
        return try {
            coins.toInt()
        } catch (e: Exception) {
            Log.d(screenName, e.localizedMessage)
            0
        }
    }

    private fun showProgress() {
        if (mProgress == null) {
            mProgress = ProgressDialog(activity).apply {
                setCancelable(true)
                setMessage(activity?.getString(R.string.str_please_wait))
            }
        }
        // Checking isShowing first avoids calling show on a dialog that is already visible.
        if (mProgress?.isShowing == false) mProgress?.show()
    }

    private fun dismissProgress() {
        // Dismisses only a dialog that exists and is showing.
        if (mProgress != null && mProgress!!.isShowing) mProgress!!.dismiss()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This checks the isVisibleToUser argument and the fragment's current isVisible before
        // reporting the screen.
        if (isVisibleToUser && isVisible) {
            // The screen is reported only when the hint is true and the fragment is already
            // visible.
            Utils.setFirebaseAndGA(screenName)
            RazrApplication.mFirebaseAnalytics.setCurrentScreen(activity!!, screenName, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here is what the _binding checks in the response callbacks rely on.
        _binding = null
    }
}
