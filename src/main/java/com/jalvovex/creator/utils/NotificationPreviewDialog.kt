/*
 * Shows one piece of content (a Meta) as a full-screen preview dialog with its cover image, name,
 * like and comment counts, and a paid-lock overlay when the content costs coins and has not been
 * bought. onCreate inflates the layout and calls initialiseViews, which binds the views, sends
 * their clicks to this dialog's onClick, and then lets initContentInfo choose the photo or video
 * path from data.type. Each click leads to reporting, liking, commenting, playback or the
 * paid-content dialog. A successful purchase comes back through contentPurchaseResponse, which
 * redraws the unlocked cover and passes the result on to the listener given at construction. The
 * comment-count view is kept in a static field between onStart and onStop, so updateCommentCount
 * can refresh whichever dialog is on screen.
 */
package com.jalvovex.creator.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.jalvovex.creator.R
import com.jalvovex.creator.activity.CommentsActivity
import com.jalvovex.creator.activity.ExoplayerPlayListView
import com.jalvovex.creator.activity.YouTubeActivity
import com.jalvovex.creator.commonclasses.ReadMoreOption
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.interfaces.ContentPurchaseResponse
import com.jalvovex.creator.ui.contents.ContentModel
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utilskt.EventConstant
import com.razrcorp.customui.TouchImageView

import java.util.ArrayList

/**
 * Implements ContentPurchaseResponse itself so it can pass this to Utils.showPaidContentDialog and
 * redraw its own cover when a purchase completes.
 */
class NotificationPreviewDialog : Dialog, View.OnClickListener, ContentPurchaseResponse {

    private var context: Context
    /**
     * Outer listener that gets the purchase result passed on after this dialog has redrawn itself;
     * null means nobody else is told.
     */
    private var contentPurchaseResponse: ContentPurchaseResponse? = null
    private var readMoreOption: ReadMoreOption? = null

