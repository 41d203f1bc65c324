/*
 * Shows a feed screen with a horizontal strip of tag chips above a vertical list of content
 * sections, both filled from one collection request. onCreateView starts that request and
 * onViewCreated then builds the two adapters and the listeners. The response callback splits the
 * returned sorters: those with content type "tag" go to the chip strip through loadTags, and all
 * others go to FeedsAdapter through loadContents. Swipe-to-refresh and retryPageLoad both rerun
 * the same request. tagsList is shared by reference with TagsAdapter, and the last-page and
 * loading flags are read by the scroll listener.
 */
package com.jalvovex.creator.ui.feeds

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvovex.creator.R
import com.jalvovex.creator.databinding.FragmentFeedsBinding
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.models.sqlite.BucketContentsData
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.ui.home.CollectionData
import com.jalvovex.creator.ui.home.CollectionResponse
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.ui.home.Sorters
import com.jalvovex.creator.utils.PaginationScrollListener
import com.jalvovex.creator.utils.Utils
import retrofit2.Response

class FragmentFeeds : Fragment(), PaginationAdapterCallback {
    /**
     * Define view binding
     */

    private var _binding: FragmentFeedsBinding? = null
    /**
     * Non-null only after onCreateView has inflated the binding; reading it earlier throws.
     */
    private val binding get() = _binding!!
    private val screenName = "Feeds"

    private lateinit var feedsAdapter: FeedsAdapter
    private lateinit var linearLayoutManager : LinearLayoutManager
    /**
     * Set to true by the scroll listener when the list end is reached, and reset to false by
     * loadContents when it replaces existing items.
     */
    private var isLastPageData = false
    /**
     * Only ever cleared here, on a successful HTTP response; the scroll listener reads it to
     * decide whether to call loadMoreItems.
     */
    private var isApiLoading = false
    /**
     * Appears only in analytics labels and log text, and is reset to 1 on pull-to-refresh.
     */
    private var currentPage = 1
    private val SLUG = "feed"
    private val TOTAL_PAGES = 5
    private lateinit var bannerBucketWiseContentObjectData: MutableList<BucketContentsData>

    /**
     * This same list object is handed to TagsAdapter, so it must be changed in place
     * (clear/addAll) rather than reassigned, or the adapter keeps showing the old list.
     */
    private lateinit var tagsList: ArrayList<Meta>
    private lateinit var tagsAdapter: TagsAdapter

    companion object{
        @JvmStatic
        fun getInstance() = FragmentFeeds()
    }
    /**
     * Called back from the feed adapter; it reruns the whole collection request rather than
     * fetching a single page.
     */
    override fun retryPageLoad() {
        getTagsApi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so the lists exist before initAdapters passes tagsList to TagsAdapter.
        tagsList = ArrayList()
        bannerBucketWiseContentObjectData = ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeedsBinding.inflate(inflater, container, false)

        val view = binding.root

        // The request starts before onViewCreated runs initAdapters, and its callback uses
        // feedsAdapter and tagsAdapter, so those must be set up by the time the response arrives.
        getTagsApi()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapters()
        setRefreshListeners()
        addScrollListener()
    }

    private fun initAdapters() {
        // Kept in a field because addScrollListener has to wrap this same layout manager instance.
        linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerDashboard.layoutManager = linearLayoutManager
        binding.recyclerDashboard.setHasFixedSize(true)
        binding.recyclerDashboard.isNestedScrollingEnabled = true
        binding.recyclerDashboard.addItemDecoration(
            DividerItemDecoration(
                activity, DividerItemDecoration.VERTICAL
            )
        )

        feedsAdapter = FeedsAdapter(this@FragmentFeeds, activity, SLUG)
        binding.recyclerDashboard.adapter = feedsAdapter

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategories.layoutManager = layoutManager
        binding.rvCategories.setHasFixedSize(true)
        binding.rvCategories.isNestedScrollingEnabled = true

        // A tag whose slug is "shop" (any case) is redirected as a new Meta with slug "wardrobe"
        // that keeps the tag's caption; any other tag opens its category feed. Both paths require
        // the host activity to be a HomeActivity.
        tagsAdapter = TagsAdapter(requireActivity(), tagsList) { position, item ->
            if (item.slug.equals("shop", true)) {
                (requireActivity() as HomeActivity).clickOnItem(Meta(slug = "wardrobe", caption = item.caption))
            } else {
                (requireActivity() as HomeActivity).openFeedsByCategoriesScreen(
                    item
                )
            }
        }
        binding.rvCategories.adapter = tagsAdapter
    }

