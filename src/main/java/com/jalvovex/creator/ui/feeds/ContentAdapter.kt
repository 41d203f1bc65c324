/*
 * Binds a paged feed of ContentModel items as photo, video or poll rows, where an item with a null
 * id is the load-more footer. getItemViewType maps the type to 1, 2 or 0, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder hands each row to a per-type binder. For a
 * footer, that binder shows a spinner or a retry row according to isInternet. Real photo and video
 * rows pick a free, locked or unlocked cover from coins and purchase lookups, write the locked
 * flag back into contentsList, and then attach like, comment, share, report and open listeners.
 * Call setScreenName before binding, and keep the footer last by pairing addLoadingFooter with
 * removeLoadingFooter.
 */
package com.jalvovex.creator.ui.feeds

import android.content.Context
import android.content.Intent
import android.text.TextUtils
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvovex.creator.R
import com.jalvovex.creator.activity.CommentsActivity
import com.jalvovex.creator.activity.ViewLikesActivity
import com.jalvovex.creator.adapter.PollOptionListAdapter
import com.jalvovex.creator.commonclasses.Appconstants
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.interfaces.ClickItemPosition
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.ui.contents.ContentModel
import com.jalvovex.creator.utils.ApiUtil
import com.jalvovex.creator.utils.BottomShareDialog
import com.jalvovex.creator.utils.FirebaseAnalyticsUtil
import com.jalvovex.creator.utils.ImageUtils
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.SqliteDBHandler
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.ViewUtils
import com.razrcorp.customui.CircleImageView
import com.razrcorp.customui.ReadMoreOption
import com.razrcorp.customui.SquareRelativeLayout
import com.razrcorp.customui.doubletaplike.DoubleTapLikeView

/**
 * context starts the likes, comments and share screens, shows toasts and dialogs, and builds the
 * poll option layout managers. mCallback only hears retry taps from the footer. clickItemPosition
 * hears taps on the media of photo and video rows.
 */
