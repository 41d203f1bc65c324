/*
 * Shows a vertical list of content buckets, each row holding a title, an optional "view all" link
 * and a horizontal list from SecondLevelAdapter, with a loading footer at the end. Callers add
 * rows, or a footer with addLoadingFooter, and later take the footer off with removeLoadingFooter
 * or empty the list with clear. When an item in an inner row is tapped, callDetailApi fetches its
 * details. Depending on the coin price and purchase state, it then opens the video, shows a photo
 * preview or offers a purchase dialog. After a purchase dialog, the tapped row is refreshed
 * through a stored callback and position.
 */
package com.jalvovex.creator.ui.feeds

import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.ui.home.ContentDetailResponse
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.ui.home.Sorters
import com.jalvovex.creator.utils.NotificationPreviewDialog
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.openIfVideoContent
import com.jalvovex.creator.utilskt.EventConstant
import retrofit2.Response

class FeedsAdapter(private val mCallback: PaginationAdapterCallback, private val mContext: Context?, var SLUG: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Drives the footer row: true shows the spinner, false shows the retry layout; changed through
     * updateNoInternet.
     */
    private var isInternet = true
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private val CONTENT = 1
    private val PROGRESS_LAYOUT = 2
    /**
     * Refresh hook for the inner row that was last tapped; it is set together with refreshPos
     * before the detail call and both are reset once the purchase dialog reports back.
     */
    var refreshContent: SecondLevelAdapter.Callback? = null
    private var refreshPos = -1
    /**
     * Backing list for all rows; an entry with a null contentType is treated as the loading
     * footer.
     */
    private val contents: MutableList<Sorters>
    var screenName:String?=null
    /**
     * A single dialog, created on the first showProgress call and reused after that.
     */
    var mProgress:ProgressDialog?=null

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(viewGroup.context)
        val viewHolder: RecyclerView.ViewHolder
        val view: View
        when (i) {
            CONTENT -> {
                view = inflater.inflate(R.layout.items_hotcontent_items, viewGroup, false)
                viewHolder = ContentViewHolder(view)
            }
            PROGRESS_LAYOUT -> {
                view = inflater.inflate(R.layout.items_progress_layout, viewGroup, false)
                viewHolder = ProgressViewHolder(view)
            }
            else -> {
                view = inflater.inflate(R.layout.items_progress_layout, viewGroup, false)
                viewHolder = ProgressViewHolder(view)
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {

        if (contents != null) {
            // Uses the same null-contentType test as getItemViewType, so each cast matches the
            // holder type that was created for this position.
            if (contents[i].contentType == null) {
                displayProgressView(viewHolder as ProgressViewHolder, i)
            } else {
                displayArtistViews(viewHolder as ContentViewHolder, i)
            }
        }

    }

    private fun displayArtistViews(artistViewHolder: ContentViewHolder, i: Int) {

        // Each row gets a fresh horizontal manager so its inner items scroll sideways inside the
        // vertical list.
        val gridLayoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        artistViewHolder.recycler_hotcontest.layoutManager = gridLayoutManager
        var meta = contents[i].meta
        artistViewHolder.txt_title.text = contents[i].name

        // "View all" is shown only when the user info singleton reports a bucket for this content
        // type.
        if (SingletonUserInfo.getInstance()
                .bucketExists(contents[i].contentType)
        ) {
            artistViewHolder.txt_view_all.visibility = View.VISIBLE

            artistViewHolder.txt_view_all.setOnClickListener {

                // Builds a lightweight Meta from the bucket, with the bucket name placed in both
                // category and thumbnail. The context must be a HomeActivity, or the cast throws.
                val meta = Meta(
                    category = contents[i].name,
                    type = contents[i].contentType,
                    thumbnail = contents[i].name
                )

                (mContext as HomeActivity).clickOnItem(meta)

            }
        } else {
            artistViewHolder.txt_view_all.visibility = View.GONE
        }

        // The inner adapter receives 1 for photo buckets and 0 otherwise, plus the row's meta. Its
        // tap callback checks login first. Logged-out users get the two-button alert, and a null
        // meta is ignored.
        artistViewHolder.recycler_hotcontest.adapter = SecondLevelAdapter(mContext,
            getImageOrientation(contents[i]), meta) { _, listPosition, meta, refreshContent ->
                if (SingletonUserInfo.getInstance().isUserLoggedIn) {
                    if (meta != null) {
                        // Stored before the request so the purchase dialog callback can refresh
                        // the same inner item later.
                        this@FeedsAdapter.refreshContent = refreshContent
                        refreshPos = listPosition
                        callDetailApi(meta,listPosition)
                    }
                } else {
                    Utils.AlertDialogTwoButton(mContext)
                }
            }
        artistViewHolder.recycler_hotcontest.adapter!!.notifyDataSetChanged()
    }

    private fun displayProgressView(progressViewHolder: ProgressViewHolder, i: Int) {

        // Only one of the two footer views is visible at a time, chosen by the network flag.
        if (isInternet) {
            progressViewHolder.loadmore_errorlayout.visibility = View.GONE
            progressViewHolder.loadmore_progress.visibility = View.VISIBLE
        } else {
            progressViewHolder.loadmore_progress.visibility = View.GONE
            progressViewHolder.loadmore_errorlayout.visibility = View.VISIBLE
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if (contents[position].contentType == null) PROGRESS_LAYOUT else CONTENT
    }

    /**
     * Ids equal positions, so an item's id changes when rows before it are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    inner class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recycler_hotcontest: androidx.recyclerview.widget.RecyclerView
        val txt_title: TextView
        val txt_view_all: TextView

        init {

            recycler_hotcontest = view.findViewById(R.id.recycler_content)
            txt_title = view.findViewById(R.id.txt_title)
            txt_view_all = view.findViewById(R.id.txt_view_all)

        }

    }

    inner class ProgressViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
        val loadmore_progress: ProgressBar
        val loadmore_errorlayout: LinearLayout

        init {

            loadmore_progress = v
                    .findViewById(R.id.loadmore_progress) as ProgressBar
            loadmore_errorlayout = v
                    .findViewById(R.id.loadmore_errorlayout) as LinearLayout

            // Both views start hidden until displayProgressView picks one. Tapping the error
            // layout asks the owner to retry the page load.
            loadmore_errorlayout.visibility = View.GONE
            loadmore_progress.visibility = View.GONE
            loadmore_errorlayout.setOnClickListener { mCallback.retryPageLoad() }

        }

    }

    init {
        contents = ArrayList()
    }

    fun add(contentDetailsPojo: Sorters) {
        contents.add(contentDetailsPojo)
        // The new item is always at the last index, e.g. adding to 3 rows notifies position 3.
        notifyItemInserted(contents.size-1)
    }

    fun addLoadingFooter() {
        // A Sorters built with no arguments acts as the footer, as long as its contentType is
        // null.
        val contentDetailsPojo = Sorters()
        add(contentDetailsPojo)
    }

    fun removeLoadingFooter() {
        // Removes the last row only when its id is null. Calling this on an empty list makes
        // getItem(-1) throw.
        val position = contents.size - 1
        val result = getItem(position)

        if (result != null && result.id == null) {
            contents.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun getItem(position: Int): Sorters = contents[position]

    fun clear() {
        // Removes the head row repeatedly, so each removal sends its own notifyItemRemoved.
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    fun addAll(contentDetailsPojoList: List<Sorters>) {
        for (result in contentDetailsPojoList) {
            add(result)
        }
    }

    fun remove(content: Sorters) {
        // indexOf uses equals and returns -1 when the row is absent, in which case nothing is
        // removed.
        val position: Int? = contents.indexOf(content)
        position?.let {
            if (position > -1) {
                contents.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    fun updateNoInternet(isInternet:Boolean) {
        this.isInternet = isInternet
        // Redraws every row so the footer switches between spinner and retry layout.
        notifyDataSetChanged()
    }

    // 1 for photo buckets, 0 for everything else
    private fun getImageOrientation(content: Sorters): Int {
        // The match is case-sensitive: "Photo" or "PHOTOS" gives 0.
        return if (content.contentType == "photo" || content.contentType == "photos") 1 else 0
    }

    private fun showProgress() {

        if (mProgress==null)
        {
            mProgress = ProgressDialog(mContext)
            mProgress?.setCancelable(true)
            mProgress?.setMessage(mContext?.getString(R.string.str_please_wait))
        }

        // A dialog that is already showing is not shown again, so overlapping taps reuse one
        // dialog.
        if (!mProgress!!.isShowing)
            mProgress!!.show()
    }


    private fun callDetailApi(meta: Meta, listPosition: Int) {
        showProgress()

        // meta.id must be non-null, or the call throws before any request is sent. The progress
        // dialog is shown first and dismissed in both callbacks.
        NewApiClient.get()
            .getContentDetailV1(
                meta.id!!,
                "YOUR_APP_ID",
                "android",
                "1.1.0"
            )
            .enqueue(object : RestCallBack<ContentDetailResponse>() {
                override fun onResponseSuccess(response: Response<ContentDetailResponse>) {
                    dismissProgress()
                    // A body with statusCode 200 but no content ends in a toast with the server
                    // message.
                    if (response.body() != null && response.body()!!.statusCode == 200) {
                        var content: Meta? = response.body()!!.data?.content
                        if (content != null) {
                            var contentObj: Meta = response.body()!!.data!!.content!!
                            // The price decides the path, e.g. coins "15" gives 15, which is paid;
                            // coins null becomes "0", which is free. Paid and purchased content
                            // opens the same way as free content. Types other than video or photo
                            // do nothing.
                            if (getCoinAmt(contentObj!!.coins ?: "0") > 0) {
                                if (Utils.isContentPurchasedNew(contentObj!!.id)) {
                                    if ("video".equals(contentObj.type, ignoreCase = true)) {
                                        openVideo(contentObj)
                                    } else if ("photo".equals(
                                            contentObj.type,
                                            ignoreCase = true
                                        ) && mContext != null
                                    ) {
                                        NotificationPreviewDialog(mContext, contentObj) { _, _ -> }.show()
                                    }
                                } else {
                                    // Paid content that is not bought yet goes through the purchase dialog
                                    if ("video".equals(contentObj.type, ignoreCase = true))
                                    Utils.showPaidContentDialog(mContext, contentObj,0, EventConstant.CREATOR_PROFILE, EventConstant.CREATOR_VIDEO){ msg, isOk ->
                                        if (refreshContent != null && refreshPos != -1) {
                                            refreshContent!!.refresh(refreshPos)
                                            refreshContent = null
                                            refreshPos = -1
                                        }
                                    }
                                    else if ("photo".equals(contentObj.type, ignoreCase = true))
                                    Utils.showPaidContentDialog(mContext, contentObj,0, EventConstant.CREATOR_PROFILE, EventConstant.CREATOR_PHOTO){ msg, isOk ->
                                        if (refreshContent != null && refreshPos != -1) {
                                            refreshContent!!.refresh(refreshPos)
                                            refreshContent = null
                                            refreshPos = -1
                                        }
                                    }
                                }
                            } else {
                                if ("video".equals(contentObj.type, ignoreCase = true)) {
                                    openVideo(contentObj)
                                } else if ("photo".equals(
                                        contentObj.type,
                                        ignoreCase = true
                                    ) && mContext != null) {
                                    NotificationPreviewDialog(mContext, contentObj) { _, _ -> }.show()
                                }
                            }
                        } else {
                            Toast.makeText(mContext, response.body()!!.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // A non-200 or empty body shows the body message, which can be null when
                        // there is no body.
                        Toast.makeText(mContext, response.body()?.message, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onResponseFailure(errorCode: Int, msg: String) {
                    dismissProgress()
                    // Transport or server failures close the dialog and show the given message.
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun openVideo(contentObj: Meta?) {
        if (contentObj != null) {
            // Playback starts from "0". The video is passed as a one-item list at index 0, and the
            // context must be non-null.
            contentObj.partialPlayDuration = "0"
            val list = ArrayList<Meta>()
            list.add(contentObj)
            openIfVideoContent(mContext!!, contentObj, list, 0)
        }
    }

    private fun getCoinAmt(coins: String): Int {
        var coinAmt = 0
        try {
            // Non-numeric text, such as "" or "1.5", throws NumberFormatException, which is caught
            // and logged, leaving 0. So such content counts as free.
            coinAmt = coins.toInt()
        } catch (e: Exception) {
            Log.d(TAG, e.localizedMessage)
        }
        return coinAmt
    }

    private fun dismissProgress() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mProgress!=null && mProgress!!.isShowing)
            mProgress!!.dismiss()
    }

    companion object {
        /**
         * Log tag used by getCoinAmt.
         */
        private const val TAG = "CategoriesAdapter"
    }
}
