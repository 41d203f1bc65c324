/*
 * Feeds a RecyclerView with content cards from contentsList, where a ContentModel whose id is null
 * stands for the pagination footer row. onBindViewHolder hands each row to bindData, which shows a
 * footer spinner, a footer retry or a full card. Full cards go through initialiseViewHolder, which
 * picks the free, blurred or purchased photo path, fills the text and counts, and then wires the
 * row's click handlers in setListener. Paging code appends rows with add, addAll and
 * addLoadingFooter and drops the footer with removeLoadingFooter, while updateNoInternet switches
 * the footer between spinner and retry. Like state is looked up by id through
 * Utils.isContentLiked, so a liked card shows its stored count plus one.
 */
package com.jalvovex.creator.ui.contents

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

import androidx.cardview.widget.CardView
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
import com.razrcorp.customui.ReadMoreOption
import com.razrcorp.customui.SquareRelativeLayout
import com.razrcorp.customui.doubletaplike.DoubleTapLikeView

/**
 * mCallback is used only by the footer retry row. clickItemPosition receives taps on the photo and
 * on the paid lock, together with the tapped position and the whole list.
 */
class ShutterUpAdapterNew(private var context: Context, private var mCallback: PaginationAdapterCallback, private var clickItemPosition: ClickItemPosition, private val parentId: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter positions index straight into this list, so any change made to it from outside must
     * be followed by the matching notify call. A loading footer is an entry whose id is null,
     * placed last by addLoadingFooter.
     */
    var contentsList: MutableList<ContentModel> = ArrayList()
    /**
     * Read only for footer rows in bindData: true shows the spinner, false shows the retry layout.
     */
    private var isInternet = true
    private val contentParentId = parentId
    /**
     * Passed as the screen label to every analytics event and to ApiUtil.createLike. It stays
     * empty until setScreenName is called.
     */
    private var screenName = ""
    private val readMoreOption: ReadMoreOption

    init {
        // Stable ids must be switched on before the adapter is attached. getItemId supplies them
        // from the content id's hash, so rows keep their identity when items are inserted or
        // removed.
        this.setHasStableIds(true)
        // Assigns the shared "MyPrefs" preferences to a static field in Appconstants, which is
        // global state and not owned by this adapter.
        Appconstants.SHAREDPREFERENCE = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // One ReadMoreOption instance is built here and reused for every caption that gets a
        // read-more toggle.
        readMoreOption = ReadMoreOption.Builder(context)
            .build()
    }

    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.test_item_shutter_up, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // contentsList is declared non-null, so this check always passes and every position is
        // bound.
        if (contentsList != null) {
            val result = contentsList[position]
            bindData(holder as ViewHolder, result)
        }
    }

    /**
     * The id decides the row kind. A real item shows the card and hides both footer views. A
     * footer (null id) shows the spinner while isInternet is true, and otherwise shows the retry
     * layout, whose tap asks mCallback to load the page again.
     */
    private fun bindData(holder: ViewHolder, content: ContentModel) {
        when {
            content.id != null -> {
                holder.pb_footer.visibility = View.GONE
                holder.loadmore_errorlayout.visibility = View.GONE
                holder.cardView.visibility = View.VISIBLE
                initialiseViewHolder(holder, content)
            }
            isInternet -> {
                holder.pb_footer.visibility = View.VISIBLE
                holder.loadmore_errorlayout.visibility = View.GONE
                holder.cardView.visibility = View.GONE
            }
            else -> {
                holder.pb_footer.visibility = View.GONE
                holder.loadmore_errorlayout.visibility = View.VISIBLE
                holder.cardView.visibility = View.GONE
                holder.loadmore_errorlayout.setOnClickListener {
                    mCallback.retryPageLoad()
                }
            }
        }
    }

    /**
     * Photo-specific failures are caught by the inner try, and any other failure in the type,
     * caption or album steps by the outer one. Both fall back to the launcher icon in the photo
     * view. The date, comment, like and listener steps that follow run even after such a failure.
     */
    private fun initialiseViewHolder(holder: ViewHolder, content: ContentModel) {
        try {
            // Content of any type other than "photo" hides the download, play, progress and album
            // views. No image is loaded for it here.
            if (content.type != null) {
                if (content.type == "photo") {
                    holder.ivPlayVideo.visibility = View.GONE
                    try {
                        setPhotoContent(content, holder)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        holder.iv_country_photo.setImageResource(R.mipmap.ic_launcher)
                    }
                } else {
                    holder.ivDownload.visibility = View.GONE
                    holder.ivPlayVideo.visibility = View.GONE
                    holder.main_progress.visibility = View.GONE
                    holder.iv_is_album.visibility = View.GONE
                }
            }
            // A non-empty name wins over the caption and is shown without the read-more toggle.
            // For example, name "Trip" with caption "Day one" shows "Trip". Only when the name is
            // empty is the caption shown, and then with read-more added.
            if (content.name.isNullOrEmpty()) {
                if (content.caption.isNullOrEmpty()) {
                    holder.tv_caption.visibility = View.INVISIBLE
                } else {
                    holder.tv_caption.visibility = View.VISIBLE
                    ViewUtils.setText(holder.tv_caption, content.caption)
                    readMoreOption.addReadMoreTo(holder.tv_caption, content.caption)
                }
            } else {
                holder.tv_caption.visibility = View.VISIBLE
                ViewUtils.setText(holder.tv_caption, content.name)
            }

            if (content.isAlbum) {
                holder.iv_is_album.visibility = View.VISIBLE
                holder.tvAlbumCount.visibility = View.VISIBLE
            } else {
                holder.iv_is_album.visibility = View.GONE
                holder.tvAlbumCount.visibility = View.GONE

            }
            // The album count text is set even when the count view was just hidden. Null childrens
            // gives an empty text.
            if (content.stats?.childrens != null) {
                holder.tvAlbumCount.text = content.stats?.childrens.toString()
            } else {
                holder.tvAlbumCount.text = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()

            holder.iv_country_photo.setImageResource(R.mipmap.ic_launcher)
        }
        ViewUtils.setText(holder.tvDateTime, content.dateDiffForHuman ?: "")
        // When the comment box is disabled, the count stays INVISIBLE so it keeps its space, while
        // the whole comment button is GONE.
        if (!content.isCommentboxEnable) {
            holder.tvCommentCount.visibility = View.INVISIBLE
            holder.ll_comment.visibility = View.GONE
        } else {
            holder.tvCommentCount.visibility = View.VISIBLE
            holder.ll_comment.visibility = View.VISIBLE
            ViewUtils.setText(holder.tvCommentCount, content.stats?.comments.toString())
        }

        // A null stats or likes value is written as the text "null" here.
        ViewUtils.setText(holder.tvTotalLikes, content.stats?.likes.toString())
        // A liked item shows its stored count plus one. For example, a stored 41 is shown as
        // Utils.format(42), and a null count is shown as format(1).
        if (Utils.isContentLiked(content.id)) {
            holder.iv_like.setImageResource(R.drawable.ic_like_feed)
            ViewUtils.setText(holder.tvTotalLikes, StringBuilder().append(Utils.format((content.stats?.likes?.toLong() ?: 0L) + 1L)).toString())
        } else {
            holder.iv_like.setImageResource(R.drawable.ic_unlike_feed)
        }
        // adapterPosition is read during bind, and setListener keeps both it and the model at that
        // index for all of this row's handlers.
        setListener(holder, holder.adapterPosition)
    }

    /**
     * Only a coins value above zero makes the photo paid. For example, "5" is paid while "0", ""
     * and null are free. A coins string that does not parse as an Int throws here, and the
     * caller's catch then shows the launcher icon.
     */
    private fun setPhotoContent(content: ContentModel, holder: ViewHolder) {
        if (!content.coins.isNullOrEmpty() && content.coins!!.toInt() > 0) {
            if (Utils.isContentPurchasedNew(content.id)) {
                showOriginalImage(content, holder)
            } else {
                showBlurImageCover(content, holder)
            }
        } else {
            loadFreeImageCover(content, holder)
        }
    }

    /**
     * Free photo: no lock overlay and no unlocked badge, and the report button is shown.
     */
    private fun loadFreeImageCover(content: ContentModel, holder: ViewHolder) {
        holder.relative_unlocked.visibility = View.INVISIBLE
        holder.relative_paid_lock.visibility = View.GONE
        holder.iv_report.visibility = View.VISIBLE
        holder.tv_premium_button.visibility = View.GONE

        ImageUtils.loadImage2(holder.iv_country_photo, Utils.getPhotoFromContentNew(content), holder.main_progress)
        showContentRating(content, holder)
    }

    /**
     * Unpurchased paid photo: shows the lock overlay over a blurred image and hides the report
     * button. It also marks the bound model as locked.
     */
    private fun showBlurImageCover(content: ContentModel, holder: ViewHolder) {
        holder.relative_unlocked.visibility = View.INVISIBLE
        holder.relative_paid_lock.visibility = View.VISIBLE
        holder.tv_cost.text = "Tap to unlock"
        content.locked = "true"
        holder.iv_report.visibility = View.GONE
        holder.tv_premium_button.visibility = View.GONE
        ImageUtils.loadBlurImage2(holder.iv_country_photo, Utils.getPhotoFromContentNew(content), holder.main_progress)
        showContentRating(content, holder)
    }

    /**
     * Purchased paid photo: shows the unlocked badge and loads the landscape thumb directly, not
     * Utils.getPhotoFromContentNew. The list entry at the holder's current position is marked as
     * unlocked.
     */
    private fun showOriginalImage(content: ContentModel, holder: ViewHolder) {
        holder.relative_paid_lock.visibility = View.GONE
        holder.relative_unlocked.visibility = View.VISIBLE
        contentsList[holder.adapterPosition].locked = "false"
        holder.iv_report.visibility = View.VISIBLE
        holder.tv_premium_button.visibility = View.GONE
        ImageUtils.loadImage2(holder.iv_country_photo, content.media?.photo?.landscape?.thumb, holder.main_progress)
        showContentRating(content, holder)
    }

    /**
     * The label is shown only when it is non-empty.
     */
    private fun showContentRating(content: ContentModel, holder: ViewHolder) {
        if (content.ageRestrictionLabel.isNullOrEmpty()) {
            holder.tvContentRating.visibility = View.GONE
        } else {
            holder.tvContentRating.visibility = View.VISIBLE
            ViewUtils.setText(holder.tvContentRating, StringBuilder().append(content.ageRestrictionLabel).toString())
        }
    }

    /**
     * model and position are fixed when the row is bound, but the likes-count click reads
     * absoluteAdapterPosition when it is tapped. Photo and lock taps pass the holder's
     * adapterPosition as it is at tap time.
     */
    private fun setListener(holder: ViewHolder, position: Int) {
        // The count opens the list of who liked this content.
        holder.tvTotalLikes.setOnClickListener {
            context.startActivity(Intent(context, ViewLikesActivity::class.java).putExtra("_id", contentsList[holder.absoluteAdapterPosition].id))
        }
        val model = contentsList[holder.adapterPosition]
        // Photo and paid-lock taps are forwarded only when the type is set, and always with 0 as
        // the first argument.
        holder.iv_country_photo.setOnClickListener {
            if (model.type != null)
                clickItemPosition.clickOnItem(0, holder.adapterPosition, contentsList)
        }
        holder.relative_paid_lock.setOnClickListener {
            if (model.type != null)
                clickItemPosition.clickOnItem(0, holder.adapterPosition, contentsList)
        }
        // The order of checks is network, then double-click guard, then login. An item that is
        // already liked does nothing on a repeat tap.
        holder.linear_like_inner.setOnClickListener {
            val isInterNet = Utils.isNetworkAvailable(context)
            if (isInterNet) {
                if (!Utils.isDoubleClick()) {
                    // model.id!! throws for a row without an id, so this path expects a real item.
                    if (!SingletonUserInfo.getInstance().isUserLoggedIn) {
                        MoEngageUtil.actionLike(model.id!!, model.type ?: "", model.coins?.toLong()
                                ?: 0, "Failed", "Not Logged In")
                        Utils.sendEventGA(screenName, "Like : " + contentsList[position].id, "Not Logged In")
                        Utils.showNotLoggedInDialog(context)
                    } else {
                        if (!Utils.isContentLiked(contentsList[position].id)) {
                            val strLikeCount: String
                            // The stored count is used only when it is made of digits. For
                            // example, a count of 41 becomes 42 and is formatted. A null count
                            // gives 0, and a count of 0 gives 1; both fall to the literal "1".
                            val likesConditionCount: Long = if (contentsList[position].stats?.likes != null && contentsList[position].stats?.likes.toString().matches("\\d+".toRegex())) {
                                contentsList[position].stats!!.likes!!.toLong() + 1
                            } else {
                                0
                            }
                            strLikeCount = if (likesConditionCount > 1) {
                                Utils.format(likesConditionCount)
                            } else {
                                "1"
                            }
                            holder.tvTotalLikes.text = strLikeCount
                            holder.iv_like.setImageResource(R.drawable.ic_like_feed)
                            MoEngageUtil.actionLike(model.id!!, model.type!!, model.coins?.toLong()
                                    ?: 0, "Success", "")
                            // The id is saved as liked before the server call, so a later bind
                            // already shows the count plus one. The analytics event is sent inside
                            // the createLike callback.
                            Utils.saveLikeId(contentsList[position].id)
                            ImageUtils.setAnimationPulse(holder.iv_like)
                            ApiUtil.createLike(contentsList[position].id, screenName, true) {
                                Utils.sendEventGA(screenName, "Like : " + contentsList[position].id, "Success")
                            }
                        }
                    }
                }
            } else {
                // Here type!! is used while the logged-out branch defaults a null type to "". A
                // row with a null type therefore throws on this path.
                MoEngageUtil.actionLike(model.id!!, model.type!!, model.coins?.toLong()
                        ?: 0, "Failed", "No Internet")
                Toast.makeText(context, "Please Check Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
        // The comment button and the comment count open the same CommentsActivity. Only the button
        // plays the pulse animation.
        holder.ll_comment.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                // The analytics label uses the name when there is one, and the id otherwise.
                if (model?.name.isNullOrEmpty()) {
                    Utils.sendEventGA(screenName, "Comment : " + model.id, "Directed to Comment Screen")
                } else {
                    Utils.sendEventGA(screenName, "Comment : " + model.name, "Directed to Comment Screen")
                }
                ImageUtils.setAnimationPulse(holder.iv_comment)
                context.startActivity(Intent(context, CommentsActivity::class.java).putExtra("CONTENT_ID", model.id).putExtra("BUCKET_CODE", model.type))
            }
        }
        holder.ll_share.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                if (model?.name.isNullOrEmpty()) {
                    Utils.sendEventGA(screenName, "Share : " + model.id, "Shared")
                } else {
                    Utils.sendEventGA(screenName, "Share : " + model.name, "Shared")
                }
                // The share text is built by getDescription, where the caption wins over the name.
                // The image comes from getImageUrl, which falls back to the artist picture.
                val id = model.id ?: ""
                val description = getDescription(model)
                val imageUrl = getImageUrl(model)
                try {
                    ImageUtils.setAnimationPulse(holder.iv_share)
                    // The dialog is shown only when the type is set. The type!! on the next call
                    // still runs and throws without it, and the surrounding catch logs that.
                    if (model.type != null) {
                        BottomShareDialog(context, id, model.type!!, description, imageUrl, model.type).show()
                    }
                    MoEngageUtil.actionShare(model.id!!, model.type!!, model.coins?.toLong()
                            ?: 0)
                    FirebaseAnalyticsUtil.actionShare(model.id, model.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Unlike the like button, double tap has no double-click guard, and the login check comes
        // before the liked check. A tap on an item that is already liked changes nothing.
        holder.mDoubleTapLikeView.setOnTapListener(object : DoubleTapLikeView.OnTapListener {
            override fun onDoubleTap() {
                val isInterNet = Utils.isNetworkAvailable(context)
                if (isInterNet) {
                    if (SingletonUserInfo.getInstance().isUserLoggedIn) {
                        var likeCount =0
                        // The incremented count is shown on the label only. The model keeps the
                        // stored count, and a later bind adds one for the liked id.
                        if (model.stats?.likes != null) {
                            // likes is read as an Int here, while the like button converts through
                            // a digit check.
                            likeCount = model.stats?.likes!!
                        }
                        if (!Utils.isContentLiked(model.id)) {
                            holder.iv_like.setImageResource(R.drawable.ic_like_feed)
                            likeCount++
                            ViewUtils.setText(holder.tvTotalLikes, Utils.format(likeCount.toLong()))
                            MoEngageUtil.actionLike(model.id!!, model.type!!, model.coins?.toLong()
                                    ?: 0, "Success", "")
                            Utils.saveLikeId(model.id)
                            ApiUtil.createLike(model.id, screenName, true) {
                                Utils.sendEventGA(screenName, "Like : " + model.id, "Success")
                            }
                        }
                    } else {
                        // Logged-out likes default a null id or type to "" for the event, unlike
                        // the no-internet branch below.
                        MoEngageUtil.actionLike(model.id
                                ?: "", model.type ?: "", model.coins?.toLong()
                                ?: 0, "Failed", "Not Logged In")
                        Utils.sendEventGA(screenName, "Like : " + model.id, "Not Logged In")
                        Utils.showNotLoggedInDialog(context)
                    }
                } else {
                    MoEngageUtil.actionLike(model.id!!, model.type!!, model.coins?.toLong()
                            ?: 0, "Failed", "No Internet")
                    Toast.makeText(context, "Please Check Internet Connection", Toast.LENGTH_SHORT).show()
                }
            }
        })
        holder.tvCommentCount.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                if (model?.name.isNullOrEmpty()) {
                    Utils.sendEventGA(screenName, "Comment : " + model.id, "Directed to Comment Screen")
                } else {
                    Utils.sendEventGA(screenName, "Comment : " + model.name, "Directed to Comment Screen")
                }
                context.startActivity(Intent(context, CommentsActivity::class.java).putExtra("CONTENT_ID", model.id).putExtra("BUCKET_CODE", model.type))
            }
        }
        // Reporting needs reportedTags from the app config. Without any tags, a generic error
        // dialog is shown instead.
        holder.iv_report.setOnClickListener {
            if (SingletonUserInfo.getInstance().appConfig.reportedTags.isNullOrEmpty()) {
                Utils.singleBtnMsgDialog(context, context.getString(R.string.str_something_wrong))
            } else {
                Utils.showReportingDialog(context, model.id, "Report an issue", holder.iv_report)
            }
        }
    }

    override fun getItemCount(): Int {
        return contentsList.size
    }

    /**
     * Each item is appended at the end and announced as a single insert at the new last index.
     */
    fun add(r: ContentModel) {
        contentsList.add(r)
        notifyItemInserted(contentsList.size - 1)
    }

    /**
     * Goes through add one item at a time, so n items produce n insert notifications.
     */
    fun addAll(contentsList: List<ContentModel>) {
        for (contentModel in contentsList) {
            add(contentModel)
        }
    }

    /**
     * Rebinds every row because only footer rows depend on the flag. For example, passing false
     * turns the spinner into the retry layout.
     */
    fun updateNoInternet(isInternet: Boolean) {
        this.isInternet = isInternet
        notifyDataSetChanged()
    }

    /**
     * Removal finds the entry with indexOf, so the first entry equal to r is removed. Nothing
     * happens when r is not in the list.
     */
    fun remove(r: ContentModel) {
        val position = contentsList.indexOf(r)
        if (position > -1) {
            contentsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Removes the item at index 0 over and over, sending one remove notification at position 0 per
     * item until the list is empty.
     */
    fun clear() {
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    fun getItem(position: Int): ContentModel {
        return contentsList[position]
    }

    /**
     * A default ContentModel has a null id, which bindData treats as the footer row.
     */
    fun addLoadingFooter() {
        add(ContentModel())
    }

    /**
     * Expects a non-empty list, since index -1 throws. The last entry is removed only when its id
     * is null, so a real last item is kept.
     */
    fun removeLoadingFooter() {
        val position = contentsList.size - 1
        val item = getItem(position)
        if (item != null && item.id == null) {
            contentsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * A non-null caption replaces the name, even an empty one. For example, name "Trip" with
     * caption "" gives "".
     */
    private fun getDescription(content: ContentModel): String {
        var strDescpition = ""
        strDescpition = content.name ?: ""
        if (content.caption != null) strDescpition = content.caption ?: ""
        return strDescpition
    }

    /**
     * Starts from the artist picture, or "" if there is none. A photo with coins exactly "0" takes
     * the landscape cover, so a paid photo or one with empty coins keeps the artist picture. A
     * video takes the landscape thumb. Any other type keeps the fallback.
     */
    private fun getImageUrl(content: ContentModel): String {
        var strImageUrl = ""
        if (SingletonUserInfo.getInstance().artistConfig.artist?.picture != null) strImageUrl = SingletonUserInfo.getInstance().artistConfig.artist?.picture.toString()
        if (content.type != null) {
            when (content.type) {
                "photo" -> {
                    // Free photos share their cover image
                    if (!content.coins.isNullOrEmpty() && content.coins?.toIntOrNull() == 0) {
                        if (content.media != null && content.media!!.photo != null && content.media!!.photo!!.landscape != null && content.media!!.photo!!.landscape!!.cover != null) {
                            if (content.media!!.photo!!.landscape!!.cover != null) {
                                strImageUrl = content.media!!.photo!!.landscape!!.cover.toString()
                            }
                        }
                    }
                }
                "video" -> {
                    if (content.media != null && content.media!!.photo != null && content.media!!.photo!!.landscape != null && content.media!!.photo!!.landscape!!.thumb != null) {
                        if (content.media!!.photo!!.landscape!!.thumb != null) {
                            strImageUrl = content.media!!.photo!!.landscape!!.thumb.toString()
                        }
                    }
                }
            }
        }
        return strImageUrl
    }

    /**
     * Footer rows all return NO_ID. Real items use the hash of their id, so two different ids with
     * the same hash get the same item id.
     */
    override fun getItemId(position: Int): Long {
        return contentsList[position].id?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    inner class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        private val iv_unlocked: ImageView = view.findViewById(R.id.iv_unlocked)
        val relative_unlocked: SquareRelativeLayout = view.findViewById(R.id.relative_unlocked)
        /**
         * The card and the error layout start hidden, so a freshly inflated row shows only the
         * footer progress until bindData sets the real visibility.
         */
        val cardView: CardView = view.findViewById<CardView>(R.id.card_view).apply { visibility = View.GONE }
        val pb_footer: ProgressBar = view.findViewById(R.id.loadmore_progress)
        val loadmore_errorlayout: LinearLayout = view.findViewById<LinearLayout>(R.id.loadmore_errorlayout).apply { visibility = View.GONE }
        val tv_duration: TextView = view.findViewById(R.id.tv_duration)
        val mDoubleTapLikeView: DoubleTapLikeView = view.findViewById(R.id.layout_double_tap_like)
        val iv_is_album: ImageView = view.findViewById(R.id.iv_is_album)
        val tvDateTime: TextView = view.findViewById(R.id.tvDateTime)
        val tv_caption: TextView = view.findViewById(R.id.tv_caption)
        val tvWebLink: TextView = view.findViewById(R.id.tv_web_link)
        val tvAlbumCount: TextView = view.findViewById(R.id.tv_album_count)
        val iv_country_photo: ImageView = view.findViewById(R.id.iv_country_photo)
        val main_progress: ProgressBar = view.findViewById(R.id.main_progress)
        val ivPlayVideo: ImageView = view.findViewById(R.id.ivPlayVideo)
        /**
         * Tapping the lock overlay is handled like a photo tap in setListener.
         */
        val relative_paid_lock: RelativeLayout = view.findViewById(R.id.relative_paid_lock)
        val tv_cost: TextView = view.findViewById(R.id.tv_content_cost) as TextView
        val ivDownload: ImageView = view.findViewById(R.id.iv_download)
        val tvContentRating: TextView = view.findViewById(R.id.tv_content_rating)
        val iv_report: ImageView = view.findViewById(R.id.iv_report)
        val tv_premium_button: TextView = view.findViewById(R.id.tv_premium_button)
        /**
         * Only this inner layout carries the like click handler. Double-tap likes come through
         * mDoubleTapLikeView.
         */
        val linear_like_inner: LinearLayout = view.findViewById(R.id.ll_like_inner)
        val iv_like: ImageView = view.findViewById(R.id.iv_like)
        val tvTotalLikes: TextView = view.findViewById(R.id.tvLikesCount)
        val tvCommentCount: TextView = view.findViewById(R.id.tv_comment_count)
        val ll_comment: LinearLayout = view.findViewById(R.id.ll_comment)
        val iv_comment: ImageView = view.findViewById(R.id.iv_comment)
        val ll_share: LinearLayout = view.findViewById(R.id.ll_share)
        val iv_share: ImageView = view.findViewById(R.id.iv_share)
        private val tvShareCount: TextView = view.findViewById(R.id.tv_share_count)
        val tv_views: TextView = view.findViewById(R.id.tvViewsCount)
        val llViews: LinearLayout = view.findViewById(R.id.ll_views)
    }


}