    private var ivBack: ImageView? = null
    private var ivPlay: ImageView? = null
    private var imageView: TouchImageView? = null
    private var tvOption: TextView? = null
    private var tvDetailsPreview: TextView? = null
    private var tvLikeCount: TextView? = null
    private var ivAlbum: ImageView? = null
    private var main_progress: ProgressBar? = null
    /**
     * Stays null when the one-argument constructor is used, in which case initContentInfo returns
     * at once and the views keep their layout defaults.
     */
    private var data: Meta? = null
    private var relativePaidLock: RelativeLayout? = null
    private var linearContentCost: LinearLayout? = null
    private var tvContentCost: TextView? = null
    private var tvUnlockBtn: TextView? = null
    private var ivLock: ImageView? = null
    /**
     * Label used for analytics events; the data constructor adds the content id, so id "42" gives
     * "Notification View Screen : 42".
     */
    private var screenName: String = "Notification View Screen"
    private var tv_duration: TextView? = null

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, data: Meta, contentPurchaseResponse: ContentPurchaseResponse?) : super(
        context
    ) {
        this.context = context
        this.data = data
        this.contentPurchaseResponse = contentPurchaseResponse
        screenName = "Notification View Screen : " + data.id
    }

    override fun onStart() {
        // isShown and tvCommentCount live in the companion object, so they are shared by every
        // instance; a later onStart replaces the view reference another dialog set.
        isShown = true
        tvCommentCount = findViewById(R.id.tvCommentCount)
        super.onStart()
    }

    override fun onStop() {
        // Clearing the reference makes updateCommentCount a no-op once this dialog stops, instead
        // of writing into a view that is off screen.
        isShown = false
        tvCommentCount = null
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setStatusBarColor(context)
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_preview_notification)
        // A transparent background together with MATCH_PARENT in both directions makes the dialog
        // fill the screen without the default frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        initialiseViews()
    }

    private fun initialiseViews() {
        tvOption = findViewById(R.id.tv_option);
        readMoreOption = ReadMoreOption.Builder(context).build();
        imageView = findViewById(R.id.iv_preview)
        tvLikeCount = findViewById(R.id.tvLikeCount)
        // Also bound here because setListeners runs during onCreate, before onStart assigns the
        // static field.
        tvCommentCount = findViewById(R.id.tvCommentCount)
        ivPlay = findViewById(R.id.ivPlayVideo)
        ivAlbum = findViewById(R.id.iv_album_icon)
        tvDetailsPreview = findViewById(R.id.tv_details_preview)
        main_progress = findViewById(R.id.pb_preview)
        relativePaidLock = findViewById(R.id.relative_paid_lock)
        linearContentCost = findViewById(R.id.linear_content_cost)
        tvContentCost = findViewById(R.id.tv_content_cost)
        tvUnlockBtn = findViewById(R.id.tv_unlock_btn)
        ivLock = findViewById(R.id.iv_lock)
        tv_duration = findViewById(R.id.tv_duration)

        // Listeners are attached before content is filled in; both need every view above to be
        // bound first.
        setListeners()
        initContentInfo()
    }

    private fun setListeners() {
        val ivBack = findViewById<View>(R.id.iv_back)
        ivBack.setOnClickListener(this)

        tvCommentCount?.setOnClickListener(this)
        tvLikeCount?.setOnClickListener(this)
        ivPlay?.setOnClickListener(this)
        tvOption?.setOnClickListener(this)
        relativePaidLock?.setOnClickListener(this)
    }

    companion object {
        private var tvCommentCount: TextView? = null

        var isShown = false
            private set

        /**
         * Does nothing unless a dialog is started and a count is given; commentCount must be a
         * decimal integer string, because toLong throws on anything else and nothing here catches
         * it.
         */
        fun updateCommentCount(commentCount: String?) {
            if (tvCommentCount != null && commentCount != null) {
                ViewUtils.setText(
                    tvCommentCount,
                    "" + Utils.format(commentCount.toLong())
                )
            }
        }
    }

    private fun initContentInfo() {
        val data: Meta? = this.data
        if (data == null) {
            return
        }
        // The plain name is set first, and the read-more helper then reworks the same text only
        // when the name is non-null.
        ViewUtils.setText(
            tvDetailsPreview,
            if (data.name != null) data.name else ""
        )

        data.name?.let {
            readMoreOption?.addReadMoreTo(tvDetailsPreview, it)
        }
        // Photo and poll share the image path and video shows the play button; for any other type
        // both icons are hidden and no cover is loaded. The album icon is hidden in every branch.
        if (data.type != null) {
            when (data.type) {
                "photo", "poll" -> {
                    ivPlay?.visibility = View.GONE
                    if (data.isAlbum) {
                        ivAlbum?.visibility = View.GONE
                    } else {
                        ivAlbum?.visibility = View.GONE
                    }
                    setPhotoContentNew();
                }
                "video" -> {
                    ivPlay?.visibility = View.VISIBLE
                    ivAlbum?.visibility = View.GONE
                    setVideoContent()
                }
                else -> {
                    ivAlbum?.visibility = View.GONE
                    ivPlay?.visibility = View.GONE
                }
            }
        }

        // Like
        if(data.stats?.likes != null && data.stats?.likes!! > 0) {
            // The stored like count replaces the layout text only when it is positive; zero or
            // null leaves the default text.
            ViewUtils.setText(tvLikeCount, data.stats?.likes.toString())
        }

        try {
            // If this content's id was saved as liked, the count shown is stored likes plus one,
            // for example 7 becomes a formatted 8, and null likes give 1. Any exception is only
            // printed, leaving the count set above.
            if (Utils.isContentLiked(data.id)) {
                tvLikeCount?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_feed, 0, 0, 0)
                val likeCount = (if (data.stats?.likes != null) data.stats?.likes else 0)!!.toLong() + 1
                ViewUtils.setText(tvLikeCount, "" + Utils.format(likeCount))
            } else {
                tvLikeCount?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlike_feed_white, 0, 0, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Comment
        if(data.stats != null && data.stats?.comments != null && data.stats?.comments!! > 0) {
            // Comments are shown raw only when positive, in the same way as likes.
            ViewUtils.setText(tvCommentCount, data.stats?.comments.toString())
        }
        // Only a value of "0" (case-insensitive) hides the count. INVISIBLE keeps its space in the
        // layout, and an empty or any other value shows it.
        if(!TextUtils.isEmpty(data.isCommentboxEnable) && data.isCommentboxEnable.equals("0", true)) {
            tvCommentCount?.visibility = View.INVISIBLE
        } else {
            tvCommentCount?.visibility = View.VISIBLE
        }
    }

    private fun setVideoContent() {
        // A non-empty duration is shown. If duration is empty but caption is not, the label is
        // hidden, and if both are empty its visibility stays as the layout sets it.
        if(!TextUtils.isEmpty(data?.duration)) {
            tv_duration?.visibility = View.VISIBLE
            ViewUtils.setText(tv_duration, data?.duration)
        } else if(!TextUtils.isEmpty(data?.caption)) {
            tv_duration?.visibility = View.GONE
        }

        // Missing coins count as 0, so the content is free. Paid and purchased gives the unlocked
        // cover with the report option; paid but not purchased hides that option and shows the
        // locked cover.
        if ((data?.coins?.toInt() ?: 0) > 0) {
            if (Utils.isContentPurchasedNew(data?.id)) {
                tvOption?.visibility = View.VISIBLE
                showUnlockedVideoCover()
            } else {
                tvOption?.visibility = View.INVISIBLE
                showLockedVideoCover()
            }
        } else {
            tvOption?.visibility = View.VISIBLE
            loadFreeVideoCover()
        }
    }

    private fun setPhotoContentNew() {
        if ((data?.coins?.toInt() ?: 0) > 0) {
            if (Utils.isContentPurchasedNew(data?.id)) {
                tvOption?.visibility = View.VISIBLE
                showPurchasedImageCover()
            } else {
                tvOption?.visibility = View.INVISIBLE
                showBlurImageCover()
            }
        } else {
            tvOption?.visibility = View.VISIBLE
            loadFreeImageCover()
        }
    }

    /**
     * Shows the lock overlay with the price and marks the shared data object as locked using the
     * string "true" before loading a blurred image.
     */
    private fun showBlurImageCover() {
        relativePaidLock?.visibility = View.VISIBLE
        tvContentCost?.setText("Unlock premium content for " + data?.coins + " gems.")
        data?.locked = "true"
        ImageUtils.loadBlurImage2(imageView, Utils.getBlurPhotoFromContent(data), main_progress)
    }

    private fun showPurchasedImageCover() {
        relativePaidLock?.visibility = View.GONE
        data?.locked = "false"
        // Uses photo.thumb whenever it is non-null, even if empty; otherwise the download photo
        // URL if non-empty, otherwise "".
        val key = if (data?.photo?.thumb != null) data?.photo?.thumb else if (!data?.download?.photo?.url.isNullOrEmpty()) data?.download?.photo?.url else ""
        ImageUtils.loadImage2(imageView, key, main_progress)
    }

    private fun loadFreeImageCover() {
        relativePaidLock?.setVisibility(View.GONE)
        ImageUtils.loadImage2(imageView, Utils.getPhotoFromContentNew(data), main_progress)
    }

    private fun showUnlockedVideoCover() {
        data?.locked = "false"
        var playerType: String
        var cover: String
        var embedCode: String
        playerType =
            if (data?.video != null) data?.video?.playerType ?: "internal" else "internal"
        cover = data?.video?.cover ?: ""
        embedCode = data?.video?.embedCode ?: ""
        ImageUtils.loadYouTubeVideoImage(imageView, playerType, cover, embedCode)
        relativePaidLock?.visibility = View.GONE
    }

    private fun showLockedVideoCover() {
        data?.locked = "true"
        val playerType: String?
        val cover: String
        val embedCode: String
        // A non-empty, non-zero partialPlayDuration means a preview is allowed, so the plain cover
        // is loaded and the overlay hidden even though data stays locked. Otherwise a blurred
        // cover is shown under the overlay. The duration must parse as a Long.
        if (!TextUtils.isEmpty(data?.partialPlayDuration) && data?.partialPlayDuration?.toLong() != 0L) {
            playerType =
                if (data?.video != null) data?.video?.playerType else "internal"
            cover = data?.video?.cover ?: ""
            embedCode = data?.video?.embedCode ?: ""
            ImageUtils.loadYouTubeVideoImageCopy(
                imageView,
                playerType,
                cover,
                embedCode,
                main_progress
            )
            relativePaidLock?.visibility = View.GONE
            tvContentCost?.setText("Unlock premium content for " + data?.coins + " gems.")
        } else {
            playerType =
                if (data?.video != null) data?.video?.playerType else "internal"
            cover = data?.video?.cover ?: ""
            embedCode = data?.video?.embedCode ?: ""
            ImageUtils.loadYouTubeVideoBlurImage(imageView, playerType, cover, embedCode)
            relativePaidLock?.visibility = View.VISIBLE
            tvContentCost?.setText("Unlock premium content for " + data?.coins + " gems.")
        }
    }

    private fun loadFreeVideoCover() {
        var playerType: String?
        var cover: String
        var embedCode: String
        playerType =
            if (data?.video != null) data?.video?.playerType else "internal"
        cover = data?.video?.cover ?: ""
        embedCode = data?.video?.embedCode ?: ""
        ImageUtils.loadYouTubeVideoImage(imageView, playerType, cover, embedCode)
        relativePaidLock?.visibility = View.GONE
        // Free videos have no price, so the cost text is hidden as well as the overlay.
        tvContentCost?.visibility = View.GONE
    }

    /**
     * Sends each click by view id; the ids match the views registered in setListeners.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_option -> {
                Utils.showReportingDialog(context, data?.id, "Report an issue", v)
            }
            R.id.iv_back -> {
                dismiss()
            }
            R.id.tvCommentCount -> {
                contentActionComment()
            }
            R.id.tvLikeCount -> {
                contentActionLike()
            }
            R.id.ivPlayVideo -> {
                clickVideoContent()
            }
            R.id.relative_paid_lock -> {
                // Video content is tagged CREATOR_VIDEO and every other type, photo or not,
                // CREATOR_PHOTO. Position is always 0, and this dialog is the callback, so a
                // purchase returns to contentPurchaseResponse below.
                if (data?.type == "photo") {
                    Utils.showPaidContentDialog(
                        context,
                        data,
                        0,
                        EventConstant.CREATOR_PROFILE,
                        EventConstant.CREATOR_PHOTO,
                        this
                    )
                } else if (data?.type == "video") {
                    Utils.showPaidContentDialog(
                        context,
                        data,
                        0,
                        EventConstant.CREATOR_PROFILE,
                        EventConstant.CREATOR_VIDEO,
                        this
                    )
                } else {
                    Utils.showPaidContentDialog(
                        context,
                        data,
                        0,
                        EventConstant.CREATOR_PROFILE,
                        EventConstant.CREATOR_PHOTO,
                        this
                    )
                }
            }
        }
    }

    private fun contentActionComment() {
        try {
            // Rapid repeated taps are ignored before the network check, and only then is
            // CommentsActivity opened with position -1 and an empty extra.
            if (!Utils.isDoubleClick()) {
                if (Utils.isNetworkAvailable(context)) {
                    CommentsActivity.launch(context, data?.id, data?.type, -1, "")
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.msg_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun contentActionLike() {
        // Offline taps log a "No Internet" event labelled by name when it is non-empty, otherwise
        // by id, and show a toast.
        val networkAvailable = Utils.isNetworkAvailable(context)
        if (networkAvailable) {
            if (!Utils.isDoubleClick()) {
                // A user who is not logged in gets the login prompt and an analytics event; no
                // like is saved or sent.
                if (!SingletonUserInfo.getInstance().isUserLoggedIn) {
                    Utils.sendEventGA(screenName, "Like : " + data?.id, "Not Logged In")
                    Utils.showNotLoggedInDialog(context)
                } else {
                    // Likes are read only when their string form is all digits, so 12 shows 13 and
                    // null shows "1". The count comes from data.stats, not the current text, so a
                    // repeat tap shows the same number.
                    val likes =
                        if (data?.stats != null && (data?.stats?.likes != null) && data?.stats?.likes.toString()
                                .matches("\\d+".toRegex()) && data?.stats?.likes != null
                        ) data?.stats?.likes?.toLong() ?: 0L else 0L
                    val likeCount = likes + 1
                    val likeText =
                        if (likeCount > 1) "" + Utils.format(likeCount) else "1"
                    tvLikeCount?.setText(likeText)
                    tvLikeCount?.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_like_feed,
                        0,
                        0,
                        0
                    )
                    // The id is saved locally and the count updated before the request is sent;
                    // the success event fires only from the createLike callback.
                    Utils.saveLikeId(data?.id)
                    ApiUtil.createLike(data?.id, screenName, true
                    ) { Utils.sendEventGA(screenName, "Like : " + data?.id, "Success") }
                }
            }
        } else {
            if (!data?.name.isNullOrEmpty()) {
                Utils.sendEventGA(screenName, "Like : ${data?.name}", "No Internet")
            } else {
                Utils.sendEventGA(screenName, "Like : ${data?.id}", "No Internet")
            }
            Toast.makeText(
                context,
                context.getString(R.string.msg_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun clickVideoContent() {
        // Needs video, url and playerType all non-null, so even the YouTube path requires a url.
        if (data?.video == null || data?.video?.url == null || data?.video?.playerType == null) return
        if (data?.video?.playerType == "youtube") {
            if (data?.video?.embedCode != null) {
                val youTubeIntent = Intent(context, YouTubeActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
                // Activity.
                youTubeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The embed code is sent under both extras; YouTubeActivity gets no separate URL.
                youTubeIntent.putExtra("video_url", data?.video?.embedCode)
                youTubeIntent.putExtra("embed", data?.video?.embedCode)
                context.startActivity(youTubeIntent)
            } else {
                Toast.makeText(
                    context,
                    "Currently this video is not available.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (data?.video?.playerType == "internal") {
            // An empty internal URL shows an error toast and returns; player types other than
            // "youtube" and "internal" do nothing at all.
            if (data?.video?.url == null || data?.video?.url?.isEmpty() == true) {
                Toast.makeText(
                    context,
                    context.getString(R.string.str_something_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            val intent = Intent(context, ExoplayerPlayListView::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("VIDEO_URL", data?.video?.url)
            intent.putExtra(
                "COVER_IMG", if (data?.video?.cover != null) data?.video?.cover else ""
            )
            intent.putExtra(
                "VIDEO_NAME",
                if (data?.name != null) data?.name else if (data?.caption != null) data?.caption else ""
            )
            intent.putExtra("VIDEO_ID", if (data?.id != null) data?.id else "")
            // COINS defaults to the string "0" when absent.
            intent.putExtra("COINS", if (data?.coins != null) data?.coins else "0")
            // The position in VIDEO_LIST below, which holds this content alone.
            intent.putExtra("POSITION", 0)

            val videoList = ArrayList<ContentModel>()
            val contentModel = ContentModel()
            contentModel.id = data?.id
            // These writes use safe calls, so they only take effect where the nested media objects
            // of a new ContentModel are non-null.
            contentModel.media?.video?.url = data?.video?.url
            contentModel.media?.photo?.landscape?.cover = data?.video?.cover
            contentModel.media?.video?.embedCode = data?.video?.embedCode
            contentModel.media?.video?.playerType = data?.video?.playerType
            contentModel.name =
                if (!data?.name.isNullOrEmpty()) data?.name else if (!data?.caption.isNullOrEmpty()) data?.caption else ""
            contentModel.coins = data?.coins
            contentModel.partialPlayDuration = data?.partialPlayDuration
            contentModel.type = data?.type

            videoList.add(contentModel)
            intent.putParcelableArrayListExtra("VIDEO_LIST", videoList)
            context.startActivity(intent)
        }
    }

    override fun show() {
        super.show()
        // Screen analytics are sent only after super.show() has displayed the dialog.
        Utils.setFirebaseAndGA(screenName)
    }

    override fun contentPurchaseResponse(isSuccess: Boolean, position: Int) {
        if (isSuccess) {
            // Photos marked purchased get the unlocked cover, and photos not yet marked get the
            // blurred one again. Every other type loads the video cover if present, else the photo
            // cover, else nothing.
            if (Utils.isContentPurchasedNew(data?.id) && !TextUtils.isEmpty(data?.type) && data?.type == "photo"
            ) {
                showPurchasedImageCover()
            } else if (!TextUtils.isEmpty(data?.type) && data?.type == "photo") {
                showBlurImageCover()
            } else {
                var imageUrl: String? = ""

                if (!data?.photo?.cover.isNullOrEmpty()) {
                    imageUrl = data?.photo?.cover
                }
                // A video cover takes precedence over the photo cover
                if (!data?.video?.cover.isNullOrEmpty()) {
                    imageUrl = data?.video?.cover
                }
                if (imageUrl != null && imageUrl.isNotEmpty()) {
                    ImageUtils.loadImage2(imageView, imageUrl, main_progress)
                }
            }

            // Runs whichever branch ran above, so the overlay is hidden even after
            // showBlurImageCover made it visible.
            relativePaidLock?.visibility =
                View.GONE
            tvOption?.visibility = View.VISIBLE

            // Passes the success on with the same position this dialog received.
            if (contentPurchaseResponse != null) {
                contentPurchaseResponse!!.contentPurchaseResponse(true, position)
            }

            // Customers flagged EPU without a verified mobile number are asked to verify. The
            // callback shows the message and broadcasts "balanceUpdated" so listeners can refresh
            // the balance.
            if (SingletonUserInfo.getInstance().isCustomerEPU && !SingletonUserInfo.getInstance().isMobileVerified) {
                val mobileVerifyDialog = Dialog(context, R.style.DialogSlideAnimTwo);
                Utils.showMobileVerifyDialog(
                    context,
                    mobileVerifyDialog,
                    false,
                    false
                ) { message ->
                    Utils.showCustomToast(context, message)
                    context.sendBroadcast(Intent("balanceUpdated"))
                }
            }
        }
    }
}
