/*
 * Shows a paged list of BucketContentsData photo posts in a RecyclerView. An entry with a null _id
 * stands for the pagination footer: it shows a spinner, or a retry layout that calls
 * mCallback.retryPageLoad() when isInternet is false. Callers append pages with add or addAll,
 * surround each fetch with addLoadingFooter and removeLoadingFooter, and toggle updateNoInternet.
 * onBindViewHolder hands each entry to PhotosViewHolder.bindData, which chooses a locked, unlocked
 * or free display from coins and local purchase records and writes lock state back into
 * contentsList. It also fills the caption, link, album, comment and like views and wires taps to
 * web, comment, share, report and onItemClick flows. Likes are recorded locally with
 * Utils.saveLikeId and read back with Utils.isContentLiked, which adds one to the shown count.
 */
package com.jalvovex.creator.ui.contents.backup

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvovex.creator.R
import com.jalvovex.creator.activity.CommentsActivity
import com.jalvovex.creator.activity.WebLinkActivity
import com.jalvovex.creator.commonclasses.Appconstants
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ItemPhotosBinding
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.models.sqlite.BucketContentsData
import com.jalvovex.creator.ui.home.ReportedTags
import com.jalvovex.creator.utils.ApiUtil
import com.jalvovex.creator.utils.BottomShareDialog
import com.jalvovex.creator.utils.FirebaseAnalyticsUtil
import com.jalvovex.creator.utils.ImageUtils
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.SqliteDBHandler
import com.jalvovex.creator.utils.TextViewUtils
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.ViewUtils
import com.razrcorp.customui.ReadMoreOption

/**
 * mCallback is used only by the footer's retry layout. onItemClick receives the adapter position
 * and the item when the photo or the lock overlay is tapped and the item has a non-null type.
 */
