/*
 * Shows a paged list of video content cards in a RecyclerView, one row layout for every item. A
 * single ContentModel list backs it: onBindViewHolder hands each row to bindData, which either
 * renders a card through initialiseViewHolder (text, cover, counts, like state) and then wires its
 * click handlers in setClickListener, or, for an item with a null id, shows a loading spinner or a
 * retry row depending on the isInternet flag. Callers page in data with add or addAll and bracket
 * each page with addLoadingFooter and removeLoadingFooter; updateNoInternet switches every
 * placeholder row at once. Like, comment, share and report taps record analytics events and open
 * other screens or dialogs.
 */
package com.jalvovex.creator.ui.contents

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.jalvovex.creator.R
import com.jalvovex.creator.activity.CommentsActivity
import com.jalvovex.creator.activity.ViewLikesActivity
import com.jalvovex.creator.commonclasses.Appconstants
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.interfaces.ClickItemPosition
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.utils.ApiUtil
import com.jalvovex.creator.utils.BottomShareDialog
import com.jalvovex.creator.utils.FirebaseAnalyticsUtil
import com.jalvovex.creator.utils.ImageUtils
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.ViewUtils
import com.razrcorp.customui.SquareRelativeLayout

/**
 * Rows are built from contentsList; mCallback is asked to reload a page when a retry row is
 * tapped, and clickItemPosition receives thumbnail taps together with the live list.
 */
