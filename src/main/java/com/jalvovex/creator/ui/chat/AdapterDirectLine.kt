/*
 * Shows a chat thread in a RecyclerView, turning each BucketInnerContent into one of eight row
 * kinds: info line, text, sticker or photo, from the producer side or the customer side, or a
 * footer row. getViewType picks the kind from the system flag and the message_by/type pair.
 * onCreateViewHolder inflates the matching layout and onBindViewHolder casts the holder back to
 * the same kind and calls its bind method. Text goes straight into TextViews, and stickers, photos
 * and avatars load through Glide while a blinking loader shows. The add/remove methods keep
 * messageList and the adapter notifications in step, and the footer row shows a progress bar or a
 * retry layout that depends on the isInternet flag.
 */
package com.jalvovex.creator.ui.chat

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.squareup.picasso.Picasso
import com.jalvovex.creator.R
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.models.BucketInnerContent
import com.jalvovex.creator.utils.ImageUtils
import com.jalvovex.creator.utils.TextViewUtils
import com.jalvovex.creator.utils.Utils
import com.razrcorp.customui.CircleImageView
import com.razrcorp.customui.blinkprogress.BlinkingLoader

/**
 * mContext is used by every Glide call and is cast to Activity when a photo is tapped. mCallback
 * is only called from the footer's retry layout.
 */