class PhotosContentAdapter(private val context: Context, private var mCallback: PaginationAdapterCallback,
                           val onItemClick: (pos: Int, photo: BucketContentsData) -> Unit)
    : RecyclerView.Adapter<PhotosContentAdapter.PhotosViewHolder>() {

    /**
     * This is the backing list for every row. Holders mutate entries in place (locked,
     * photo_thumb_m, photo_cover) by indexing with absoluteAdapterPosition, so its order must stay
     * in step with the notify calls.
     */
    private val contentsList = ArrayList<BucketContentsData>()
    /**
     * The value passed to updateNoInternet is stored as is: true makes the footer show a spinner,
     * false makes it show the retry layout.
     */
    private var isInternet: Boolean = true
    private var screenName: String = ""
    private var readMoreOption: ReadMoreOption? = null

    init {
        setHasStableIds(true)
        // Every construction overwrites the global Appconstants.SHAREDPREFERENCE with the
        // "MyPrefs" preferences of the given context.
        Appconstants.SHAREDPREFERENCE = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // A single ReadMoreOption is shared by all holders and is applied only on the caption
        // branch of initialiseViewHolder.
        readMoreOption = ReadMoreOption.Builder(context).build()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosViewHolder {
        val binding: ItemPhotosBinding = ItemPhotosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotosViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: PhotosViewHolder, position: Int) {
        val photosData = contentsList[position]
        viewHolder.bindData(photosData)
    }

    override fun getItemCount(): Int {
        return contentsList.size
    }

    /**
     * notifyDataSetChanged rebinds every row, so an existing footer switches between spinner and
     * retry layout at once.
     */
    fun updateNoInternet(noInternet: Boolean) {
        isInternet = noInternet
        notifyDataSetChanged()
    }

    /**
     * The non-null assertion throws NullPointerException on null. screenName becomes the screen
     * argument of the analytics events and of ApiUtil.createLike.
     */
    fun setScreenName(screenName: String?) {
        this.screenName = screenName!!
    }

    fun add(photosData: BucketContentsData) {
        // Only the new last index is notified. addAll calls this once per element, so a page of n
        // items produces n insert notifications.
        contentsList.add(photosData)
        notifyItemInserted(contentsList.size - 1)
    }

    fun addAll(photosList: List<BucketContentsData>) {
        for (data in photosList) {
            add(data)
        }
    }

    fun remove(item: BucketContentsData?) {
        // indexOf relies on BucketContentsData equality and finds the first match. A null or
        // absent item gives -1 and nothing changes.
        val position = contentsList.indexOf(item)
        if (position > -1) {
            contentsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun clear() {
        // Rows are removed one at a time from index 0, each with its own removal notification. An
        // empty list skips the loop.
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    fun getItem(position: Int): BucketContentsData {
        return contentsList[position]
    }

    fun addLoadingFooter() {
        // bindData and removeLoadingFooter treat an entry whose _id is null as the footer.
        add(BucketContentsData())
    }

    fun removeLoadingFooter() {
        // Only the last entry is checked and removed, and only when its _id is null, so a real
        // item at the end is kept. On an empty list the index is -1 and getItem throws.
        val position = contentsList.size - 1
        val result: BucketContentsData = getItem(position)
        if (result._id == null) {
            contentsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    private fun getDescription(content: BucketContentsData): String {
        // The caption wins whenever it is non-null, even if empty. For example, name "Beach" with
        // caption "Sunset" gives "Sunset", and both null gives "".
        var desc = content.name ?: ""

        content.caption?.let {
            desc = it
        }

        return desc
    }

    private fun getImageUrl(content: BucketContentsData): String {
        var artistImage = SingletonUserInfo.getInstance().artistConfig.artist?.picture?.toString() ?: ""
        // Paid content keeps the artist picture, free content uses its own cover
        content.type?.let {
            if (content.coins == null || content.coins.toInt() == 0) {
                content.photo_cover?.let { cover ->
                    artistImage = cover
                }
            }
        }
        return artistImage
    }

    inner class PhotosViewHolder(val binding: ItemPhotosBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(photosData: BucketContentsData) {
            // Holders are reused between footer and content rows, so each branch sets all three of
            // loader progress, error layout and card visibility.
            if (photosData._id != null) {
                binding.loader.loadmoreProgress.visibility = View.GONE
                binding.loader.loadmoreErrorlayout.visibility = View.GONE
                binding.cardView.visibility = View.VISIBLE
                initialiseViewHolder(photosData)
            } else {
                if (isInternet) {
                    //show loading
                    binding.loader.loadmoreProgress.visibility = View.VISIBLE
                    binding.loader.loadmoreErrorlayout.visibility = View.GONE
                    binding.cardView.visibility = View.GONE
                } else {
                    //show no-internet
                    binding.loader.loadmoreProgress.visibility = View.GONE
                    binding.loader.loadmoreErrorlayout.visibility = View.VISIBLE
                    binding.cardView.visibility = View.GONE
                    // The retry listener is attached only in the offline branch. Tapping it asks
                    // the pagination callback to fetch the page again.
                    binding.loader.loadmoreErrorlayout.setOnClickListener { mCallback.retryPageLoad() }
                }
            }
        }

        private fun initialiseViewHolder(photosData: BucketContentsData) {

            /**
             * Set data in views
             */

            try {
                // With a null type, setPhotoContent is skipped and the lock and unlock views are
                // left as they are.
                photosData.type?.let {
                    setPhotoContent(photosData)
                }

                /**
                 * Format of Description
                 */
                if (photosData.name != null && photosData.name.length > 0) {
                    binding.tvCaption.visibility = View.VISIBLE
                    ViewUtils.setText(binding.tvCaption, photosData.name)
                } else {
                    photosData.caption?.let { caption ->
                        if (caption.length > 0) {
                            binding.tvCaption.visibility = View.VISIBLE
                            ViewUtils.setText(binding.tvCaption, caption)

                            readMoreOption?.addReadMoreTo(binding.tvCaption, caption)
                        } else {
                            // INVISIBLE keeps the caption's space in the layout, while the link
                            // view below uses GONE.
                            binding.tvCaption.visibility = View.INVISIBLE
                        }
                    } ?: kotlin.run {
                        binding.tvCaption.visibility = View.INVISIBLE
                    }

                }

                /**
                 * Clickable URL
                 */
                photosData.web_label?.let { web_label ->
                    if (web_label.length > 0) {
                        binding.tvWebLink.visibility = View.VISIBLE
                        // Only web_label is displayed. The tap handler in setListener opens
                        // web_url.
                        binding.tvWebLink.text = TextViewUtils.textToUnderlinedURL(web_label)
                    } else {
                        binding.tvWebLink.visibility = View.GONE
                    }
                } ?: kotlin.run {
                    binding.tvWebLink.visibility = View.GONE
                }

                // The comparison ignores case, so "TRUE" also matches. A null is_album compares as
                // not equal and hides the album views.
                if (photosData.is_album.equals("true", true)) {
                    binding.ivIsAlbum.visibility = View.VISIBLE
                    binding.tvAlbumCount.visibility = View.VISIBLE

                } else {
                    binding.ivIsAlbum.visibility = View.GONE
                    binding.tvAlbumCount.visibility = View.GONE
                }

                // The count text is set even when the album views are hidden.
                binding.tvAlbumCount.text = photosData.count ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                binding.ivItemPhoto.setImageResource(R.mipmap.ic_launcher)
            }

            ViewUtils.setText(binding.tvDateTime, photosData.date_diff_for_human ?: "")

            photosData.is_commentbox_enable?.let { is_commentbox_enable ->
                if (is_commentbox_enable.length > 0 && photosData.is_commentbox_enable.equals("false", true)) {
                    binding.llLike.tvCommentCount.visibility = View.INVISIBLE
                    binding.llLike.llComment.visibility = View.GONE
                } else {
                    binding.llLike.tvCommentCount.visibility = View.VISIBLE
                    binding.llLike.llComment.visibility = View.VISIBLE
                    ViewUtils.setText(binding.llLike.tvCommentCount, "" + Utils.format(photosData.comment_count.toLong()))
                }
            } ?: kotlin.run {
                binding.llLike.tvCommentCount.visibility = View.VISIBLE
                binding.llLike.llComment.visibility = View.VISIBLE
                ViewUtils.setText(binding.llLike.tvCommentCount, "" + Utils.format(photosData.comment_count.toLong()))
            }

            /**
             * Like Data
             */
            ViewUtils.setText(binding.llLike.tvLikesCount, "" + Utils.format(photosData.like_count.toLong()))
            // For an item recorded locally as liked, the shown count is like_count plus one. For
            // example, "41" is displayed as Utils.format(42) with the filled like icon.
            if (Utils.isContentLiked(photosData._id)) {
                binding.llLike.ivLike.setImageResource(R.drawable.ic_like_feed)
                val likesCount = photosData.like_count.toLong() + 1L
                ViewUtils.setText(binding.llLike.tvLikesCount, "" + Utils.format(likesCount))
            } else {
                binding.llLike.ivLike.setImageResource(R.drawable.ic_unlike_feed)
            }

            /**
             * Set Listeners
             */
            setListener(photosData)
        }

        /**
         * A coins value above 0 takes the paid path and returns early. Null, zero or negative
         * coins fall through to the free display. A paid item shows its original image only when
         * it is purchased and the stored record has a non-empty photo_thumb. Otherwise the blurred
         * lock cover is used.
         */
        private fun setPhotoContent(photosData: BucketContentsData) {

            /*** Paid Content */
            photosData.coins?.let { coins ->
                if (coins.toInt() > 0) {
                    if (Utils.isContentPurchasedNew(photosData._id)) {
                        // Already Paid
                        val contentPurchaseData = SqliteDBHandler.getInstance().getContentPurchaseDataById(photosData._id)
                        contentPurchaseData?.let { data ->
                            if (!TextUtils.isEmpty(data.photo_thumb)) {
                                showOriginalImage(data.photo_thumb, photosData)

                                // The list entry itself is updated, so after this bind the item
                                // holds the purchased thumbnail in photo_thumb_m and, when
                                // present, the stored photo_cover.
                                contentsList[absoluteAdapterPosition].photo_thumb_m = data.photo_thumb
                                if (!TextUtils.isEmpty(data.photo_cover)) {
                                    contentsList[absoluteAdapterPosition].photo_cover = data.photo_cover
                                }

                            } else {
                                showBlurImageCover(photosData)
                            }
                        } ?: kotlin.run {
                            showBlurImageCover(photosData)
                        }
                    } else {
                        // Paid Content ( Show Thumbnail )
                        showBlurImageCover(photosData)
                    }
                    return
                }
            }
            // Free Content ( Show Thumbnail )
            loadFreeImageCover(photosData)
        }


        private fun showOriginalImage(url: String, photosData: BucketContentsData) {
            binding.relativePaidLock.visibility = View.GONE
            binding.relativeUnlocked.visibility = View.VISIBLE
            // The locked flag is written onto the list entry, not onto photosData, so it follows
            // the row's current adapter position.
            contentsList[absoluteAdapterPosition].locked = "false"

            binding.tvPremiumButton.visibility = View.GONE

            // ImageUtils.loadImage2 receives the progress view together with the target image
            // view.
            ImageUtils.loadImage2(binding.ivItemPhoto, url, binding.mainProgress)

            showContentRating(photosData)
        }

        /**
         * This method loads no image. It shows the lock overlay with "Tap to unlock" and marks the
         * entry locked "true".
         */
        private fun showBlurImageCover(photosData: BucketContentsData) {
            binding.relativeUnlocked.visibility = View.INVISIBLE
            binding.relativePaidLock.visibility = View.VISIBLE
            binding.tvContentCost.setText("Tap to unlock")
            contentsList[absoluteAdapterPosition].locked = "true"

            binding.tvPremiumButton.visibility = View.GONE

            showContentRating(photosData)
        }

        private fun loadFreeImageCover(photosData: BucketContentsData) {
            // Neither the unlocked image area nor the lock overlay is shown, and no image is
            // loaded here.
            binding.relativeUnlocked.visibility = View.INVISIBLE
            binding.relativePaidLock.visibility = View.GONE
            binding.tvPremiumButton.visibility = View.GONE
            showContentRating(photosData)
        }

        private fun showContentRating(photosData: BucketContentsData) {
            // The rating badge appears only for a non-null, non-empty age_restriction_label.
            if (!TextUtils.isEmpty(photosData.age_restriction_label)) {
                binding.tvContentRating.visibility = View.VISIBLE
                ViewUtils.setText(binding.tvContentRating, "" + photosData.age_restriction_label)

            } else {
                binding.tvContentRating.visibility = View.GONE
            }
        }

        /**
         * Each bind replaces these listeners, so every lambda acts on the photosData captured for
         * this bind. The absoluteAdapterPosition > -1 checks ignore taps on holders that no longer
         * have a position.
         */
        private fun setListener(photosData: BucketContentsData) {
            binding.llLike.tvLikesCount.setOnClickListener {
            }
            binding.tvWebLink.setOnClickListener {
                if (absoluteAdapterPosition > -1) {
                    // A null or empty web_url shows the generic error toast instead of opening
                    // WebLinkActivity.
                    if (photosData.web_url.isNullOrEmpty()) {
                        Utils.showToastMsg(context, context.getString(R.string.str_something_wrong))
                    } else {
                        val intent = Intent(context, WebLinkActivity::class.java)
                        intent.putExtra("webURL", photosData.web_url)
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }
            }

            // The photo and the lock overlay both forward to onItemClick, and only for items with
            // a type, leaving open-or-unlock handling to the caller.
            binding.ivItemPhoto.setOnClickListener {
                if (absoluteAdapterPosition > -1) {
                    photosData.type?.let {
                        onItemClick(absoluteAdapterPosition, photosData)
                    }
                }
            }
            binding.relativePaidLock.setOnClickListener {
                if (absoluteAdapterPosition > -1) {
                    photosData.type?.let {
                        onItemClick(absoluteAdapterPosition, photosData)
                    }
                }
            }

            // A like goes through only with network access, outside a double-click window, for a
            // logged-in user, on an item not already liked locally. An already-liked item does
            // nothing. Offline taps log a failed like and show a toast.
            binding.llLike.llLikeInner.setOnClickListener {
                if (Utils.isNetworkAvailable(context)) {
                    if (!Utils.isDoubleClick()) {
                        if (!SingletonUserInfo.getInstance().isUserLoggedIn) {
                            MoEngageUtil.actionLike(
                                photosData._id,
                                photosData.code,
                                photosData.coins.toLong(),
                                "Failed",
                                "Not Logged In"
                            )
                            Utils.sendEventGA(screenName, "Like : " + photosData._id, "Not Logged In")
                            Utils.showNotLoggedInDialog(context)
                        } else if (!Utils.isContentLiked(photosData._id)) {
                            val count = photosData.like_count

                            // Only an all-digit like_count is parsed. A null value or something
                            // like "1.2K" counts as 0, so "41" displays Utils.format(42) while
                            // "1.2K" displays "1".
                            val likeCount: Long = when {
                                count == null -> {
                                    0  // count is null
                                }
                                count.matches(Regex("""\d+""")) -> {
                                    count.toLong()  // count is a String of digits
                                }
                                else -> {
                                    0  // count is not a String of digits
                                }
                            }

                            // A count of 0 plus one fails the check and shows the literal "1"
                            // without Utils.format.
                            val likesCount = if (likeCount + 1L > 1)
                                Utils.format(likeCount + 1L) else "1"

                            binding.llLike.tvLikesCount.text = likesCount
                            binding.llLike.ivLike.setImageResource(R.drawable.ic_like_feed)
                            MoEngageUtil.actionLike(photosData._id, photosData.code, photosData.coins.toLong(), "Success", "")
                            // The like is saved locally and shown before ApiUtil.createLike runs,
                            // so later binds show it as liked and add one whatever the request
                            // returns. The analytics success event fires only in the request's
                            // callback.
                            Utils.saveLikeId(photosData._id)
                            ImageUtils.setAnimationPulse(binding.llLike.ivLike)

                            ApiUtil.createLike(photosData._id, screenName, true) {
                                Utils.sendEventGA(screenName, "Like : " + photosData._id, "Success")
                            }

                        }
                    }
                } else {
                    MoEngageUtil.actionLike(photosData._id, photosData.code, photosData.coins.toLong(), "Failed", "No Internet")
                    Utils.showToastMsg(context, "Please Check Internet Connection")
                }

            }

            binding.llLike.llComment.setOnClickListener {
                if (!Utils.isDoubleClick()) {
                    // The analytics label uses the name when it is non-empty and otherwise the
                    // _id. The intent carries the content id, bucket code and bucket id to
                    // CommentsActivity.
                    if (photosData.name != null && photosData.name.length > 0) {
                        Utils.sendEventGA(
                            screenName,
                            "Comment : " + photosData.name,
                            "Directed to Comment Screen"
                        )
                    } else {
                        Utils.sendEventGA(
                            screenName,
                            "Comment : " + photosData._id,
                            "Directed to Comment Screen"
                        )
                    }

                    ImageUtils.setAnimationPulse(binding.llLike.ivComment)
                    context.startActivity(
                        Intent(
                            context,
                            CommentsActivity::class.java
                        ).putExtra("CONTENT_ID", photosData._id).putExtra(
                            "BUCKET_CODE", photosData.code
                        ).putExtra("BUCKET_ID", photosData.bucket_id)
                    )
                }
            }

            binding.llLike.llShare.setOnClickListener {
                if (!Utils.isDoubleClick()) {
                    if (photosData.name != null && photosData.name.length > 0) {
                        Utils.sendEventGA(screenName, "Share : " + photosData.name, "Shared")
                    } else {
                        Utils.sendEventGA(screenName, "Share : " + photosData._id, "Shared")
                    }
                    val artistCode = photosData.code ?: ""
                    val contentId = photosData._id ?: ""
                    val desc = getDescription(photosData)
                    val img = getImageUrl(photosData)
                    try {
                        ImageUtils.setAnimationPulse(binding.llLike.ivShare)
                        // The share dialog opens only for items with a type, but the MoEngage and
                        // Firebase share events are sent in both cases. Any exception is printed
                        // and the tap ends quietly.
                        photosData.type?.let {
                            BottomShareDialog(
                                context,
                                contentId,
                                artistCode,
                                desc,
                                img,
                                photosData.type
                            ).show()
                        }
                        MoEngageUtil.actionShare(photosData._id, photosData.code, photosData.coins.toLong())
                        FirebaseAnalyticsUtil.actionShare(photosData._id, photosData.code)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            binding.layoutDoubleTapLike.setOnTapListener(DoubleTapListener(this, this@PhotosContentAdapter, photosData))


            // The comment count repeats the comment row's behaviour without the pulse animation.
            binding.llLike.tvCommentCount.setOnClickListener {
                if (!Utils.isDoubleClick()) {
                    if (photosData.name != null && photosData.name.length > 0) {
                        Utils.sendEventGA(
                            screenName,
                            "Comment : " + photosData.name,
                            "Directed to Comment Screen"
                        )
                    } else {
                        Utils.sendEventGA(
                            screenName,
                            "Comment : " + photosData._id,
                            "Directed to Comment Screen"
                        )
                    }
                    context.startActivity(
                        Intent(
                            context,
                            CommentsActivity::class.java
                        ).putExtra("CONTENT_ID", photosData._id).putExtra(
                            "BUCKET_CODE", photosData.code
                        ).putExtra("BUCKET_ID", photosData.bucket_id)
                    )
                }
            }
            binding.ivReport.setOnClickListener {
                /**
                 * Open Dialog Box
                 */
                val reportConfig: Collection<ReportedTags>? =
                    SingletonUserInfo.getInstance().appConfig.reportedTags

                // The report dialog opens only when the app config has at least one reported tag.
                // A null or empty collection shows the generic error dialog instead.
                if (reportConfig.isNullOrEmpty().not()) {
                    Utils.showReportingDialog(
                        context,
                        photosData._id,
                        "Report an issue",
                        binding.ivReport
                    )
                } else {
                    Utils.singleBtnMsgDialog(context, context.getString(R.string.str_something_wrong))
                }
            }
        }
    }
}