    private fun getTagsApi()  {
        // Hidden again in both the success and failure callbacks.
        binding.progressBar.visibility = View.VISIBLE
        NewApiClient.get().collectionsData("YOUR_COLLECTION_ID","feed").enqueue(object : RestCallBack<CollectionResponse?>() {
            override fun onResponseSuccess(response: Response<CollectionResponse?>?) {
                binding.swipeDashboard.isRefreshing = false
                binding.progressBar.visibility = View.GONE
                // Only a non-null response with a successful HTTP status touches the lists;
                // otherwise just the spinner and refresh indicator are cleared.
                if (response != null) {
                    if (response.isSuccessful) {
                        binding.recyclerDashboard.visibility = View.VISIBLE
                        binding.incLayout.layoutNoInternet.visibility = View.GONE
                        binding.incLayout.errorProgressBar.visibility = View.GONE
                        isApiLoading = false
                        val recommendationData: CollectionResponse? = response.body()
                        // Holds the non-tag sorters in the order the server sent them.
                        val sorters = ArrayList<Sorters>()

                        // error must be exactly false; a null body or a null error flag falls
                        // through to the generic failure branch.
                        if (recommendationData != null && recommendationData.error == false) {
                            val code = recommendationData.statusCode
                            // The body's own statusCode is checked separately from the HTTP
                            // status.
                            if (code == 200) {
                                val feedsData: CollectionData? = recommendationData.data
                                if (feedsData?.sorters != null) {
                                    // Example: sorters [tag A, banner, tag B, grid] call loadTags
                                    // twice, and B's chips win because loadTags clears the list
                                    // first; loadContents then receives [banner, grid].
                                    feedsData.sorters?.forEach {
                                        if (it.contentType == "tag") {
                                            loadTags(it.meta!!)
                                        } else {
                                            sorters.add(it)
                                        }
                                    }
                                    // Runs even when every sorter was a tag, in which case the
                                    // existing feed is cleared and left empty.
                                    loadContents(sorters)

                                    // GA
                                    Utils.sendEventGA(
                                        screenName,
                                        "API Pagination Number $currentPage",
                                        "Success"
                                    )
                                    Log.v(
                                        screenName,
                                        " CurrentPage: $currentPage TOTAL_PAGES : ${'$'}{body.data.paginate_data.total}"
                                    )
                                } else {
                                    // GA no data found
                                    Utils.sendEventGA(
                                        screenName,
                                        "API Pagination Number $currentPage",
                                        "No Data Found"
                                    )
                                    // A response with no sorters shows the no-internet layout and
                                    // hides both lists.
                                    binding.recyclerDashboard.visibility = View.GONE
                                    binding.incLayout.layoutNoInternet.visibility = View.VISIBLE
                                    binding.layoutCategories.visibility = View.GONE
                                }
                            } else {
                                // A non-200 statusCode can show two toasts: the error messages,
                                // when a body exists, and then the body's message.
                                binding.layoutCategories.visibility = View.GONE
                                binding.recyclerDashboard.visibility = View.GONE
                                binding.incLayout.layoutNoInternet.visibility = View.VISIBLE
                                // Handle other response codes
                                if (response.body() != null) {
                                    Utils.showToastMsg(activity,"Failed with error code : ${response.body()?.errorMessages}")
                                }

                                // Send failure event to Google Analytics
                                Utils.sendEventGA(
                                    screenName,
                                    "API Pagination Number $currentPage",
                                    "Error : not 200"
                                )

                                // Handle generic error message
                                Utils.showToastMsg(activity,recommendationData.message)
                            }
                        } else {
                            binding.recyclerDashboard.visibility = View.GONE
                            binding.incLayout.layoutNoInternet.visibility = View.VISIBLE
                            binding.layoutCategories.visibility = View.GONE
                            // isAdded is checked because getString needs the fragment to be
                            // attached to a context.
                            if (isAdded) Utils.showToastMsg(activity, getString(R.string.str_something_wrong))
                        }
                    }
                }
            }

            // A transport failure leaves the list and error-layout visibility as they were, so
            // previously loaded content stays on screen.
            override fun onResponseFailure(i: Int, s: String?) {
                binding.swipeDashboard.isRefreshing = false
                binding.progressBar.visibility = View.GONE
                if (isAdded) Utils.showToastMsg(activity, getString(R.string.str_something_wrong))
            }
        })
    }

    /**
     * Replaces rather than appends. Example: 4 items shown and 3 new sorters gives a clear, then 3
     * items.
     */
    private fun loadContents(sorters: java.util.ArrayList<Sorters>) {
        if (feedsAdapter.itemCount > 0) {
            feedsAdapter.clear()
            feedsAdapter.notifyDataSetChanged()
            // Re-arms the scroll listener, so the new list can report its end again.
            isLastPageData = false
        }
        if (sorters.isNotEmpty()) {
            feedsAdapter.addAll(sorters)
            // The screen name is handed to the adapter only when there are items to show.
            feedsAdapter.screenName = screenName
        }
    }

    /**
     * Replaces the chips in place so the shared list in TagsAdapter stays the same object.
     */
    private fun loadTags(meta: List<Meta>) {
        if (meta.isNotEmpty()) {
            binding.layoutCategories.visibility = View.VISIBLE
            tagsList.clear()
            tagsList.addAll(meta)
            Log.d("TAG", "TagsList: $tagsList")
            tagsAdapter.notifyDataSetChanged()
        } else {
            // An empty tag list only hides the strip; tagsList keeps its previous contents.
            binding.layoutCategories.visibility = View.GONE

        }
    }

    private fun setRefreshListeners() {
        binding.swipeDashboard.setOnRefreshListener {
            // With no network the gesture just stops the indicator and keeps the current data.
            if (Utils.isNetworkAvailable(activity)) {
                binding.swipeDashboard.isRefreshing = true
                currentPage = 1

                // Clearing here means loadContents later finds zero items and skips its own clear.
                feedsAdapter.clear()
                bannerBucketWiseContentObjectData.clear()
                getTagsApi()
            } else {
                binding.swipeDashboard.isRefreshing = false
            }
        }
    }



    /**
     * Attached to the same LinearLayoutManager that initAdapters gave the feed list.
     */
    private fun addScrollListener() {
        binding.recyclerDashboard.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            // The collection call has no pages: the first response already held the whole feed,
            // so reaching its end only marks the last page.
            override fun loadMoreItems() {
                isLastPageData = true
            }

            // Returns a fixed count of 5, independent of the response.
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
}