class ContentAdapter(
    var context: Context,
    private val mCallback: PaginationAdapterCallback,
    var clickItemPosition: ClickItemPosition
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position-based call. add, remove and clear notify RecyclerView of
     * their changes, but assigning a new list here sends no notification, so the caller must
     * refresh the adapter itself.
     */
    var contentsList: MutableList<ContentModel> = ArrayList<ContentModel>()
    /**
     * Only read for footer rows: true shows the spinner and false shows the retry row. It is
     * changed through updateNoInternet, which rebinds every row.
     */
    private var isInternet = true
    /**
     * Label passed to every Utils.sendEventGA event and to ApiUtil.createLike. It stays empty
     * until setScreenName or a direct assignment runs, so set it before the first bind.
     */
    var mScreenName = ""
    init {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged, with getItemId
        // supplying them. RecyclerView accepts this call only before any observer is registered,
        // which is why it runs in the constructor.
        setHasStableIds(true)
        // Stores the private MyPrefs preferences handle in Appconstants each time an adapter is
        // constructed, so code reading Appconstants.SHAREDPREFERENCE afterwards gets this file.
        Appconstants.SHAREDPREFERENCE = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    }

    /**
     * One ReadMoreOption is built per adapter and reused by every photo bind that falls back to
     * the caption text.
     */
    private val readMoreOption: ReadMoreOption = ReadMoreOption.Builder(context).build()


    /**
     * viewType comes from getItemViewType: 1 inflates the photo row, 2 the video row, and any
     * other value, including 0, the poll row. Each of the three layouts also carries the footer
     * spinner and retry views, so a footer can be shown by whichever holder its type selects.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.test_item_shutter_up, parent, false)
                PhotoViewHolder(view)
            }
            2 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.test_item_videos, parent, false)
                VideoViewHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_poll, parent, false)
                PollViewHolder(view)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (contentsList != null) {
            // The item is read straight from the list by the position RecyclerView supplies, which
            // lies between 0 and getItemCount minus one.
            val result = contentsList!![position]

            // The type is recomputed from the item rather than read from holder.itemViewType. The
            // casts below therefore hold only while an item's type field matches the type it had
            // when its holder was chosen. Any type other than photo or video, including null, goes
            // to the poll binder.
            when (getItemViewType(position)) {
                1 -> {
                    val photoViewHolder = holder as PhotoViewHolder
                    // The holder's absoluteAdapterPosition is passed on instead of the bind
                    // argument; during a bind both normally agree.
                    bindPhotoData(photoViewHolder, photoViewHolder.absoluteAdapterPosition, result)
                }

                2 -> {
                    val holderVideo = holder as VideoViewHolder
                    bindVideoData(holderVideo, holderVideo.absoluteAdapterPosition, result)
                }

                else -> bindPollData(holder as PollViewHolder, result)
            }
        }
    }


    /**
     * View references for one video row. They are looked up once per inflated layout and reused on
     * every rebind. The card and the retry row start hidden until bindVideoData picks the state.
     */
    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val iv_unlocked: ImageView = view.findViewById(R.id.iv_unlocked)
        val ivAlbum: ImageView = view.findViewById(R.id.iv_is_album)
        private val ivPlayVideo: ImageView = view.findViewById(R.id.ivPlayVideo)
        val relative_unlocked: SquareRelativeLayout = view.findViewById(R.id.relative_unlocked)
        val tvAlbumCount: TextView = view.findViewById(R.id.tv_album_count)
        val cardView: LinearLayout
        val pb_footer: ProgressBar
        val loadmore_errorlayout: LinearLayout
        val iv_videosThumbnail: ImageView
        val tvDateTime: TextView
        val tv_videoName: TextView
        val main_progress: ProgressBar
        val tv_duration: TextView
        val tvContentRating: TextView
        val relative_paid_lock: RelativeLayout
        val tv_premium_button: TextView
        private val tv_cost: TextView
        val iv_report: ImageView
        val tvWebLink: TextView

        val ll_comment: LinearLayout
        val iv_comment: ImageView
        val tvCommentCount: TextView

        val linear_like_video: LinearLayout
        val tvLikeCount: TextView
        val iv_like: ImageView

        val linear_share_video: LinearLayout
        val iv_share: ImageView
        private val tvShareCount: TextView

        val llViewsPolls: LinearLayout
        val tv_views: TextView

        init {
            cardView = view.findViewById(R.id.card_view)
            pb_footer = view.findViewById(R.id.loadmore_progress)
            // Hidden at creation, so a freshly inflated row shows no card until bindVideoData
            // chooses between the card, the spinner and the retry row.
            cardView.visibility = View.GONE
            loadmore_errorlayout = view.findViewById(R.id.loadmore_errorlayout)
            loadmore_errorlayout.visibility = View.GONE
            iv_videosThumbnail = view.findViewById(R.id.iv_videos_thumbnail)
            tvDateTime = view.findViewById(R.id.tvDateTime)
            tv_videoName = view.findViewById(R.id.tv_videoName)
            tv_cost = view.findViewById(R.id.tv_content_cost)

            main_progress = view.findViewById(R.id.main_progress)
            tv_duration = view.findViewById(R.id.tv_duration)
            tvContentRating = view.findViewById(R.id.tv_content_rating)
            relative_paid_lock = view.findViewById(R.id.relative_paid_lock)
            tv_premium_button = view.findViewById(R.id.tv_premium_button)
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
     * View references for a poll row. Every lateinit field is assigned in init, so each one is set
     * before the holder is used. The poll content, the retry row and the views counter all start
     * hidden.
     */
    inner class PollViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var tv_premium_button: TextView
        lateinit var tv_cost: TextView

        lateinit var tvWebLink: TextView
        lateinit var ivPollProfilePic: CircleImageView
        lateinit var ivPollImage: ImageView
        lateinit var tvPollTitle: TextView
        lateinit var tvPollTimeline: TextView
        lateinit var tvPollBody: TextView
        lateinit var rcvPollOptionList: RecyclerView
        lateinit var relative_paid_lock: RelativeLayout
        lateinit var relative_unlocked: SquareRelativeLayout
        lateinit var overlay: View

        lateinit var tvLikesCountPost: TextView
        lateinit var linearLikesAction: LinearLayout
        lateinit var ivLikesAction: ImageView

        lateinit var tvCommentCountPost: TextView

        lateinit var linearCommentAction: LinearLayout
        lateinit var ivCommentAction: ImageView

        lateinit var linearShareAction: LinearLayout
        lateinit var ivShareAction: ImageView
        lateinit var tvShareAction: TextView

        lateinit var llViewsPolls: LinearLayout
        lateinit var tvViewsPolls: TextView

        lateinit var iv_report_poll: ImageView
        lateinit var loadmore_errorlayout: LinearLayout
        lateinit var pollView: LinearLayout
        lateinit var pb_footer: ProgressBar

        var viewDiv: View? = null

        init {
            tv_cost = view.findViewById(R.id.tv_content_cost)
            ivPollProfilePic = view.findViewById(R.id.iv_poll_profile_pic)
            ivPollImage = view.findViewById(R.id.iv_poll_image)
            tvPollTitle = view.findViewById(R.id.tv_poll_title)
            tvPollTimeline = view.findViewById(R.id.tv_poll_timeline)
            tvPollBody = view.findViewById(R.id.tv_poll_body)
            tvWebLink = view.findViewById(R.id.tv_web_link_poll)
            rcvPollOptionList = view.findViewById(R.id.rcv_poll_option_list)
            relative_paid_lock = view.findViewById(R.id.relative_paid_lock)
            tv_premium_button = view.findViewById(R.id.tv_premium_button)
            relative_unlocked = view.findViewById(R.id.relative_unlocked)
            overlay = view.findViewById(R.id.overlay)
            tvLikesCountPost = view.findViewById(R.id.tvLikesCount)
            linearLikesAction = view.findViewById(R.id.ll_like_inner)
            ivLikesAction = view.findViewById(R.id.iv_like)
            tvCommentCountPost = view.findViewById(R.id.tv_comment_count)
            linearCommentAction = view.findViewById(R.id.ll_comment)
            ivCommentAction = view.findViewById(R.id.iv_comment)
            linearShareAction = view.findViewById(R.id.ll_share)
            ivShareAction = view.findViewById(R.id.iv_share)
            tvShareAction = view.findViewById(R.id.tv_share_count)
            llViewsPolls = view.findViewById(R.id.ll_views)
            tvViewsPolls = view.findViewById(R.id.tvViewsCount)
            // bindPollData never changes this visibility, so poll rows never show a view count.
            llViewsPolls.visibility = View.GONE
            iv_report_poll = view.findViewById(R.id.iv_report_poll)
            loadmore_errorlayout = view.findViewById(R.id.loadmore_errorlayout)
            loadmore_errorlayout.visibility = View.GONE
            pollView = view.findViewById(R.id.linear_poll)
            // The poll content stays hidden until bindPollData finds a non-null id.
            pollView.visibility = View.GONE
            pb_footer = view.findViewById(R.id.loadmore_progress)

        }
    }

    /**
     * View references for a photo row, including the double-tap layer that drives likes and
     * opening. The card and the retry row start hidden until bindPhotoData runs.
     */
    inner class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val iv_unlocked: ImageView
        val relative_unlocked: SquareRelativeLayout
        val cardView: CardView
        val pb_footer: ProgressBar
        val loadmore_errorlayout: LinearLayout
        val tv_duration: TextView
        val mDoubleTapLikeView: DoubleTapLikeView
        val iv_is_album: ImageView
        val tvDateTime: TextView
        val tv_caption: TextView
        val tvWebLink: TextView
        val tvAlbumCount: TextView
        val iv_country_photo: ImageView
        val main_progress: ProgressBar
        val ivPlayVideo: ImageView
        val relative_paid_lock: RelativeLayout
        val tv_cost: TextView
        val ivDownload: ImageView
        val tvContentRating: TextView
        val iv_report: ImageView
        val tv_premium_button: TextView
        val linear_like_inner: LinearLayout
        val iv_like: ImageView
        val tvTotalLikes: TextView
        val tvCommentCount: TextView
        val ll_comment: LinearLayout
        val iv_comment: ImageView
        val ll_share: LinearLayout
        val iv_share: ImageView
        private val tvShareCount: TextView

        val tv_views: TextView
        val llViews: LinearLayout

        init {
            iv_unlocked = view.findViewById(R.id.iv_unlocked)
            relative_unlocked = view.findViewById(R.id.relative_unlocked)
            cardView = view.findViewById(R.id.card_view)
            pb_footer = view.findViewById(R.id.loadmore_progress)
            cardView.visibility = View.GONE
            loadmore_errorlayout = view.findViewById(R.id.loadmore_errorlayout)
            loadmore_errorlayout.visibility = View.GONE
            tv_duration = view.findViewById(R.id.tv_duration)
            mDoubleTapLikeView = view.findViewById(R.id.layout_double_tap_like)
            iv_is_album = view.findViewById(R.id.iv_is_album)
            tvDateTime = view.findViewById(R.id.tvDateTime)
            tv_caption = view.findViewById(R.id.tv_caption)
            tvWebLink = view.findViewById(R.id.tv_web_link)
            tvAlbumCount = view.findViewById(R.id.tv_album_count)
            iv_country_photo = view.findViewById(R.id.iv_country_photo)
            main_progress = view.findViewById(R.id.main_progress)
            ivPlayVideo = view.findViewById(R.id.ivPlayVideo)
            relative_paid_lock = view.findViewById(R.id.relative_paid_lock)
            tv_cost = view.findViewById(R.id.tv_content_cost)
            ivDownload = view.findViewById(R.id.iv_download)
            tvContentRating = view.findViewById(R.id.tv_content_rating)
            iv_report = view.findViewById(R.id.iv_report)
            tv_premium_button = view.findViewById(R.id.tv_premium_button)
            linear_like_inner = view.findViewById(R.id.ll_like_inner)
            iv_like = view.findViewById(R.id.iv_like)
            tvTotalLikes = view.findViewById(R.id.tvLikesCount)
            tvCommentCount = view.findViewById(R.id.tv_comment_count)
            ll_comment = view.findViewById(R.id.ll_comment)
            iv_comment = view.findViewById(R.id.iv_comment)
            ll_share = view.findViewById(R.id.ll_share)
            iv_share = view.findViewById(R.id.iv_share)
            tvShareCount = view.findViewById(R.id.tv_share_count)

            tv_views = view.findViewById(R.id.tvViewsCount)
            llViews = view.findViewById(R.id.ll_views)

        }
    }

    // 1 = photo, 2 = video, anything else is shown as a poll
    override fun getItemViewType(position: Int): Int =
        when {
            // Plain string equality, so a null type or a differently cased one falls to 0 and is
            // bound as a poll. A footer ContentModel lands on whichever holder its type gives, and
            // all three bind paths handle its null id.
            contentsList!![position].type == "photo" -> {
                1
            }

            contentsList!![position].type == "video" -> {
                2
            }

            else -> {
                0
            }
        }

    /**
     * notifyDataSetChanged rebinds every row. That rebind is what switches a footer between its
     * spinner and its retry row; real rows are rebound as well.
     */
    fun updateNoInternet(isInternet: Boolean) {
        this.isInternet = isInternet
        notifyDataSetChanged()
    }

    /**
     * Includes the footer placeholder while it is in the list.
     */
    override fun getItemCount(): Int = contentsList!!.size

    /**
     * Appends the item and notifies one insertion at the new last index: with 9 items already in
     * the list, the new one is reported at position 9.
     */
    fun add(r: ContentModel) {
        contentsList.add(r)
        notifyItemInserted(contentsList.size - 1)
    }

    /**
     * The parameter shadows the contentsList property. Each item goes through add, so a page of 20
     * items produces 20 separate insertion notifications, in order.
     */
    fun addAll(contentsList: List<ContentModel>) {
        for (result in contentsList) add(result)
    }

    /**
     * indexOf uses ContentModel equality and returns the first match. A null or absent item gives
     * -1, and nothing changes.
     */
    fun remove(r: ContentModel?) {
        val position = contentsList.indexOf(r)
        if (position > -1) {
            contentsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Removes position 0 one item at a time, with one removal notification each, until
     * getItemCount reaches zero. On an empty list it does nothing.
     */
    fun clear() {
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    /**
     * Despite the nullable return type, a position outside the list throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): ContentModel? = contentsList!![position]

    /**
     * The placeholder is recognized elsewhere only by a null id, so this relies on ContentModel()
     * leaving id null. It is appended after the current items.
     */
    fun addLoadingFooter() {
        add(ContentModel())
    }

    /**
     * Only the last item is checked, and nothing is removed if it has an id. Call this only on a
     * non-empty list, because position -1 makes getItem throw.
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
     * Three states. An item with an id shows the card and fills it. A footer shows the spinner
     * while isInternet is true. Otherwise the footer shows the retry row.
     */
    private fun bindPhotoData(holder: PhotoViewHolder, position: Int, result: ContentModel) {
        if (result.id != null) {
            holder.pb_footer.visibility = View.GONE
            holder.loadmore_errorlayout.visibility = View.GONE
            holder.cardView.visibility = View.VISIBLE
            initialisePhotoViewHolder(holder, result)
        } else if (isInternet) {
            holder.pb_footer.visibility = View.VISIBLE
            holder.loadmore_errorlayout.visibility = View.GONE
            holder.cardView.visibility = View.GONE
        } else {
            holder.pb_footer.visibility = View.GONE
            holder.loadmore_errorlayout.visibility = View.VISIBLE
            holder.cardView.visibility = View.GONE
            // Tapping the retry row asks mCallback to reload the page. The listener stays on this
            // view until the row is rebound.
            holder.loadmore_errorlayout.setOnClickListener(View.OnClickListener {
                mCallback.retryPageLoad()
            })
        }
    }

    /**
     * Same three footer states as bindPhotoData, but a real item is filled through
     * initialiseVideoViewHolder.
     */
    private fun bindVideoData(holder: VideoViewHolder, position: Int, result: ContentModel) {
        if (result.id != null) {
            holder.pb_footer.visibility = View.GONE
            holder.loadmore_errorlayout.visibility = View.GONE
            holder.cardView.visibility = View.VISIBLE
            initialiseVideoViewHolder(holder, position, result)
        } else if (isInternet) {
            holder.pb_footer.visibility = View.VISIBLE
            holder.loadmore_errorlayout.visibility = View.GONE
            holder.cardView.visibility = View.GONE
        } else {
            holder.pb_footer.visibility = View.GONE
            holder.loadmore_errorlayout.visibility = View.VISIBLE
            holder.cardView.visibility = View.GONE
            holder.loadmore_errorlayout.setOnClickListener(View.OnClickListener {
                mCallback.retryPageLoad()
            })
        }
    }

    /**
     * View type 0: the loading footer (no id) in the same three states as the other rows, or a
     * poll with its text, image, counters and the options kept in the local store.
     */
    private fun bindPollData(holder: PollViewHolder, result: ContentModel) {
        // Visibility is set for all three states at once. An online footer shows the spinner, an
        // offline footer shows the retry row, and a real poll shows only pollView.
        holder.pb_footer.visibility = if (result.id == null && isInternet) View.VISIBLE else View.GONE
        holder.loadmore_errorlayout.visibility = if (result.id == null && !isInternet) View.VISIBLE else View.GONE
        holder.pollView.visibility = if (result.id != null) View.VISIBLE else View.GONE
        // The retry listener is attached on every bind, but it can only be tapped while the retry
        // row is visible.
        holder.loadmore_errorlayout.setOnClickListener { mCallback.retryPageLoad() }
        // Footer rows stop here, before any poll field is read.
        if (result.id == null) return
        // A null name, caption or date becomes empty text.
        ViewUtils.setText(holder.tvPollTitle, result.name ?: "")
        ViewUtils.setText(holder.tvPollBody, result.caption ?: "")
        ViewUtils.setText(holder.tvPollTimeline, result.dateDiffForHuman ?: "")
        // For a free poll the image is the landscape cover, then the thumb, then the artist
        // picture. A paid poll always gets the artist picture, as getImageUrl decides.
        ImageUtils.loadImage(holder.ivPollImage, getImageUrl(result))
        // Null stats or null counts are shown as Utils.format(0). Poll rows get no liked-state
        // check and no like, comment or share listeners in this bind.
        ViewUtils.setText(holder.tvLikesCountPost, Utils.format(result.stats?.likes?.toLong() ?: 0L))
        ViewUtils.setText(holder.tvCommentCountPost, Utils.format(result.stats?.comments?.toLong() ?: 0L))
        // A new layout manager and a new PollOptionListAdapter are created on every bind. The
        // options come from the local database by poll id, not from the ContentModel.
        holder.rcvPollOptionList.layoutManager = LinearLayoutManager(context)
        holder.rcvPollOptionList.adapter =
            PollOptionListAdapter(context, SqliteDBHandler.getInstance().getPollOptionList(result.id))
    }

    /**
     * Chooses the cover by type, then fills the caption, album badge, date, comment and like
     * state, and finally attaches listeners. Anything thrown inside the try, such as during cover
     * or caption setup, is printed, the image becomes the launcher icon, and binding continues
     * below.
     */
    private fun initialisePhotoViewHolder(holder: PhotoViewHolder, content: ContentModel) {
        try {
            // Through getItemViewType only photo items reach a PhotoViewHolder, but the video and
            // fallback branches still set up the row if another type is bound here.
            if (content.type == "photo") {
                holder.ivPlayVideo.visibility = View.GONE
                setPhotoContent(content, holder)
            } else if (content.type == "video") {
                holder.ivDownload.visibility = View.GONE
                holder.ivPlayVideo.visibility = View.VISIBLE
                setPhotosVideoContent(content, holder)
            } else {
                holder.ivDownload.visibility = View.GONE
                holder.ivPlayVideo.visibility = View.GONE
                holder.main_progress.visibility = View.GONE
                holder.iv_is_album.visibility = View.GONE
            }

            // The name wins over the caption, and only the caption gets the read-more toggle. With
            // neither, the caption view is made INVISIBLE so it keeps its space in the layout.
            if (!content.name.isNullOrEmpty()) {
                holder.tv_caption.visibility = View.VISIBLE
                ViewUtils.setText(holder.tv_caption, content.name)
            } else {
                if (!content.caption.isNullOrEmpty()) {
                    holder.tv_caption.visibility = View.VISIBLE
                    ViewUtils.setText(holder.tv_caption, content.caption)
                    readMoreOption.addReadMoreTo(holder.tv_caption, content.caption)
                } else {
                    holder.tv_caption.visibility = View.INVISIBLE
                }
            }
            if (content.isAlbum) {
                holder.iv_is_album.visibility = View.VISIBLE
                holder.tvAlbumCount.visibility = View.VISIBLE
            } else {
                holder.iv_is_album.visibility = View.GONE
                holder.tvAlbumCount.visibility = View.GONE
            }

            // The album count text is written even when the badge is hidden; a null children count
            // gives empty text.
            if (content.stats?.childrens != null) {
                holder.tvAlbumCount.text = content.stats?.childrens.toString()
            } else {
                holder.tvAlbumCount.text = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            holder.iv_country_photo.setImageResource(R.mipmap.ic_launcher)
        }

        ViewUtils.setText(holder.tvDateTime, if (content.dateDiffForHuman != null) content.dateDiffForHuman else "")
        // With the comment box disabled, the count becomes INVISIBLE and the comment button GONE.
        if (!content.isCommentboxEnable) {
            holder.tvCommentCount.visibility = View.INVISIBLE
            holder.ll_comment.visibility = View.GONE
        } else {
            holder.tvCommentCount.visibility = View.VISIBLE
            holder.ll_comment.visibility = View.VISIBLE
            ViewUtils.setText(holder.tvCommentCount, content.stats?.comments?.toString())
        }
        ViewUtils.setText(holder.tvTotalLikes, content.stats?.likes?.toString())
        // When Utils.isContentLiked reports this id, the count shown is the stats count plus one.
        // For example, 41 likes display as Utils.format(42), and null stats display as
        // Utils.format(1). Otherwise the plain stats text set on the line above stays.
        if (Utils.isContentLiked(content.id)) {
            holder.iv_like.setImageResource(R.drawable.ic_like_feed)
            ViewUtils.setText(holder.tvTotalLikes, "" + Utils.format((content.stats?.likes?.toLong() ?: 0L) + 1))
        } else {
            holder.iv_like.setImageResource(R.drawable.ic_unlike_feed)
        }

        // Listeners are attached after every field is set. They read the model back from
        // contentsList at the holder's current position.
        setPhotoContentListener(holder, holder.absoluteAdapterPosition)
    }

    /**
     * The duration shows when present and is hidden when it is missing but a caption exists. When
     * both are missing, the view keeps whatever visibility the recycled row had.
     */
    private fun setPhotosVideoContent(content: ContentModel, holder: PhotoViewHolder) {
        if (!content.duration.isNullOrEmpty()) {
            holder.tv_duration.visibility = View.VISIBLE
            ViewUtils.setText(holder.tv_duration, content.duration)
        } else {
            if (!content.caption.isNullOrEmpty()) {
                holder.tv_duration.visibility = View.GONE
            }
        }

        // The views row appears only for a non-null, non-zero count.
        if (content.stats?.views != null) {
            if (content.stats!!.views == 0) {
                holder.llViews.visibility = View.GONE
            } else {
                holder.llViews.visibility = View.VISIBLE
                ViewUtils.setText(holder.tv_views, content.stats?.views?.toString())
            }
        } else {
            holder.llViews.visibility = View.GONE
        }
        // Paid means coins above zero. Paid items split on Utils.isContentPurchasedNew into
        // unlocked and locked covers; everything else, including null or zero coins, takes the
        // free cover.
        if (content.coins != null && content.coins!!.toInt() > 0) {
            val isUnlocked = Utils.isContentPurchasedNew(content.id)

            if (isUnlocked) {
                showPhotosUnlockedVideoCover(content, holder)
            } else {
                showPhotosLockedVideoCover(content, holder)
            }
        } else {
            loadPhotosFreeVideoCover(content, holder)
        }
    }

    /**
     * A paid photo shows the real image only when it is purchased and the local purchase record
     * has a non-empty photo_thumb. A purchased item without such a record still gets the blurred
     * cover.
     */
    private fun setPhotoContent(content: ContentModel, holder: PhotoViewHolder) {
        if (content.coins != null && content.coins!!.toInt() > 0) {
            val isUnlocked = Utils.isContentPurchasedNew(content.id)
            if (isUnlocked) {
                val purchaseData = SqliteDBHandler.getInstance().getContentPurchaseDataById(content.id)
                if (purchaseData != null && !TextUtils.isEmpty(purchaseData.photo_thumb)) {
                    showPhotosOriginalImage(purchaseData.photo_thumb, content, holder)
                    // The purchased URLs are written into the model held in contentsList, so later
                    // readers of that model, such as receivers of clickOnItem, see them. The cover
                    // is replaced only when the record has one.
                    content.media?.photo?.landscape?.thumb = purchaseData.photo_thumb
                    if (!TextUtils.isEmpty(purchaseData.photo_cover)) {
                        content.media?.photo?.landscape?.cover = purchaseData.photo_cover
                    }
                } else {
                    showPhotosBlurImageCover(content, holder)
                }
            } else {
                showPhotosBlurImageCover(content, holder)
            }
        } else {
            loadPhotosFreeImageCover(content, holder)
        }
    }

    /**
     * Purchased paid video on a photo row: shows the unlocked badge and the report icon, hides the
     * premium button, and sets locked to "false" on the list item at the holder's position. The
     * cover is the landscape cover, else the video URL, else empty, with "internal" as the default
     * player type and no progress bar.
     */
    private fun showPhotosUnlockedVideoCover(
        content: ContentModel,
        holder: PhotoViewHolder
    ) {
        holder.relative_unlocked.visibility = View.VISIBLE
        contentsList[holder.absoluteAdapterPosition].locked = "false"
        holder.iv_report.visibility = View.VISIBLE
        holder.tv_premium_button.visibility = View.GONE
        ImageUtils.loadYouTubeVideoImageCopy(
            holder.iv_country_photo,
            content.media?.video?.playerType ?: "internal",
            content.media?.photo?.landscape?.cover ?: content.media?.video?.url ?: "",
            content.media?.video?.embedCode ?: "", null
        )
        holder.relative_paid_lock.visibility = View.GONE
        showPhotosContentRating(content, holder)
    }

    /**
     * Paid video not yet bought: shows the premium button, hides the report icon and the unlocked
     * badge, and marks the list item locked. It loads the same unblurred cover as the unlocked
     * case.
     */
    private fun showPhotosLockedVideoCover(
        content: ContentModel,
        holder: PhotoViewHolder
    ) {
        holder.relative_unlocked.visibility = View.INVISIBLE
        contentsList[holder.absoluteAdapterPosition].locked = "true"
        holder.iv_report.visibility = View.GONE
        holder.tv_premium_button.visibility = View.VISIBLE
        ImageUtils.loadYouTubeVideoImageCopy(
            holder.iv_country_photo,
            content.media?.video?.playerType ?: "internal",
            content.media?.photo?.landscape?.cover ?: content.media?.video?.url ?: "",
            content.media?.video?.embedCode ?: "", null
        )
        holder.relative_paid_lock.visibility = View.GONE
        holder.tv_cost.text = "Tap to unlock"
        showPhotosContentRating(content, holder)
    }

    /**
     * Free video: shows the report icon and hides the premium button, the paid lock and the cost
     * text. The list item's locked flag is left untouched.
     */
    private fun loadPhotosFreeVideoCover(
        content: ContentModel,
        holder: PhotoViewHolder
    ) {
        holder.relative_unlocked.visibility = View.INVISIBLE
        holder.iv_report.visibility = View.VISIBLE
        holder.tv_premium_button.visibility = View.GONE
        ImageUtils.loadYouTubeVideoImageCopy(
            holder.iv_country_photo,
            content.media?.video?.playerType ?: "internal",
            content.media?.photo?.landscape?.cover ?: content.media?.video?.url ?: "",
            content.media?.video?.embedCode ?: "", null
        )
        holder.relative_paid_lock.visibility = View.GONE
        holder.tv_cost.visibility = View.GONE
        showPhotosContentRating(content, holder)
    }

    /**
     * Free photo: loads the image from Utils.getPhotoFromContentNew with the row's progress bar.
     * The locked flag is left untouched.
     */
    private fun loadPhotosFreeImageCover(
        content: ContentModel,
        holder: PhotoViewHolder
    ) {
        holder.relative_unlocked.visibility = View.INVISIBLE
        holder.relative_paid_lock.visibility = View.GONE
        holder.iv_report.visibility = View.VISIBLE
        holder.tv_premium_button.visibility = View.GONE
        ImageUtils.loadImage2(holder.iv_country_photo, Utils.getPhotoFromContentNew(content), holder.main_progress)
        showPhotosContentRating(content, holder)
    }

    /**
     * Locked photo: shows the paid-lock overlay with the unlock prompt, hides the report and
     * premium controls, and marks the list item locked. It loads a blurred version of the same
     * image the free path would load.
     */
    private fun showPhotosBlurImageCover(
        content: ContentModel,
        holder: PhotoViewHolder
    ) {
        holder.relative_unlocked.visibility = View.INVISIBLE
        holder.relative_paid_lock.visibility = View.VISIBLE
        holder.tv_cost.text = "Tap to unlock"
        contentsList[holder.absoluteAdapterPosition].locked = "true"
        holder.iv_report.visibility = View.GONE
        holder.tv_premium_button.visibility = View.GONE
        ImageUtils.loadBlurImage2(
            holder.iv_country_photo,
            Utils.getPhotoFromContentNew(content),
            holder.main_progress
        )
        showPhotosContentRating(content, holder)
    }

    /**
     * Purchased photo: hides the lock overlay, shows the unlocked badge and the report icon, and
     * marks the item unlocked. It loads the thumb from the purchase record instead of the model's
     * media.
     */
    private fun showPhotosOriginalImage(
        thumb: String,
        content: ContentModel,
        holder: PhotoViewHolder
    ) {
        holder.relative_paid_lock.visibility = View.GONE
        holder.relative_unlocked.visibility = View.VISIBLE
        contentsList[holder.absoluteAdapterPosition].locked = "false"
        holder.iv_report.visibility = View.VISIBLE
        holder.tv_premium_button.visibility = View.GONE
        ImageUtils.loadImage2(holder.iv_country_photo, thumb, holder.main_progress)
        showPhotosContentRating(content, holder)
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a missing label hides the rating view.
     */
    private fun showPhotosContentRating(content: ContentModel, holder: PhotoViewHolder) {
        if (!TextUtils.isEmpty(content.ageRestrictionLabel)) {
            holder.tvContentRating.visibility = View.VISIBLE
            ViewUtils.setText(holder.tvContentRating, "" + content.ageRestrictionLabel)
        } else {
            holder.tvContentRating.visibility = View.GONE
        }
    }

    /**
     * Fills a video row in this order: title, duration, views, cover by payment state, counts,
     * comment box, date, liked state and album badge. The listeners are attached last.
     */
    private fun initialiseVideoViewHolder(
        holder: VideoViewHolder,
        position: Int,
        content: ContentModel
    ) {
        holder.pb_footer.visibility = View.GONE
        holder.cardView.visibility = View.VISIBLE

        // The title falls back from the name to the caption and then to empty text. Unlike photo
        // rows, it gets no read-more toggle.
        if (!content.name.isNullOrEmpty()) {
            ViewUtils.setText(holder.tv_videoName, content.name ?: "")
        } else {
            if (!content.caption.isNullOrEmpty()) {
                ViewUtils.setText(holder.tv_videoName, content.caption ?: "")
            } else {
                ViewUtils.setText(holder.tv_videoName, "")
            }
        }
        // Same duration rule as photo rows: with no duration and no caption, the recycled
        // visibility stays.
        if (!content.duration.isNullOrEmpty()) {
            holder.tv_duration.visibility = View.VISIBLE
            ViewUtils.setText(holder.tv_duration, content.duration)
        } else {
            if (!content.caption.isNullOrEmpty()) {
                holder.tv_duration.visibility = View.GONE
            }
        }

        // Zero and null both hide the views row. Otherwise the raw number is shown, so 250 views
        // reads "250", not Utils.format output.
        if (content.stats?.views != null) {
            if (content.stats!!.views == 0) {
                holder.llViewsPolls.visibility = View.GONE
            } else {
                holder.llViewsPolls.visibility = View.VISIBLE
                ViewUtils.setText(holder.tv_views, content.stats?.views?.toString())
            }
        } else {
            holder.llViewsPolls.visibility = View.GONE
        }

        setVideosVideoContent(content, holder)

        // Exceptions while writing the counts are printed and ignored, so the rest of the row
        // still binds.
        try {
            ViewUtils.setText(holder.tvCommentCount, content.stats?.comments?.toString())
            ViewUtils.setText(holder.tvLikeCount, content.stats?.likes?.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!content.isCommentboxEnable) {
            holder.tvCommentCount.visibility = View.INVISIBLE
            holder.ll_comment.visibility = View.GONE
        } else {
            holder.tvCommentCount.visibility = View.VISIBLE
            holder.ll_comment.visibility = View.VISIBLE
        }

        ViewUtils.setText(holder.tvDateTime, if (content.dateDiffForHuman != null) content.dateDiffForHuman else "")
        // Liked items show the stats likes plus one; for example, 9 becomes Utils.format(10). The
        // comment count is never adjusted.
        if (Utils.isContentLiked(content.id)) {
            holder.iv_like.setImageResource(R.drawable.ic_like_feed)
            ViewUtils.setText(holder.tvLikeCount, "" + Utils.format((content.stats?.likes?.toLong() ?: 0L) + 1))
        } else {
            holder.iv_like.setImageResource(R.drawable.ic_unlike_feed)
        }
        // The badge and the count share one visibility rule, and the count text is written either
        // way.
        holder.ivAlbum.visibility = if (content.isAlbum) View.VISIBLE else View.GONE
        holder.tvAlbumCount.visibility = if (content.isAlbum) View.VISIBLE else View.GONE
        ViewUtils.setText(holder.tvAlbumCount, "" + content.stats?.childrens)
        setVideosClickListener(holder, content, position)
    }

    /**
     * Same coin test as photo rows: coins above zero split on Utils.isContentPurchasedNew, and
     * everything else is free.
     */
    private fun setVideosVideoContent(content: ContentModel, holder: VideoViewHolder) {
        if (content.coins != null && content.coins!!.toInt() > 0) {
            val isUnlocked = Utils.isContentPurchasedNew(content.id)

            if (isUnlocked) {
                showVideosUnlockedVideoCover(content, holder)
            } else {
                showVideosLockedVideoCover(content, holder)
            }
        } else {
            loadVideosFreeVideoCover(content, holder)
        }
    }

    /**
     * The report icon is forced visible only for a logged-in user; otherwise it keeps the layout's
     * or the recycled row's visibility. The progress bar is passed so the loader can drive it.
     */
    private fun showVideosUnlockedVideoCover(content: ContentModel, holder: VideoViewHolder) {
        holder.relative_unlocked.visibility = View.VISIBLE
        holder.tv_premium_button.visibility = View.GONE
        contentsList[holder.absoluteAdapterPosition].locked = "false"
        if (SingletonUserInfo.getInstance().isUserLoggedIn) {
            holder.iv_report.visibility = View.VISIBLE
        }
        ImageUtils.loadYouTubeVideoImageCopy(
            holder.iv_videosThumbnail,
            content.media?.video?.playerType ?: "internal",
            content.media?.photo?.landscape?.cover ?: content.media?.video?.url ?: "",
            content.media?.video?.embedCode ?: "",
            holder.main_progress
        )
        holder.relative_paid_lock.visibility = View.GONE

        showVideosContentRating(content, holder)
    }

    /**
     * Marks the list item locked and shows the premium button. The rating is set before the cover
     * starts loading.
     */
    private fun showVideosLockedVideoCover(
        content: ContentModel,
        holder: VideoViewHolder
    ) {
        holder.relative_unlocked.visibility = View.INVISIBLE
        contentsList[holder.absoluteAdapterPosition].locked = "true"
        holder.tv_premium_button.visibility = View.VISIBLE
        showVideosContentRating(content, holder)

        // The report icon is hidden only for logged-in users.
        if (SingletonUserInfo.getInstance().isUserLoggedIn) {
            holder.iv_report.visibility = View.GONE
        }
        ImageUtils.loadYouTubeVideoImageCopy(
            holder.iv_videosThumbnail,
            content.media?.video?.playerType ?: "internal",
            content.media?.photo?.landscape?.cover ?: content.media?.video?.url ?: "",
            content.media?.video?.embedCode ?: "",
            holder.main_progress
        )
    }

    /**
     * Free video: uses the same cover source as the paid cases and leaves the locked flag
     * untouched.
     */
    private fun loadVideosFreeVideoCover(content: ContentModel, holder: VideoViewHolder) {
        holder.relative_unlocked.visibility = View.INVISIBLE
        if (SingletonUserInfo.getInstance().isUserLoggedIn) {
            holder.iv_report.visibility = View.VISIBLE
        }
        ImageUtils.loadYouTubeVideoImageCopy(
            holder.iv_videosThumbnail,
            content.media?.video?.playerType ?: "internal",
            content.media?.photo?.landscape?.cover ?: content.media?.video?.url ?: "",
            content.media?.video?.embedCode ?: "",
            holder.main_progress
        )
        holder.tv_premium_button.visibility = View.GONE
        showVideosContentRating(content, holder)
    }

    private fun showVideosContentRating(content: ContentModel, holder: VideoViewHolder) {
        if (!TextUtils.isEmpty(content.ageRestrictionLabel)) {
            holder.tvContentRating.visibility = View.VISIBLE
            ViewUtils.setText(holder.tvContentRating, "" + content.ageRestrictionLabel)
        } else {
            holder.tvContentRating.visibility = View.GONE
        }
    }

    /**
     * Every listener is replaced on each bind, so the lambdas capture this bind's contentObj. Taps
     * after the list changes still act on that object, except the two comment handlers, which read
     * the id from contentsList at the holder's current position.
     */
    private fun setVideosClickListener(holder: VideoViewHolder, contentObj: ContentModel, position: Int) {
        // The like count opens the list of who liked this content.
        holder.tvLikeCount.setOnClickListener {
            context.startActivity(Intent(context, ViewLikesActivity::class.java).putExtra("_id", contentObj.id))
        }
        holder.iv_videosThumbnail.setOnClickListener {
            // The holder's current position is passed to clickOnItem, with 1 marking video.
            if (holder.absoluteAdapterPosition > -1) {
                clickItemPosition.clickOnItem(1, holder.absoluteAdapterPosition, contentsList)
            }
        }
        holder.linear_like_video.setOnClickListener {
            // The checks run in this order: network first, then the double-tap guard, then login.
            // Offline taps log a failed like and show a toast without touching the row.
            if (Utils.isNetworkAvailable(context)) {
                if (!Utils.isDoubleClick()) {
                    if (!SingletonUserInfo.getInstance().isUserLoggedIn) {
                        MoEngageUtil.actionLike(
                            contentObj.id!!, contentObj.type!!,
                            contentObj.coins?.toLong() ?: 0, "Failed", "Not Logged In"
                        )
                        Utils.sendEventGA(
                            mScreenName,
                            "Like : " + contentObj.id,
                            "Not Logged In"
                        )
                        Utils.showNotLoggedInDialog(context)
                    } else if (!Utils.isContentLiked(contentObj.id)) {
                        // Any likes value whose text is not all digits counts as 0. For example, 7
                        // likes give 8, shown as Utils.format(8); null likes give 1, shown as the
                        // literal "1".
                        val likeCount: Long = if (contentObj.stats?.likes != null) {
                            if (contentObj.stats?.likes!!.toString().matches("\\d+".toRegex())) {
                                contentObj.stats?.likes?.toLong() ?: 0L
                            } else {
                                0L
                            }
                        } else {
                            0L
                        }
                        val count = likeCount + 1
                        val text = if (count > 1) Utils.format(count) else "1"
                        holder.tvLikeCount.text = text
                        holder.iv_like.setImageResource(R.drawable.ic_like_feed)
                        MoEngageUtil.actionLike(
                            contentObj.id!!, contentObj.type!!,
                            contentObj.coins?.toLong() ?: 0, "Success", ""
                        )
                        Utils.saveLikeId(contentObj.id)
                        ImageUtils.setAnimationPulse(holder.iv_like)
                        ApiUtil.createLike(contentObj.id, mScreenName, true) {
                            Utils.sendEventGA(
                                mScreenName,
                                "Like : " + contentObj.id,
                                "Success"
                            )
                        }
                    }
                }
            } else {
                MoEngageUtil.actionLike(
                    contentObj.id!!, contentObj.type!!,
                    contentObj.coins?.toLong() ?: 0, "Failed", "No Internet"
                )
                Toast.makeText(context, "Please Check Internet Connection", Toast.LENGTH_SHORT).show()
                // The no-internet event is labelled with the name when there is one, else with the
                // id.
                if (!contentObj.name.isNullOrEmpty()) {
                    Utils.sendEventGA(mScreenName, "Like : " + contentObj.name, "No Internet")
                } else {
                    Utils.sendEventGA(mScreenName, "Like : " + contentObj.id, "No Internet")
                }
            }
        }
        // Opens comments for the item at the holder's current position, passing its type as
        // BUCKET_CODE, after logging the event and pulsing the icon. The double-tap guard drops
        // rapid repeats.
        holder.ll_comment.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                if (!contentObj.name.isNullOrEmpty()) {
                    Utils.sendEventGA(
                        mScreenName,
                        "Comment : " + contentObj.name,
                        "Directed to Comment Screen"
                    )
                } else {
                    Utils.sendEventGA(
                        mScreenName,
                        "Comment : " + contentObj.id,
                        "Directed to Comment Screen"
                    )
                }
                ImageUtils.setAnimationPulse(holder.iv_comment)
                context.startActivity(
                    Intent(context, CommentsActivity::class.java)
                        .putExtra("CONTENT_ID", contentsList[holder.absoluteAdapterPosition].id)
                        .putExtra("BUCKET_CODE", contentObj.type)
                )
            }
        }
        // Same as the comment button, without the pulse animation.
        holder.tvCommentCount.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                if (!contentObj.name.isNullOrEmpty()) {
                    Utils.sendEventGA(
                        mScreenName,
                        "Comment : " + contentObj.name,
                        "Directed to Comment Screen"
                    )
                } else {
                    Utils.sendEventGA(
                        mScreenName,
                        "Comment : " + contentObj.id,
                        "Directed to Comment Screen"
                    )
                }
                context.startActivity(
                    Intent(context, CommentsActivity::class.java)
                        .putExtra("CONTENT_ID", contentsList[holder.absoluteAdapterPosition].id)
                        .putExtra("BUCKET_CODE", contentObj.type)
                )
            }
        }
        // Logs first, then opens the share sheet with the id (empty when null), the text from
        // getDescription and the image from getImageUrl. It then reports the share to MoEngage and
        // Firebase.
        holder.linear_share_video.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                if (!contentObj.name.isNullOrEmpty()) {
                    Utils.sendEventGA(mScreenName, "Share : " + contentObj.name, "Shared")
                } else {
                    Utils.sendEventGA(mScreenName, "Share : " + contentObj.id, "Shared")
                }
                ImageUtils.setAnimationPulse(holder.iv_share)
                val contentId = contentObj.id ?: ""
                val description = getDescription(contentObj)
                val imageUrl = getImageUrl(contentObj)
                BottomShareDialog(
                    context,
                    contentId,
                    contentObj.type,
                    description,
                    imageUrl,
                    contentObj.type
                ).show()
                MoEngageUtil.actionShare(contentObj.id!!, contentObj.type!!, contentObj.coins?.toLong() ?: 0)
                FirebaseAnalyticsUtil.actionShare(contentObj.id, contentObj.type)
            }
        }
        // The reporting dialog opens only when the app config lists reporting tags; otherwise a
        // generic error dialog is shown.
        holder.iv_report.setOnClickListener {
            if (SingletonUserInfo.getInstance().appConfig.reportedTags.isNullOrEmpty().not()) {
                Utils.showReportingDialog(
                    context,
                    contentObj.id,
                    "Report an issue",
                    holder.iv_report
                )
            } else {
                Utils.singleBtnMsgDialog(context, context.getString(R.string.str_something_wrong))
            }
        }
    }

    /**
     * The model is read once from contentsList at bind time, and every listener below works on
     * that captured object.
     */
    private fun setPhotoContentListener(holder: PhotoViewHolder, position: Int) {
        val model: ContentModel = contentsList[holder.absoluteAdapterPosition]
        // The like count opens the list of who liked this content.
        holder.tvTotalLikes.setOnClickListener {
            context.startActivity(Intent(context, ViewLikesActivity::class.java).putExtra("_id", model.id))
        }
        // Photo taps report 0 and video taps report 1 to clickItemPosition, with the holder's
        // current position and the whole list. A null type or a detached holder with position -1
        // does nothing.
        holder.iv_country_photo.setOnClickListener {
            if (holder.absoluteAdapterPosition > -1 && model.type != null) {
                if (model.type == "photo") {
                    clickItemPosition.clickOnItem(0, holder.absoluteAdapterPosition, contentsList)
                } else if (model.type == "video") {
                    clickItemPosition.clickOnItem(1, holder.absoluteAdapterPosition, contentsList)
                }
            }
        }
        // The paid-lock overlay opens the item the same way as the image itself.
        holder.relative_paid_lock.setOnClickListener {
            if (holder.absoluteAdapterPosition > -1 && model.type != null) {
                if (model.type == "photo") {
                    clickItemPosition.clickOnItem(0, holder.absoluteAdapterPosition, contentsList)
                } else if (model.type == "video") {
                    clickItemPosition.clickOnItem(1, holder.absoluteAdapterPosition, contentsList)
                }
            }
        }

        // Same like flow as on video rows, except that offline taps send no Utils.sendEventGA
        // event and the count is handled as an Int.
        holder.linear_like_inner.setOnClickListener {
            if (Utils.isNetworkAvailable(context)) {
                if (!Utils.isDoubleClick()) {
                    if (!SingletonUserInfo.getInstance().isUserLoggedIn) {
                        MoEngageUtil.actionLike(
                            model.id!!, model.type!!,
                            model.coins?.toLong() ?: 0, "Failed", "Not Logged In"
                        )
                        Utils.sendEventGA(
                            mScreenName,
                            "Like : " + model.id,
                            "Not Logged In"
                        )
                        Utils.showNotLoggedInDialog(context)
                    } else {
                        if (!Utils.isContentLiked(model.id)) {
                            var likeCount = 0
                            // The digit check guards toLong before the value is narrowed to Int.
                            // For example, 41 likes become 42, shown through Utils.format(42L).
                            likeCount = if (model.stats?.likes != null) {
                                if (model.stats?.likes.toString().matches("\\d+".toRegex())) {
                                    model.stats?.likes?.toLong() ?: 0
                                } else {
                                    0
                                }
                            } else {
                                0
                            }.toInt()
                            val count = likeCount + 1
                            val text = if (count > 1) Utils.format(count.toLong()) else "1"
                            holder.tvTotalLikes.text = text
                            holder.iv_like.setImageResource(R.drawable.ic_like_feed)
                            MoEngageUtil.actionLike(
                                model.id!!, model.type!!,
                                model.coins?.toLong() ?: 0, "Success", ""
                            )
                            Utils.saveLikeId(model.id)
                            ImageUtils.setAnimationPulse(holder.iv_like)
                            ApiUtil.createLike(model.id, mScreenName, true) {
                                Utils.sendEventGA(
                                    mScreenName,
                                    "Like : " + model.id,
                                    "Success"
                                )
                            }
                        }
                    }
                }
            } else {
                // Offline, only the MoEngage failure is recorded before the toast.
                MoEngageUtil.actionLike(model.id!!, model.type!!, model.coins?.toLong() ?: 0, "Failed", "No Internet")
                val toast: Toast =
                    Toast.makeText(context,
                        "Please Check Internet Connection", Toast.LENGTH_SHORT)
                toast.show()

            }
        }
        holder.ll_comment.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                if (!model.name.isNullOrEmpty()) {
                    Utils.sendEventGA(
                        mScreenName,
                        "Comment : " + model.name,
                        "Directed to Comment Screen"
                    )
                } else {
                    Utils.sendEventGA(
                        mScreenName,
                        "Comment : " + model.id,
                        "Directed to Comment Screen"
                    )
                }
                ImageUtils.setAnimationPulse(holder.iv_comment)
                context.startActivity(
                    Intent(context, CommentsActivity::class.java)
                        .putExtra("CONTENT_ID", model.id)
                        .putExtra("BUCKET_CODE", model.type)
                )
            }
        }
        // Analytics always run, but the share sheet is shown only for photo and video types.
        // Everything inside the try, including the non-null assertions on id and type, is caught
        // and printed.
        holder.ll_share.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                if (!model.name.isNullOrEmpty()) {
                    Utils.sendEventGA(mScreenName, "Share : " + model.name, "Shared")
                } else {
                    Utils.sendEventGA(mScreenName, "Share : " + model.id, "Shared")
                }
                val contentId = model.id ?: ""
                val description = getDescription(model)
                val imageUrl = getImageUrl(model)
                try {
                    ImageUtils.setAnimationPulse(holder.iv_share)
                    if (model.type != null) {
                        if (model.type == "photo" || model.type == "video") {
                            BottomShareDialog(
                                context,
                                contentId,
                                model.type,
                                description,
                                imageUrl,
                                model.type
                            ).show()
                        }
                    }
                    MoEngageUtil.actionShare(model.id!!, model.type!!, model.coins?.toLong() ?: 0)
                    FirebaseAnalyticsUtil.actionShare(model.id, model.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // A double tap likes by clicking the like layout, so it goes through the same network,
        // login and duplicate checks, and it is skipped when already liked. A single tap clicks
        // the image, which opens the item.
        holder.mDoubleTapLikeView.setOnTapListener(object : DoubleTapLikeView.OnTapListener {
            override fun onDoubleTap(view: View?) {
                if (!Utils.isContentLiked(model.id)) {
                    holder.linear_like_inner.performClick()
                }
            }

            override fun onTap() {
                holder.iv_country_photo.performClick()
            }
        })
        // Same as the comment button, without the pulse. Unlike on video rows, both comment
        // handlers use the captured model's id.
        holder.tvCommentCount.setOnClickListener(View.OnClickListener {
            if (!Utils.isDoubleClick()) {
                if (!model.name.isNullOrEmpty()) {
                    Utils.sendEventGA(
                        mScreenName,
                        "Comment : " + model.name,
                        "Directed to Comment Screen"
                    )
                } else {
                    Utils.sendEventGA(
                        mScreenName,
                        "Comment : " + model.id,
                        "Directed to Comment Screen"
                    )
                }
                context.startActivity(
                    Intent(context, CommentsActivity::class.java)
                        .putExtra("CONTENT_ID", model.id)
                        .putExtra("BUCKET_CODE", model.type)
                )
            }
        })
        // Same rule as on video rows: reporting needs configured reporting tags.
        holder.iv_report.setOnClickListener(
            View.OnClickListener {
                if (SingletonUserInfo.getInstance().appConfig.reportedTags.isNullOrEmpty()
                        .not()
                ) {
                    Utils.showReportingDialog(
                        context,
                        model.id,
                        "Report an issue",
                        holder.iv_report
                    )
                } else {
                    Utils.singleBtnMsgDialog(context, context.getString(R.string.str_something_wrong))
                }
            }
        )
    }

    /**
     * A non-null caption wins even when empty: name "Trip" with caption "" returns "". With a null
     * caption the name is used, and with neither the result is empty text.
     */
    private fun getDescription(content: ContentModel): String {
        var description = content.name ?: ""
        if (content.caption != null) {
            description = content.caption ?: ""
        }
        return description
    }

    /**
     * The fallback is the artist picture, or empty when there is none. Video returns the landscape
     * thumb. Photo returns the landscape cover, but only when coins are null or 0. Poll returns
     * the cover, else the thumb, but only when free. Any other or null type, a paid item, or a
     * missing image returns the fallback; for example, a photo with 5 coins gets the artist
     * picture.
     */
    private fun getImageUrl(content: ContentModel): String {
        val imageUrl: String?
        imageUrl = if (SingletonUserInfo.getInstance().artistConfig.artist?.picture != null)
            SingletonUserInfo.getInstance().artistConfig.artist?.picture.toString()
        else
            ""
        if (content.type != null) {
            when (content.type) {
                "video" -> {
                    val url: String?
                    url = if (content.media?.photo?.landscape?.thumb != null)
                        content.media?.photo?.landscape?.thumb
                    else
                        return imageUrl
                    return url.toString()
                }

                "photo" -> {
                    val url: String?
                    url = if ((content.coins == null) || (content.coins!!.toInt() == 0)) {
                        val image: String?
                        image = if (content.media?.photo?.landscape?.cover != null) {
                            content.media?.photo?.landscape?.cover
                        } else {
                            return imageUrl
                        }
                        image
                    } else {
                        return imageUrl
                    }
                    return url.toString()
                }

                "poll" -> {
                    val url: String?
                    url = if ((content.coins == null) || (content.coins!!.toInt() == 0)) {
                        val image: String?
                        image = if (content.media?.photo?.landscape?.cover != null) {
                            content.media?.photo?.landscape?.cover
                        } else {
                            val image1: String?
                            image1 = if (content.media?.photo?.landscape?.thumb != null) {
                                content.media?.photo?.landscape?.thumb
                            } else
                                return imageUrl
                            image1
                        }
                        image
                    } else {
                        return imageUrl
                    }
                    return url.toString()
                }
            }
        } else {
            return imageUrl
        }
        return imageUrl
    }

    /**
     * Footer rows have no id and report NO_ID. Real rows use the hash of their id, so two entries
     * with the same id share an item id.
     */
    override fun getItemId(position: Int): Long {
        return contentsList[position].id?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }
    /**
     * Same effect as assigning mScreenName directly.
     */
    fun setScreenName(screenName: String) {
        mScreenName = screenName
    }
}