class VideosAdapterNew(
    private val context: Context,
    private var mCallback: PaginationAdapterCallback,
    private var clickItemPosition: ClickItemPosition
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds both real content and placeholder items; a placeholder is recognized anywhere in this
     * adapter only by its null id.
     */
    private val contentsList = ArrayList<ContentModel>()
    /**
     * Read in bindData for placeholder rows only: true shows the spinner, false shows the retry
     * layout. Changed through updateNoInternet.
     */
    private var isInternet = true

    /**
     * Label attached to every analytics event and like request sent from this adapter;
     * setScreenName replaces it for events sent after the call.
     */
    private var screenName = "Home Videos Screen"

    init {
        // Item ids come from the content id (see getItemId), so an id follows the content rather
        // than the slot.
        setHasStableIds(true)
        // Each construction assigns the shared Appconstants.SHAREDPREFERENCE field to the private
        // "MyPrefs" preferences of this context.
        Appconstants.SHAREDPREFERENCE = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    }

    /**
     * Every row uses the same layout, so there is one view type and every holder is a ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.test_item_videos, parent, false)
        return ViewHolder(view)
    }


    /**
     * The cast in the body holds because onCreateViewHolder only ever creates ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        contentsList.let {
            val contentModel = contentsList[position]
            bindData(holder as ViewHolder, position, contentModel)
        }
    }

    /**
     * Chooses between a full card and a placeholder row; all three of card, spinner and retry
     * layout are set on every bind, so a recycled holder never keeps a wrong state.
     */
    private fun bindData(
        holder: ViewHolder,
        position: Int,
        itemContent: ContentModel
    ) {
        // A non-null id marks real content; a null id marks the footer added by addLoadingFooter.
        if (itemContent.id != null) {
            holder.pb_footer.visibility = View.GONE
            holder.loadmore_errorlayout.visibility = View.GONE
            holder.cardView.visibility = View.VISIBLE

            initialiseViewHolder(holder, position, itemContent)

        } else {

            // With a connection the footer is a spinner; without one it becomes a tap target that
            // asks the callback to retry the page load.
            if (isInternet) {
                holder.pb_footer.visibility = View.VISIBLE
                holder.loadmore_errorlayout.visibility = View.GONE
                holder.cardView.visibility = View.GONE
            } else {
                holder.pb_footer.visibility = View.GONE
                holder.loadmore_errorlayout.visibility = View.VISIBLE
                holder.cardView.visibility = View.GONE

                holder.loadmore_errorlayout.setOnClickListener { mCallback.retryPageLoad() }
            }
        }
    }

    override fun getItemCount(): Int {
        return contentsList.size
    }

    /**
     * Uses the hash of the content id string so an item keeps its id when rows are inserted or
     * removed above it; the footer, having no id, reports NO_ID.
     */
    override fun getItemId(position: Int): Long =
        contentsList[position].id?.hashCode()?.toLong() ?: RecyclerView.NO_ID


    @SuppressLint("CheckResult")
    private fun initialiseViewHolder(holder: ViewHolder, position: Int, content: ContentModel) {

        // Repeats the visibility set in bindData, so this method shows the card even when called
        // on its own.
        holder.pb_footer.visibility = View.GONE
        holder.cardView.visibility = View.VISIBLE


        // Title falls back from name to caption to an empty string; an empty name counts as
        // missing, so a name of "" with caption "Trailer" shows "Trailer".
        if (content.name.isNullOrEmpty().not()) {
            ViewUtils.setText(holder.tv_videoName, content.name ?: "")
        } else if (content.caption.isNullOrEmpty().not()) {
            ViewUtils.setText(holder.tv_videoName, content.caption ?: "")
        } else {
            ViewUtils.setText(holder.tv_videoName, "")
        }

        // The duration label is hidden entirely rather than left blank when there is no duration.
        if (content.duration.isNullOrEmpty().not()) {
            holder.tv_duration.visibility = View.VISIBLE
            ViewUtils.setText(holder.tv_duration, content.duration)
        } else {
            holder.tv_duration.visibility = View.GONE
        }


        // Picks and loads the cover before the counts are filled in; see setVideoContent for the
        // paid, purchased and free cases.
        setVideoContent(content, holder)


        // Counts come straight from stats; any exception while setting them is printed and the
        // rest of the bind continues.
        try {
            ViewUtils.setText(holder.tvCommentCount,content.stats?.comments.toString())
            ViewUtils.setText(holder.tvLikeCount,content.stats?.likes?.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        holder.apply {
            // When comments are disabled the count keeps its space (INVISIBLE) while the comment
            // button is removed from the layout (GONE).
            if (content.isCommentboxEnable) {
                tvCommentCount.visibility = View.VISIBLE
                ll_comment.visibility = View.VISIBLE
            }else{
                tvCommentCount.visibility = View.INVISIBLE
                ll_comment.visibility = View.GONE
            }
        }

        ViewUtils.setText(holder.tvDateTime,content.dateDiffForHuman ?: "")

        // A like saved locally by Utils.saveLikeId is added on top of the server count, so with
        // stats.likes 41 the row shows the formatted value of 42 and the filled heart.
        if (Utils.isContentLiked(content.id)) {
            holder.iv_like.setImageResource(R.drawable.ic_like_feed)
            val likes = (content.stats?.likes ?: 0).toLong() + 1
            ViewUtils.setText(holder.tvLikeCount,"" + Utils.format(likes))
        } else {
                holder.iv_like.setImageResource(R.drawable.ic_unlike_feed)
        }

        // The album icon and count share one visibility; the count text is written from
        // stats.childrens even when both are hidden.
        holder.ivAlbum.visibility = if (content.isAlbum) View.VISIBLE else View.GONE
        holder.tvAlbumCount.visibility = if (content.isAlbum) View.VISIBLE else View.GONE
        ViewUtils.setText(holder.tvAlbumCount,""+(content.stats?.childrens))

        // Listeners are set on every bind so each one closes over the content now bound to this
        // holder.
        setClickListener(holder, content, position)

    }

    /**
     * Content with a coin price above zero is paid and shows the unlocked or locked cover
     * depending on whether it was purchased; null coins or coins of 0 take the free path.
     */
    private fun setVideoContent(content: ContentModel, holder: ViewHolder) {

        if (content.coins != null && content.coins != null && content.coins!!.toInt() > 0) {
            if (Utils.isContentPurchasedNew(content.id)) {

                showUnlockedVideoCover(content, holder)

            } else {
                showLockedVideoCover(content, holder)
            }
        } else {
            loadFreeVideoCover(content, holder)
        }
    }

    /**
     * Cover for paid content the user has bought: overlay shown, premium button and paid lock
     * hidden, report icon shown to logged-in users.
     */
    private fun showUnlockedVideoCover(
        content: ContentModel,
        holder: RecyclerView.ViewHolder?
    ) {
        with((holder as ViewHolder)) {
            relative_unlocked.visibility = View.VISIBLE
            tv_premium_button.visibility = View.GONE
            // Marks the list entry itself as unlocked; this is the same list handed to clickOnItem
            // on a thumbnail tap.
            contentsList[getAbsoluteAdapterPosition()].locked = "false"
            if (SingletonUserInfo.getInstance().isUserLoggedIn())
                iv_report.visibility = View.VISIBLE


            // The player type defaults to "internal"; the image falls back from the landscape
            // cover to the video url to an empty string, and a missing or empty embed code becomes
            // "". The locked and free covers build the same three values.
            val coverUrl = content.media?.video?.playerType ?: "internal"

            val imageUrl = content.media?.photo?.landscape?.cover ?: content.media?.video?.url ?: ""

            val url = if (content.media?.video?.embedCode.isNullOrEmpty())
                ""
            else
                content.media?.video?.embedCode!!

            ImageUtils.loadYouTubeVideoImageCopy(iv_videosThumbnail, coverUrl, imageUrl, url, main_progress)

            relative_paid_lock.visibility = View.GONE

            showContentRating(content, holder)
        }
    }

    /**
     * Cover for paid content not yet bought: overlay INVISIBLE, premium button shown, report icon
     * hidden for logged-in users.
     */
    private fun showLockedVideoCover(
        content: ContentModel,
        holder: RecyclerView.ViewHolder
    ) {
        with((holder as ViewHolder)) {
            relative_unlocked.visibility = View.INVISIBLE
            // Records the locked state in the list entry at this holder's current adapter
            // position.
            contentsList[getAbsoluteAdapterPosition()].locked = "true"
            tv_premium_button.visibility = View.VISIBLE
            showContentRating(content, holder)

            // The report icon is only changed when a user is logged in; otherwise it keeps
            // whatever visibility the holder already had.
            if (SingletonUserInfo.getInstance().isUserLoggedIn())
                iv_report.visibility = View.GONE


            val coverUrl = content.media?.video?.playerType ?: "internal"

            val imageUrl = content.media?.photo?.landscape?.cover ?: content.media?.video?.url ?: ""


            val url = if (content.media?.video?.embedCode.isNullOrEmpty())
                ""
            else
                content.media?.video?.embedCode!!

            ImageUtils.loadYouTubeVideoImageCopy(iv_videosThumbnail, coverUrl, imageUrl, url, main_progress)
        }
    }

    /**
     * Cover for free content: overlay hidden and premium button hidden. Unlike the unlocked path
     * it does not touch the paid lock or write a locked value into the list.
     */
    private fun loadFreeVideoCover(
        content: ContentModel,
        holder: RecyclerView.ViewHolder?
    ) {
        with((holder as ViewHolder)) {
            relative_unlocked.visibility = View.INVISIBLE
            if (SingletonUserInfo.getInstance().isUserLoggedIn())
                iv_report.visibility = View.VISIBLE

            val coverUrl = content.media?.video?.playerType ?: "internal"

            val imageUrl = content.media?.photo?.landscape?.cover ?: content.media?.video?.url ?: ""

            val url = if (content.media?.video?.embedCode.isNullOrEmpty())
                ""
            else
                content.media?.video?.embedCode!!

            ImageUtils.loadYouTubeVideoImageCopy(iv_videosThumbnail, coverUrl, imageUrl, url, main_progress)
            tv_premium_button.visibility = View.GONE

            showContentRating(content, holder)
        }
    }

    /**
     * Shows the age label text when one is present and removes the view from the layout when it is
     * null or empty.
     */
    private fun showContentRating(
        content: ContentModel,
        holder: RecyclerView.ViewHolder
    ) {
    with((holder as ViewHolder)) {
        if (content.ageRestrictionLabel.isNullOrEmpty()) {
            tvContentRating.visibility = View.GONE
        } else {
            tvContentRating.visibility = View.VISIBLE
            ViewUtils.setText(tvContentRating,""+content.ageRestrictionLabel)
        }
    }
}

    /**
     * Every listener reads contentObj captured at bind time, except the thumbnail listener, which
     * reads the holder's position when tapped.
     */
    @SuppressLint("SetTextI18n")
    private fun setClickListener(
        holder: ViewHolder,
        contentObj: ContentModel,
        position: Int
    ) {


        // The count opens the list of who liked this content.
        holder.tvLikeCount.setOnClickListener {
            context.startActivity(Intent(context, ViewLikesActivity::class.java).putExtra("_id", contentObj.id))
        }

        // Passes the holder's current position together with the whole list, not a copy.
        holder.iv_videosThumbnail.setOnClickListener {
            // Read at tap time, because the bind-time position goes out of date once items are
            // inserted or removed; NO_POSITION means the holder is no longer attached to an item,
            // so the tap is ignored.
            val currentPosition = holder.absoluteAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION)
                clickItemPosition.clickOnItem(0, currentPosition, contentsList)
        }

        // Checks run in a fixed order: network, then double-click guard, then login, then whether
        // this id is already liked. An already-liked item or a double click does nothing at all.
        holder.linear_like_video.setOnClickListener {
            if (Utils.isNetworkAvailable(context)) {
                if (Utils.isDoubleClick().not()) {
                    if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
                        if (Utils.isContentLiked(contentObj.id).not()) {
                            val likes = contentObj.stats?.likes

                            // A likes value whose text is not all digits counts as 0. Traces: null
                            // gives 1 and shows "1"; 999 gives 1000 and shows Utils.format(1000).
                            val count = when {
                                likes == null -> 0L
                                likes.toString().matches("\\d+".toRegex()) -> likes.toString()
                                    .toLong()
                                else -> 0L
                            }.let {
                                val likes1 = it + 1
                                if (likes1 > 1) Utils.format(likes1) else "1"
                            }
                            // The count and heart change before the request is sent, so the row
                            // looks liked even if createLike later fails.
                            holder.tvLikeCount.text = count

                            holder.iv_like.setImageResource(R.drawable.ic_like_feed)
                            MoEngageUtil.actionLike(
                                contentObj.id!!,
                                contentObj.type!!,
                                if (contentObj.coins != null) contentObj.coins!!.toLong() else 0,
                                "Success",
                                ""
                            )

                            // Saving the id locally is what makes later binds show the liked heart
                            // and add one to the count.
                            Utils.saveLikeId(contentObj.id)

                            ImageUtils.setAnimationPulse(holder.iv_like)

                            // The success event is sent only from the createLike callback. The
                            // callback reads the content bound to this row.
                            ApiUtil.createLike(contentObj.id, screenName,true) {
                                Utils.sendEventGA(
                                    screenName,
                                    "Like : " + contentObj.id,
                                    "Success"
                                )

                            }


                        }
                    } else {

                                // Logged-out taps record a failed like with reason "Not Logged In"
                                // in both analytics tools, then show the login prompt.
                                MoEngageUtil.actionLike(
                                    contentObj.id!!,
                                    contentObj.type!!,
                                    if (contentObj.coins != null) contentObj.coins!!.toLong() else 0,
                                    "Failed",
                                    "Not Logged In"
                                )

                                Utils.sendEventGA(
                                    screenName,
                                    "Like : " + contentObj.id,
                                    "Not Logged In"
                                )
                                Utils.showNotLoggedInDialog(context)

                    }
                }
            } else {

                        // Without a connection the failed like is recorded before the toast; the
                        // GA label below prefers the name and uses the id when the name is null or
                        // empty.
                        MoEngageUtil.actionLike(
                            contentObj.id!!,
                            contentObj.type!!,
                            if (contentObj.coins != null) contentObj.coins!!.toLong() else 0,
                            "Failed",
                            "No Internet"
                        )

                Toast.makeText(
                    context,
                    "Please Check Internet Connection",
                    Toast.LENGTH_SHORT
                ).show()

                if (contentObj.name.isNullOrEmpty().not()) {
                    Utils.sendEventGA(
                        screenName,
                        "Like : " + contentObj.name!!,
                        "No Internet"
                    )
                } else {
                    Utils.sendEventGA(
                        screenName,
                        "Like : " + contentObj.id!!,
                        "No Internet"
                    )

                }



            }
        }


        // A double click falls into the empty branch and is ignored; otherwise the tap is logged,
        // the icon pulses and the comments screen opens.
        holder.ll_comment.setOnClickListener {

            if (Utils.isDoubleClick()) {

            } else {

                // The GA label uses the content name when present, otherwise the id.
                if (contentObj.name.isNullOrEmpty().not()) {
                    Utils.sendEventGA(
                        screenName,
                        "Comment : " + contentObj.name!!,
                        "Directed to Comment Screen"
                    )
                } else {
                    Utils.sendEventGA(
                        screenName,
                        "Comment : " + contentObj.id,
                        "Directed to Comment Screen"
                    )

                }

                ImageUtils.setAnimationPulse(holder.iv_comment)
                // The content id and type both come from the bound object. BUCKET_CODE and SLUG
                // both carry type.
                context.startActivity(
                    Intent(context, CommentsActivity::class.java)
                        .putExtra("CONTENT_ID", contentObj.id)
                        .putExtra("BUCKET_CODE", contentObj.type)
                        .putExtra("SLUG", contentObj.type)
                )
            }
        }

        // Opens the same comments screen with the same extras as the comment button, but without
        // the pulse animation.
        holder.tvCommentCount.setOnClickListener {

            if (Utils.isDoubleClick()) {

            } else {


                if (contentObj.name.isNullOrEmpty().not()) {
                    Utils.sendEventGA(
                        screenName,
                        "Comment : " + contentObj.name!!,
                        "Directed to Comment Screen"
                    )
                } else {
                    Utils.sendEventGA(
                        screenName,
                        "Comment : " + contentObj.id,
                        "Directed to Comment Screen"
                    )

                }
                context.startActivity(
                    Intent(context, CommentsActivity::class.java)
                        .putExtra("CONTENT_ID", contentObj.id)
                        .putExtra("BUCKET_CODE", contentObj.type)
                        .putExtra("SLUG", contentObj.type)
                )
            }
        }

        // A double click is ignored; otherwise the share is logged, the share sheet opens and the
        // share is reported to MoEngage and Firebase.
        holder.linear_share_video.setOnClickListener {

            if (Utils.isDoubleClick()) {

            } else {
                if (contentObj.name.isNullOrEmpty().not()) {
                    Utils.sendEventGA(
                        screenName,
                        "Share : " + contentObj.name!!,
                        "Shared"
                    )
                } else {
                    Utils.sendEventGA(
                        screenName,
                        "Share : " + contentObj.id,
                        "Shared"
                    )

                }

               ImageUtils.setAnimationPulse(holder.iv_share)
                // The dialog receives an empty id when the content has none; the description and
                // image come from getDescription and getImageUrl.
                val id: String = contentObj.id ?: ""
                val type: String? = contentObj.type
                val content_description: String = getDescription(contentObj)
                val content_image: String = getImageUrl(contentObj)
                val shareDialog: BottomShareDialog =
                    BottomShareDialog(context, id, type, content_description, content_image,contentObj.type)
                shareDialog.show()

                MoEngageUtil.actionShare(
                    contentObj.id!!,
                    contentObj.type!!,
                    if (contentObj.coins != null) contentObj.coins!!.toLong() else 0
                )
                FirebaseAnalyticsUtil.actionShare(
                    contentObj.id,
                    contentObj.type)


            }
        }

        // Reporting needs the report tags from the app config; when there are none, a generic
        // error dialog is shown instead of the report dialog.
        holder.iv_report.setOnClickListener {

            if (SingletonUserInfo.getInstance().appConfig.reportedTags
                    .isNullOrEmpty()
            ) {
                Utils.singleBtnMsgDialog(context, context.getString(R.string.str_something_wrong))
            } else {
                Utils.showReportingDialog(
                    context,
                    contentObj.id,
                    "Report an issue",
                    holder.iv_report
                )
            }

        }
    }

    /**
     * Rebinds every row so that placeholder rows switch between the spinner and the retry layout.
     */
    fun updateNoInternet(isInternet: Boolean) {
        this.isInternet = isInternet
        notifyDataSetChanged()
    }

    /*
        Helpers - Pagination
    _________________________________________________________________________________________________
     */
    fun add(r: ContentModel) {
        contentsList.add(r)
        notifyItemInserted(contentsList.size - 1)
    }

    /**
     * Sends one insert notification per item, in list order.
     */
    fun addAll(commentList: List<ContentModel>) {
        for (result in commentList)
            add(result)
    }

    /**
     * Looks the item up with indexOf, so it removes the first equal entry; an item not in the list
     * leaves the list unchanged.
     */
    fun remove(r: ContentModel) {

        val position = contentsList.indexOf(r)

        if (position > -1) {
            contentsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Empties the list from the front one item at a time, sending a remove notification for each;
     * an empty list exits at once.
     */
    fun clear() {
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    /**
     * Throws for a position outside 0 until getItemCount.
     */
    fun getItem(position: Int): ContentModel {
        return contentsList[position]
    }

    /**
     * The footer is a default ContentModel, recognized by its null id in bindData and
     * removeLoadingFooter.
     */
    fun addLoadingFooter() {

        add(ContentModel())

    }

    /**
     * Looks only at the last item and removes it only when its id is null, so a real item at the
     * end is kept.
     */
    fun removeLoadingFooter() {

        val position = (contentsList.size - 1)
        val item = getItem(position)

        if (item.id == null) {
            contentsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }


    /**
     * Looks up every child view once per holder; the card and retry layout start hidden until
     * bindData decides what the row shows.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvLikeCount: TextView
        val iv_like: ImageView
        val relative_unlocked: SquareRelativeLayout
        val iv_videosThumbnail: ImageView
        private val iv_unlocked: ImageView
        val tvDateTime: TextView
        val tv_videoName: TextView
        val main_progress: ProgressBar
        val tvCommentCount: TextView
        val tv_duration: TextView
        val tvContentRating: TextView
        val tv_views: TextView
        val relative_paid_lock: RelativeLayout
        private val tv_cost: TextView
        val tv_premium_button: TextView
        val iv_report: ImageView
        private val tvShareCount: TextView
        val ll_comment: LinearLayout
        val linear_like_video: LinearLayout
        val linear_share_video: LinearLayout
        val tvWebLink: TextView
        val pb_footer: ProgressBar
        val cardView: LinearLayout
        val loadmore_errorlayout: LinearLayout
        val llViewsPolls: LinearLayout
        val iv_comment: ImageView
        val iv_share: ImageView
        private val ivPlayVideo: ImageView
        val ivAlbum: ImageView
        val tvAlbumCount: TextView

        init {
            iv_unlocked = view.findViewById(R.id.iv_unlocked)
            ivAlbum = view.findViewById(R.id.iv_is_album)
            ivPlayVideo = view.findViewById(R.id.ivPlayVideo)

            relative_unlocked = view.findViewById(R.id.relative_unlocked)
            tvAlbumCount = view.findViewById(R.id.tv_album_count)

            cardView = view.findViewById(R.id.card_view)
            pb_footer = view.findViewById(R.id.loadmore_progress)
            // Hidden at creation so a new holder shows nothing until bindData sets the card,
            // spinner or retry layout.
            cardView.visibility = View.GONE
            loadmore_errorlayout = view.findViewById(R.id.loadmore_errorlayout)
            loadmore_errorlayout.visibility = View.GONE
            iv_videosThumbnail = view.findViewById(R.id.iv_videos_thumbnail)
            tvDateTime = view.findViewById(R.id.tvDateTime)
            tv_videoName = view.findViewById(R.id.tv_videoName)
            main_progress = view.findViewById(R.id.main_progress)
            tv_duration = view.findViewById(R.id.tv_duration)
            tvContentRating = view.findViewById(R.id.tv_content_rating)
            relative_paid_lock = view.findViewById(R.id.relative_paid_lock)
            tv_premium_button = view.findViewById(R.id.tv_premium_button)
            tv_cost = view.findViewById(R.id.tv_content_cost)
            iv_report = view.findViewById(R.id.iv_report)
            tvWebLink = view.findViewById(R.id.tv_web_link)
            ll_comment = view.findViewById(R.id.ll_comment)
            iv_comment = view.findViewById(R.id.iv_comment)
            tvCommentCount = view.findViewById(R.id.tv_comment_count)
            linear_like_video = view.findViewById(R.id.ll_like_inner)
            tvLikeCount = view.findViewById(R.id.tvLikesCount)
            iv_like = view.findViewById(R.id.iv_like)
            linear_share_video = view.findViewById(R.id.ll_share)
            iv_share = view.findViewById(R.id.iv_share)
            tvShareCount = view.findViewById(R.id.tv_share_count)
            llViewsPolls = view.findViewById(R.id.ll_views)
            tv_views = view.findViewById(R.id.tvViewsCount)

        }

    }

    /**
     * Starts from the artist picture, or "" when there is none, and switches to the landscape
     * thumbnail only when the content has a type, video media and a non-null thumb; otherwise the
     * artist picture is shared.
     */
    private fun getImageUrl(content: ContentModel): String {
        var thumb: String = SingletonUserInfo.getInstance().artistConfig.artist?.picture ?: ""
        if (content.type != null) {
            if (content.media?.video != null) {
                if (content.media?.photo?.landscape?.thumb != null) {
                    thumb = content.media?.photo?.landscape?.thumb ?: ""
                }
            }
        }
        return thumb
    }

    /**
     * A non-null caption wins over the name even when it is empty; with name "Clip" and caption
     * null the result is "Clip".
     */
    private fun getDescription(content: ContentModel): String {
        var description: String = content.name ?: ""
        if (content.caption != null) {
            description = content.caption ?: ""
        }
        return description
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it bypass the adapter's
     * notifications.
     */
    fun getContentsList(): ArrayList<ContentModel> = contentsList

    /**
     * Affects only events sent after this call; listeners already set read the field when they
     * run.
     */
    fun setScreenName(screenName: String){
        this.screenName = screenName
    }

}