class AdapterDirectLine(
    private val mContext: Context,
    private val mCallback: PaginationAdapterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the only data source for positions, counts and view types. Change it only through
     * add, remove, clear and removeLoadingFooter, because each of them sends the matching notify
     * call. A silent change could make onBindViewHolder compute a type that does not match the
     * holder it was given, and the cast would then fail.
     */
    private var messageList: ArrayList<BucketInnerContent>
    /**
     * View type codes returned by getViewType and matched in both onCreate and onBind. The value 1
     * is also what every unmatched item gets, so it doubles as the footer type.
     */
    private val noInternetView = 1
    private val messageFromArtist = 2
    private val messageFromCustomer = 3
    private val infoMessages = 4
    private val stickerFromCustomer = 5
    private val stickerFromArtist = 6
    private val photoFromCustomer = 7
    private val photoFromArtist = 8
    /**
     * This flag is read only when a footer row is bound. Because it starts as true, a footer shows
     * its progress bar until updateNoInternet(false) is called.
     */
    private var isInternet = true

    init {
        messageList = java.util.ArrayList()
        messageList.clear()
    }


    /**
     * The else branch inflates item_progress for noInternetView and for any code not listed above,
     * so an unknown message kind shows as a footer row rather than crashing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        when {
            viewType == messageFromArtist -> {
                val v1 = inflater.inflate(R.layout.direct_item_artist_ask, parent, false)
                viewHolder = ArtistMessage(v1)
            }
            viewType == messageFromCustomer -> {
                val v2 = inflater.inflate(R.layout.direct_item_user_ask, parent, false)
                viewHolder = CustomerMessage(v2)
            }
            viewType == infoMessages -> {
                val v3 = inflater.inflate(R.layout.item_direct_info_messages, parent, false)
                viewHolder = InfoMessages(v3)
            }
            viewType == stickerFromArtist -> {
                val v4 = inflater.inflate(R.layout.item_artist_sticker_directline, parent, false)
                viewHolder = ArtistSticker(v4)
            }
            viewType == stickerFromCustomer -> {
                val v4 = inflater.inflate(R.layout.item_user_sticker_directline, parent, false)
                viewHolder = CustomerSticker(v4)
            }
            viewType == photoFromArtist -> {
                val v4 = inflater.inflate(R.layout.item_artist_photo_directline, parent, false)
                viewHolder = ArtistPhoto(v4)
            }
            viewType == photoFromCustomer -> {
                val v4 = inflater.inflate(R.layout.item_user_photo_directline, parent, false)
                viewHolder = CustomerPhoto(v4)
            }
            else -> {
                val v3 = inflater.inflate(R.layout.item_progress, parent, false)
                viewHolder = NoInternetViewHolder(v3)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return messageList.size
    }


    /**
     * The type is computed again from the item rather than read from the holder. Each cast
     * therefore holds only while the item at this position still gives the same type it had when
     * the holder was created.
     */
    override fun onBindViewHolder(customerMessage: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when {
            viewType == messageFromArtist -> {
                val artistMessage = customerMessage as ArtistMessage
                initArtistView(artistMessage, position)
            }
            viewType == messageFromCustomer -> {
                val customerMessage1 = customerMessage as CustomerMessage
                initCustomerView(customerMessage1, position)
            }
            viewType == infoMessages -> {
                val infoMessagesCustomerMessage = customerMessage as InfoMessages
                initInfoMessageView(infoMessagesCustomerMessage, position)
            }
            viewType == stickerFromArtist -> {
                val artistSticker = customerMessage as ArtistSticker
                loadArtistSticker(artistSticker, position)
            }
            viewType == stickerFromCustomer -> {
                val customerSticker = customerMessage as CustomerSticker
                loadCustomerSticker(customerSticker, position)
            }
            viewType == photoFromArtist -> {
                val artistPhoto = customerMessage as ArtistPhoto
                loadArtistPhoto(artistPhoto, position)
            }
            viewType == photoFromCustomer -> {
                val customerPhoto = customerMessage as CustomerPhoto
                loadCustomerPhoto(customerPhoto, position)
            }
            else -> {
                val noInternetViewHolder = customerMessage as NoInternetViewHolder
                initNoInternetView(noInternetViewHolder)
            }
        }
    }


    /**
     * An item with an empty or null message hides the whole info block (GONE), so it takes no
     * height in the list.
     */
    private fun initInfoMessageView(infoMessages: InfoMessages, position: Int) {
        val r = messageList[position]
        when {
            !TextUtils.isEmpty(r.message) -> {
                infoMessages.llyInfo.visibility = View.VISIBLE
                infoMessages.txtInfoMessage.text = r.message
            }
            else -> infoMessages.llyInfo.visibility = View.GONE
        }
    }

    /**
     * Binds text, timestamp, read tick and avatar. Every branch sets each of these views
     * explicitly, because a recycled holder keeps whatever the previous item left behind.
     */
    private fun initCustomerView(customerMessage: CustomerMessage, position: Int) {
        val r = messageList[position]
        when {
            !TextUtils.isEmpty(r.message) -> {
                customerMessage.llUserAsk.visibility = ViewGroup.VISIBLE
                customerMessage.tvUserQuestion.text = r.message
                if (!TextUtils.isEmpty(r.date)) {
                    // The setter takes pixels, so the gap between the timestamp and the tick is 5
                    // px on every screen density.
                    customerMessage.txtConsumerTimestamp.compoundDrawablePadding = 5
                    customerMessage.txtConsumerTimestamp.text = r.date
                    customerMessage.txtConsumerTimestamp.visibility = ViewGroup.VISIBLE
                    // Only the exact string "true" shows the double-tick drawable. Values such as
                    // "1", "TRUE" or null clear it.
                    if ("true" == r.read) {
                        customerMessage.txtConsumerTimestamp.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_done_all,
                            0
                        )
                    } else {
                        // Without this reset, a recycled row that last showed a read message would
                        // keep the tick on an unread one.
                        customerMessage.txtConsumerTimestamp.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                    }
                } else {
                    customerMessage.txtConsumerTimestamp.compoundDrawablePadding = 0
                    // INVISIBLE rather than GONE keeps the timestamp's space, so bubbles with and
                    // without a date keep the same layout height.
                    customerMessage.txtConsumerTimestamp.visibility = (ViewGroup.INVISIBLE)
                    customerMessage.txtConsumerTimestamp.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
                // With no picture, the avatar is cleared.
                if (!TextUtils.isEmpty(r.picture)) {
                    // pbCustomer goes along with the avatar view and URL.
                    ImageUtils.loadImageUrl(
                        customerMessage.ivUserPic,
                        r.picture,
                        customerMessage.pbCustomer
                    )
                } else {
                    // Cancels any Picasso request still aimed at this recycled avatar, so an
                    // earlier load cannot fill it after it has been cleared.
                    Picasso.get().cancelRequest(customerMessage.ivUserPic)
                    customerMessage.ivUserPic.setImageDrawable(null)
                }
            }
            else -> customerMessage.llUserAsk.visibility = ViewGroup.GONE
        }
    }

    /**
     * Artist text rows have no avatar or read tick. Only the bubble text and the timestamp are
     * bound, and an empty message hides the bubble.
     */
    private fun initArtistView(artistMessage: ArtistMessage, position: Int) {
        val r = messageList[position]
        if (!TextUtils.isEmpty(r.message)) {
            artistMessage.llArtistAsk.visibility = View.VISIBLE
            artistMessage.tvCelebAnswer.setText(r.message)
            TextViewUtils.setText(artistMessage.txtArtistTimestamp, r.date)
        } else {
            artistMessage.llArtistAsk.visibility = View.GONE
        }


    }

    /**
     * For sticker rows, message holds the image source that Glide loads, not display text. The
     * loader is shown again on every bind so that a recycled row does not show a stale finished
     * state.
     */
    private fun loadArtistSticker(artistSticker: ArtistSticker, position: Int) {
        val r = messageList[position]
        if (!TextUtils.isEmpty(r.message)) {
            artistSticker.llArtistAsk.visibility = View.VISIBLE
            artistSticker.dotLoading.visibility = View.VISIBLE
            // Calling into() on the same ImageView makes Glide cancel the request that a previous
            // bind of this holder left there.
            Glide.with(mContext)
                .load(r.message)
                .listener(object : RequestListener<Drawable> {
                    // The loading dots go away once the sticker has loaded or failed
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        artistSticker.dotLoading.visibility = View.GONE
                        // Returning false lets Glide go on to apply its normal error or resource
                        // handling to the target. The listener only hides the loader.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        artistSticker.dotLoading.visibility = View.GONE
                        return false
                    }
                })
                .into(artistSticker.ivSticker)

            TextViewUtils.setText(artistSticker.txtArtistTimestamp, r.date)

        } else {
            artistSticker.llArtistAsk.visibility = View.GONE
        }

    }

    /**
     * Same flow as the artist sticker, plus a Glide load of the sender's avatar from picture.
     */
    private fun loadCustomerSticker(customerSticker: CustomerSticker, position: Int) {
        val r = messageList[position]
        if (!TextUtils.isEmpty(r.message)) {
            customerSticker.llUserAsk.visibility = View.VISIBLE
            customerSticker.dotLoading.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(r.message)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        customerSticker.dotLoading.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        customerSticker.dotLoading.visibility = View.GONE
                        return false
                    }
                })
                .into(customerSticker.ivSticker)

            // This avatar load has no listener and no progress view. A null or empty picture is
            // passed to Glide as is.
            Glide.with(mContext)
                .load(r.picture).into(customerSticker.ivUserPic)
            TextViewUtils.setText(customerSticker.txtConsumerTimestamp, r.date)

        } else {
            customerSticker.llUserAsk.visibility = View.GONE
        }


    }

    /**
     * Photo rows work like sticker rows, and the image also opens full screen when tapped.
     */
    private fun loadArtistPhoto(artistPhoto: ArtistPhoto, position: Int) {
        val r = messageList[position]
        if (!TextUtils.isEmpty(r.message)) {
            artistPhoto.llArtistAsk.visibility = View.VISIBLE
            artistPhoto.dotLoading.visibility = View.VISIBLE
            // Clips the photo to its view outline, so the drawable follows the shape given by the
            // view's background.
            artistPhoto.ivPhoto.clipToOutline = true
            Glide.with(mContext)
                .load(r.message)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        artistPhoto.dotLoading.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        artistPhoto.dotLoading.visibility = View.GONE
                        return false
                    }
                })
                .into(artistPhoto.ivPhoto)
            // The lambda captures this bind's item, and the listener is set again on every bind,
            // so a recycled row always opens its current image. The cast requires mContext to be
            // an Activity, or the tap throws ClassCastException.
            artistPhoto.ivPhoto.setOnClickListener {
                Utils.showDialogFullImage(mContext as Activity, r.message)
            }

            TextViewUtils.setText(artistPhoto.txtArtistTimestamp, r.date)

        } else {
            artistPhoto.llArtistAsk.visibility = View.GONE
        }

    }

    /**
     * Mirrors loadArtistPhoto on the customer side, and also loads the avatar from picture with
     * Glide.
     */
    private fun loadCustomerPhoto(customerPhoto: CustomerPhoto, position: Int) {
        val r = messageList[position]
        if (!TextUtils.isEmpty(r.message)) {
            customerPhoto.llUserAsk.visibility = View.VISIBLE
            customerPhoto.dotLoading.visibility = View.VISIBLE
            customerPhoto.ivPhoto.clipToOutline = true
            Glide.with(mContext)
                .load(r.message)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        customerPhoto.dotLoading.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        customerPhoto.dotLoading.visibility = View.GONE
                        return false
                    }
                })
                .into(customerPhoto.ivPhoto)
            // Needs mContext to be an Activity, as in loadArtistPhoto.
            customerPhoto.ivPhoto.setOnClickListener {
                Utils.showDialogFullImage(mContext as Activity, r.message)
            }



            // As with the customer sticker, this avatar is loaded without a listener.
            Glide.with(mContext)
                .load(r.picture).into(customerPhoto.ivUserPic)
            TextViewUtils.setText(customerPhoto.txtConsumerTimestamp, r.date)

        } else {
            customerPhoto.llUserAsk.visibility = View.GONE
        }


    }

    /**
     * The progress bar and the error layout are always set to opposite visibility, so exactly one
     * of them shows.
     */
    private fun initNoInternetView(noInternetViewHolder: NoInternetViewHolder) {
        if (isInternet) {
            noInternetViewHolder.loadMoreErrorLayout.visibility = View.GONE
            noInternetViewHolder.loadMoreProgress.visibility = View.VISIBLE
        } else {
            noInternetViewHolder.loadMoreErrorLayout.visibility = View.VISIBLE
            noInternetViewHolder.loadMoreProgress.visibility = View.GONE
            // The click listener is attached only in the offline branch. It stays on the view
            // after going back online, but the layout is then GONE and cannot be tapped.
            noInternetViewHolder.loadMoreErrorLayout.setOnClickListener { mCallback.retryPageLoad() }
        }
    }

    override fun getItemViewType(position: Int): Int {

        return getViewType(position)
    }

    // System messages first, then sender and content type; anything else is the loading footer
    private fun getViewType(position: Int): Int {

        // Checks run top to bottom. For example, system="true" with message_by="producer" and
        // type="text" gives 4 (info), not 2. A producer item with type="video" matches nothing and
        // gives 1, so it is drawn as a footer row.
        return when {
            "true" == messageList[position].system -> infoMessages
            "producer" == messageList[position].message_by && "text" == messageList[position].type -> messageFromArtist
            "customer" == messageList[position].message_by && "text" == messageList[position].type -> messageFromCustomer
            "producer" == messageList[position].message_by && "gift" == messageList[position].type -> stickerFromArtist
            "customer" == messageList[position].message_by && "gift" == messageList[position].type -> stickerFromCustomer
            "producer" == messageList[position].message_by && "photo" == messageList[position].type -> photoFromArtist
            "customer" == messageList[position].message_by && "photo" == messageList[position].type -> photoFromCustomer
            else -> noInternetView
        }
    }


    /**
     * Appends at the end, then reports the new last index. For example, with 3 items the new one
     * goes to index 3 and notifyItemInserted(3) is sent.
     */
    fun add(r: BucketInnerContent) {
        messageList.add(r)
        notifyItemInserted(messageList.size - 1)
    }

    /**
     * The position must be in 0..size, or ArrayList.add throws IndexOutOfBoundsException. Items at
     * or after the position shift down by one.
     */
    fun add(position: Int, r: BucketInnerContent) {
        messageList.add(position, r)
        notifyItemInserted(position)
    }

    /**
     * The parameter shadows the field, so the loop walks the argument. Each element gets its own
     * notifyItemInserted, so adding 20 items sends 20 notifications.
     */
    fun addAll(messageList: List<BucketInnerContent>) {
        for (r in messageList) {
            add(r)
        }
    }

    /**
     * Removes the first element equal to r. A null or absent r gives -1 and nothing changes.
     */
    fun remove(r: BucketInnerContent?) {
        val position = messageList.indexOf(r)
        if (position > -1) {
            messageList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Each pass removes index 0, because indexOf finds the element at index 0 no later than index
     * 0. The loop ends with the list empty, after one notifyItemRemoved(0) per item.
     */
    fun clear() {
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until size.
     */
    fun getItem(position: Int): BucketInnerContent {
        return messageList[position]
    }

    /**
     * Appends an item built with no values. It reaches the footer type only if its fields match
     * none of the pairs in getViewType.
     */
    fun addLoadingFooter() {
        add(BucketInnerContent())
    }

    /**
     * Looks at the last item only, and removes it only when its message is null, so a real last
     * message with a non-null message stays. The list must not be empty: on an empty list, size
     * minus 1 is -1 and getItem throws.
     */
    fun removeLoadingFooter() {
        val position = messageList.size - 1
        val item = getItem(position)
        if (item.message == null) {
            messageList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Rebinds every row, although only footer rows read isInternet. This is how a visible footer
     * switches between progress and retry.
     */
    fun updateNoInternet(isInternet: Boolean) {
        this.isInternet = isInternet
        notifyDataSetChanged()
    }

    /**
     * The ID is the current index, so it changes for every item after an insertion or removal
     * point.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each holder looks up its views once, at creation. Both photo and sticker layouts use
     * iv_chat_image for the image, and binding relies on these ids being present in each inflated
     * layout.
     */
    class ArtistPhoto(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var ivPhoto: ImageView = itemView.findViewById(R.id.iv_chat_image)
        var dotLoading: BlinkingLoader = itemView.findViewById(R.id.dotLoading)
        var txtArtistTimestamp: TextView = itemView.findViewById(R.id.txt_artist_timestamp)
        var llArtistAsk: LinearLayout = itemView.findViewById(R.id.ll_artist_ask)
    }

    class ArtistSticker(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var ivSticker: ImageView = itemView.findViewById(R.id.iv_chat_image)
        var dotLoading: BlinkingLoader = itemView.findViewById(R.id.dotLoading)
        var txtArtistTimestamp: TextView = itemView.findViewById(R.id.txt_artist_timestamp)
        var llArtistAsk: LinearLayout = itemView.findViewById(R.id.ll_artist_ask)
    }

    class ArtistMessage(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvCelebAnswer: TextView = itemView.findViewById(R.id.tv_artist_chat_text)
        var txtArtistTimestamp: TextView = itemView.findViewById(R.id.txt_artist_timestamp)
        var llArtistAsk: LinearLayout = itemView.findViewById(R.id.ll_artist_ask)
    }

    /**
     * pbCustomer is looked up here as well.
     */
    class CustomerPhoto(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var pbCustomer: ProgressBar = itemView.findViewById(R.id.pb_customer)
        var txtConsumerTimestamp: TextView = itemView.findViewById(R.id.txt_consumer_timestamp)
        var ivPhoto: ImageView = itemView.findViewById(R.id.iv_chat_image)
        var dotLoading: BlinkingLoader = itemView.findViewById(R.id.dotLoading)
        var ivUserPic: CircleImageView = itemView.findViewById(R.id.iv_user_pic)
        var llUserAsk: LinearLayout = itemView.findViewById(R.id.ll_user_ask)
    }

    class CustomerSticker(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var pbCustomer: ProgressBar = itemView.findViewById(R.id.pb_customer)
        var txtConsumerTimestamp: TextView = itemView.findViewById(R.id.txt_consumer_timestamp)
        var ivSticker: ImageView = itemView.findViewById(R.id.iv_chat_image)
        var dotLoading: BlinkingLoader = itemView.findViewById(R.id.dotLoading)
        var ivUserPic: CircleImageView = itemView.findViewById(R.id.iv_user_pic)
        var llUserAsk: LinearLayout = itemView.findViewById(R.id.ll_user_ask)
    }

    /**
     * Only this holder's pbCustomer is used in binding: it is passed to ImageUtils.loadImageUrl
     * together with the avatar.
     */
    class CustomerMessage(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var pbCustomer: ProgressBar = itemView.findViewById(R.id.pb_customer)
        var txtConsumerTimestamp: TextView = itemView.findViewById(R.id.txt_consumer_timestamp)
        var tvUserQuestion: TextView = itemView.findViewById(R.id.tv_user_chat_text)
        var ivUserPic: CircleImageView = itemView.findViewById(R.id.iv_user_pic)
        var llUserAsk: LinearLayout = itemView.findViewById(R.id.ll_user_ask)
    }

    /**
     * llyInfo is the container that is hidden for empty info messages. txtInfoMessage holds the
     * text.
     */
    class InfoMessages(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var txtInfoMessage: TextView = itemView.findViewById(R.id.txt_info_message)
        var llyInfo: LinearLayout = itemView.findViewById(R.id.lly_info)
    }

    /**
     * Holds the two alternating views of the item_progress footer: the progress bar shown online
     * and the retry layout shown offline.
     */
    class NoInternetViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var loadMoreProgress: ProgressBar = itemView.findViewById(R.id.loadmore_progress)
        var loadMoreErrorLayout: LinearLayout = itemView.findViewById(R.id.loadmore_errorlayout)
    }
}
