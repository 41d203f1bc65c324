/*
 * Renders a chat thread as a RecyclerView list. It handles text, gift stickers, photos, videos,
 * audio and video call cards, call summaries, info lines, call-prompt buttons and a paging footer.
 * getItemViewType hands each MessageItem to getViewType, which classifies it by its system flag,
 * its sender, its entity_type and a JSON payload that Gson parses into CallStatus or ChatPayload.
 * The sender is found by comparing user_id with the signed-in user's id. onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder dispatches on the same type to one init
 * or load method. Taps leave through onItemClick, and the footer's retry goes to
 * mCallback.retryPageLoad. messageList is the only data store; the public add and remove methods
 * keep it and the RecyclerView notifications in step, while getViewType itself rewrites some items
 * into info messages.
 */
package com.jalvovex.creator.ui.chat

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utilskt.formatAWSDateTime
import com.jalvovex.creator.utilskt.formatDateTime
import com.google.gson.Gson
import com.razrcorp.customui.blinkprogress.BlinkingLoader

/**
 * perMinAudioRate and perMinVideoRate are shown verbatim in the pricing line of the audio and
 * video call cards. onItemClick receives four values: the holder's adapterPosition at tap time,
 * the bound item, a call-kind string and an action string. For example, a photo tap sends ("",
 * "artist_photo") and joining an audio call sends ("audio", "join"). mCallback is used only by the
 * footer's retry tap.
 */
class AdapterDirectLineUpdated(
    private var mContext: Context,
    val perMinAudioRate: String,
    val perMinVideoRate: String,
    private var mCallback: PaginationAdapterCallback,
    private var onItemClick: (Int, MessageItem, String, String)->Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing store for every row, including a footer placeholder if addLoadingFooter was called.
     * getItemCount is its size, and getList hands out this same object.
     */
    private var messageList: MutableList<MessageItem> = mutableListOf()
    /**
     * Read only by initNoInternetView and written only by updateNoInternet. It starts true, so a
     * footer row shows the spinner until the caller reports no connection.
     */
    private var isInternet = true

    init {
        messageList.clear()
    }

    /**
     * Inflates one layout per view type. Several types share a layout: all four call request and
     * join types use item_customer_audiocall_requested, both rejected types use
     * item_call_rejected, both missed types use item_missed_call, and both summaries use
     * item_customer_call_sumnmary. The holder class still differs per type. The branch order and
     * mapping must stay in step with onBindViewHolder, whose casts assume the holder class chosen
     * here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == DirectLineConstants.infoMessages) {
            val infoMessage =
                layoutInflater.inflate(R.layout.item_direct_info_messages, parent, false)
            InfoMessages(infoMessage)
        } else if (viewType == DirectLineConstants.messageFromArtist) {
            val artist_msg = layoutInflater.inflate(R.layout.item_artist_msg, parent, false)
            ArtistMessage(artist_msg)
        } else if (viewType == DirectLineConstants.messageFromCustomer) {
            val user_msg = layoutInflater.inflate(R.layout.item_customer_msg, parent, false)
            CustomerMessage(user_msg)
        } else if (viewType == DirectLineConstants.stickerFromArtist) {
            val artist_sticker =
                layoutInflater.inflate(R.layout.item_artist_sticker, parent, false)
            ArtistSticker(artist_sticker)
        } else if (viewType == DirectLineConstants.stickerFromCustomer) {
            val user_sticker = layoutInflater.inflate(R.layout.item_customer_sticker, parent, false)
            CustomerSticker(user_sticker)
        } else if (viewType == DirectLineConstants.photoFromArtist) {
            val artist_photo = layoutInflater.inflate(R.layout.item_artist_photo, parent, false)
            ArtistPhoto(artist_photo)
        } else if (viewType == DirectLineConstants.photoFromCustomer) {
            val user_photo = layoutInflater.inflate(R.layout.item_customer_photo, parent, false)
            CustomerPhoto(user_photo)
        } else if (viewType == DirectLineConstants.videoFromArtist) {
            val artist_video = layoutInflater.inflate(R.layout.item_artist_video, parent, false)
            ArtistVideo(artist_video)
        } else if (viewType == DirectLineConstants.videoFromCustomer) {
            val user_video = layoutInflater.inflate(R.layout.item_customer_video, parent, false)
            CustomerVideo(user_video)
        } else if (viewType == DirectLineConstants.audioCallRequestedCustomer) {
            val cusAudioCallReq =
                layoutInflater.inflate(R.layout.item_customer_audiocall_requested, parent, false)
            CustomerAudioCallRequest(cusAudioCallReq)
        } else if (viewType == DirectLineConstants.audioCallAcceptedArtist ||
            viewType == DirectLineConstants.audioCallAcceptedCustomer
        ) {
            // The artist-accepted and customer-accepted types both get a CustomerJoinAudioCall
            // holder, so both bind as the same enabled "join" card.
            val cusAudioCallReq =
                layoutInflater.inflate(R.layout.item_customer_audiocall_requested, parent, false)
            CustomerJoinAudioCall(cusAudioCallReq)
        } else if (viewType == DirectLineConstants.audioCallRejected) {
            val audioCallRejected =
                layoutInflater.inflate(R.layout.item_call_rejected, parent, false)
            AudioCallRejected(audioCallRejected)
        } else if (viewType == DirectLineConstants.audioCallMissed) {
            val audioCallMissed = layoutInflater.inflate(R.layout.item_missed_call, parent, false)
            AudioCallMissed(audioCallMissed)
        } else if (viewType == DirectLineConstants.audioCallSummary) {
            val audioCallSummary =
                layoutInflater.inflate(R.layout.item_customer_call_sumnmary, parent, false)
            AudioCallSummary(audioCallSummary)
        } else if (viewType == DirectLineConstants.videoCallRequestedCustomer) {
            val cusVideoCallReq =
                layoutInflater.inflate(R.layout.item_customer_audiocall_requested, parent, false)
            CustomerVideoCallRequest(cusVideoCallReq)
        } else if (viewType == DirectLineConstants.videoCallAcceptedArtist ||
            viewType == DirectLineConstants.videoCallAcceptedCustomer
        ) {
            // As with audio, both accepted video types share the CustomerJoinVideoCall holder and
            // bind the same way.
            val cusVideoCallReq =
                layoutInflater.inflate(R.layout.item_customer_audiocall_requested, parent, false)
            CustomerJoinVideoCall(cusVideoCallReq)
        } else if (viewType == DirectLineConstants.videoCallRejected) {
            val videoCallRejected =
                layoutInflater.inflate(R.layout.item_call_rejected, parent, false)
            VideoCallRejected(videoCallRejected)
        } else if (viewType == DirectLineConstants.videoCallMissed) {
            val videoCallMissed = layoutInflater.inflate(R.layout.item_missed_call, parent, false)
            VideoCallMissed(videoCallMissed)
        } else if (viewType == DirectLineConstants.videoCallSummary) {
            val videoCallSummary =
                layoutInflater.inflate(R.layout.item_customer_call_sumnmary, parent, false)
            VideoCallSummary(videoCallSummary)
        } else if (viewType == DirectLineConstants.instantcall) {
            val instantCall = layoutInflater.inflate(R.layout.item_instant_call, parent, false)
            InstantCall(instantCall)
        } else if (viewType == DirectLineConstants.scheduled) {
            val scheduledCall = layoutInflater.inflate(R.layout.item_scheduled_call, parent, false)
            ScheduledCall(scheduledCall)
        } else {
            // Any type not matched above, including the noInternetView value that getViewType
            // returns for unclassified items, gets the paging footer layout.
            val progress = layoutInflater.inflate(R.layout.item_progress, parent, false)
            NoInternetViewHolder(
                progress
            )
        }
    }

    /**
     * The count includes the footer placeholder while it is in the list, because that placeholder
     * is an ordinary MessageItem.
     */
    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * getItemViewType is called again for every comparison in this chain, so a call item's payload
     * is parsed with Gson several times per bind. Each cast relies on RecyclerView passing a
     * holder that onCreateViewHolder built for the same type at this position. If the type for a
     * position changed without a notify, the cast would throw ClassCastException.
     */
    override fun onBindViewHolder(holderCustomer: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == DirectLineConstants.infoMessages) {
            initInfoMessageView(holderCustomer as InfoMessages, position)
        } else if (getItemViewType(position) == DirectLineConstants.messageFromArtist) {
            initArtistView(holderCustomer as ArtistMessage, position)
        } else if (getItemViewType(position) == DirectLineConstants.messageFromCustomer) {
            initCustomerView(holderCustomer as CustomerMessage, position)
        } else if (getItemViewType(position) == DirectLineConstants.stickerFromArtist) {
            loadArtistSticker(holderCustomer as ArtistSticker, position)
        } else if (getItemViewType(position) == DirectLineConstants.stickerFromCustomer) {
            loadCustomerSticker(holderCustomer as CustomerSticker, position)
        } else if (getItemViewType(position) == DirectLineConstants.photoFromArtist) {
            loadArtistPhoto(holderCustomer as ArtistPhoto, position)
        } else if (getItemViewType(position) == DirectLineConstants.photoFromCustomer) {
            loadCustomerPhoto(holderCustomer as CustomerPhoto, position)
        } else if (getItemViewType(position) == DirectLineConstants.videoFromArtist) {
            loadArtistVideo(holderCustomer as ArtistVideo, position)
        } else if (getItemViewType(position) == DirectLineConstants.videoFromCustomer) {
            loadCustomerVideo(holderCustomer as CustomerVideo, position)
        } else if (getItemViewType(position) == DirectLineConstants.audioCallRequestedCustomer) {
            loadCustomerAudioCallRequest(holderCustomer as CustomerAudioCallRequest, position)
        } else if (getItemViewType(position) == DirectLineConstants.audioCallAcceptedArtist ||
            getItemViewType(position) == DirectLineConstants.audioCallAcceptedCustomer
        ) {
            loadCustomerAudioCallJoin(holderCustomer as CustomerJoinAudioCall, position)
        } else if (getItemViewType(position) == DirectLineConstants.audioCallRejected) {
            loadAudioCallRejected(holderCustomer as AudioCallRejected, position)
        } else if (getItemViewType(position) == DirectLineConstants.audioCallMissed) {
            loadAudioMissedCall(holderCustomer as AudioCallMissed, position)
        } else if (getItemViewType(position) == DirectLineConstants.audioCallSummary) {
            loadCustomerAudioCallSummary(holderCustomer as AudioCallSummary, position)
        } else if (getItemViewType(position) == DirectLineConstants.videoCallRequestedCustomer) {
            loadCustomerVideoCallRequest(holderCustomer as CustomerVideoCallRequest, position)
        } else if (getItemViewType(position) == DirectLineConstants.videoCallAcceptedArtist ||
            getItemViewType(position) == DirectLineConstants.videoCallAcceptedCustomer
        ) {
            loadCustomerVideoCallJoin(holderCustomer as CustomerJoinVideoCall, position)
        } else if (getItemViewType(position) == DirectLineConstants.videoCallRejected) {
            loadVideoCallRejected(holderCustomer as VideoCallRejected, position)
        } else if (getItemViewType(position) == DirectLineConstants.videoCallMissed) {
            loadVideoMissedCall(holderCustomer as VideoCallMissed, position)
        } else if (getItemViewType(position) == DirectLineConstants.videoCallSummary) {
            loadCustomerVideoCallSummary(holderCustomer as VideoCallSummary, position)
        } else if (getItemViewType(position) == DirectLineConstants.instantcall) {
            loadInstantCallView(holderCustomer as InstantCall, position)
        } else if (getItemViewType(position) == DirectLineConstants.scheduled) {
            loadScheduleCallView(holderCustomer as ScheduledCall, position)
        } else {
            initNoInternetView(holderCustomer as NoInternetViewHolder, position)
        }
    }

    /**
     * For rows that getViewType rewrote (call ended, block or unblock, system_message), body was
     * filled in before this runs, because RecyclerView asks for the view type before binding. A
     * null or empty body hides llyInfo but keeps the row in the list.
     */
    private fun initInfoMessageView(infoMessages: InfoMessages, position: Int) {
        val message = messageList[position]
        if (!TextUtils.isEmpty(message.body)) {
            infoMessages.llyInfo.visibility = View.VISIBLE
            infoMessages.txtInfoMessage.text = message.body
        } else
            infoMessages.llyInfo.visibility = View.GONE
    }

    /**
     * A null or empty body hides the bubble container and sets no timestamp. A null created_at
     * becomes the text "null" through Kotlin's toString before formatAWSDateTime sees it. The
     * pattern gives month abbreviation, day, two-digit year and a 12-hour time with an AM/PM
     * marker.
     */
    private fun initCustomerView(customerMessage: CustomerMessage, position: Int) {

        val message = messageList[position]
        if (!TextUtils.isEmpty(message.body)) {
            customerMessage.llUserAsk.visibility = View.VISIBLE
            customerMessage.tvUserQuestion.text = message.body
            customerMessage.txtConsumerTimestamp.text =
                formatAWSDateTime(message.created_at.toString(), "MMM dd, yy hh:mm a")
        } else
            customerMessage.llUserAsk.visibility = View.GONE
    }

    /**
     * A "producer" row is any item whose user_id differs from the signed-in user's id, as decided
     * in getMessageBy. Text, visibility and timestamp are handled the same way as in
     * initCustomerView.
     */
    private fun initArtistView(artistMessage: ArtistMessage, position: Int) {
        val message = messageList[position]
        if (!TextUtils.isEmpty(message.body)) {
            artistMessage.llArtistAsk.visibility = View.VISIBLE
            artistMessage.tvCelebAnswer.text = message.body
            artistMessage.txtArtistTimestamp.text =
                formatAWSDateTime(message.created_at.toString(), "MMM dd, yy hh:mm a")
        } else
            artistMessage.llArtistAsk.visibility = View.GONE
    }

    /**
     * The gift item's body is handed to Glide as the image source. dotLoading is hidden on both
     * success and failure. The adapter never sets it back to VISIBLE, so its shown state comes
     * only from the inflated layout.
     */
    private fun loadArtistSticker(artistSticker: ArtistSticker, position: Int) {
        val message = messageList[position]
        // isNullOrEmpty treats both null and "" as "no sticker", which hides the whole bubble and
        // skips the timestamp.
        if (!message.body.isNullOrEmpty()) {
            artistSticker.llArtistAsk.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(message.body)
                .listener(object : RequestListener<Drawable> {
                    // Returning false from either callback lets Glide carry on with its default
                    // handling, so the target still gets the resource or the error drawable.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        artistSticker.dotLoading.visibility = View.GONE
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
            // The timestamp is set right after the request starts, without waiting for the image
            // to arrive.
            artistSticker.txtArtistTimestamp.text =
                formatAWSDateTime(message.created_at.toString(), "MMM dd, yy hh:mm a")
        } else
            artistSticker.llArtistAsk.visibility = View.GONE
    }

    /**
     * Same flow as loadArtistSticker, but the Glide request is tied to the ImageView's context
     * instead of mContext.
     */
    private fun loadCustomerSticker(customerSticker: CustomerSticker, position: Int) {
        val message = messageList[position]
        if (!message.body.isNullOrEmpty()) {
            customerSticker.llUserAsk.visibility = View.VISIBLE
            Glide.with(customerSticker.ivSticker.context)
                .load(message.body)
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
            customerSticker.txtConsumerTimestamp.text =
                formatAWSDateTime(message.created_at.toString(), "MMM dd, yy hh:mm a")
        } else
            customerSticker.llUserAsk.visibility = View.GONE
    }

    /**
     * Paid-content gate for artist photos. When coins parses to more than zero, the image is shown
     * only if Utils.isContentPurchasedNew(message.id) returns true. Otherwise a solid colour
     * drawable replaces the url, so the real picture is never fetched, and the lock overlay shows
     * the price. For example, coins "25" with no purchase sets locked "true" and passes "25" to
     * see_now_at. A null, empty or "0" coins value shows the photo as free.
     */
    private fun loadArtistPhoto(artistPhoto: ArtistPhoto, position: Int) {
        val message = messageList[position]
        if (!message.body.isNullOrEmpty()) {
            artistPhoto.llArtistAsk.visibility = View.VISIBLE
            // clipToOutline makes the image follow the outline of the view (by default its
            // background shape), for example rounded corners.
            artistPhoto.ivPhoto.clipToOutline = true
            // coins must hold an integer string here: toInt throws NumberFormatException for a
            // value such as "2.5". The elvis fallback only covers null.
            if (!message.coins.isNullOrEmpty() && (message.coins?.toInt() ?: 0) > 0) {
                // message and messageList[position] are the same object, so writing locked here
                // also changes the item that the click callback later receives.
                if (Utils.isContentPurchasedNew(message.id)) {
                    messageList[position].locked = "false"
                    artistPhoto.layoutLocked.visibility = View.GONE
                    loadPhoto(
                        message.body!!,
                        null,
                        artistPhoto.ivPhoto,
                        null,
                        artistPhoto.dotLoading
                    )
                } else {
                    // The locked flag is stored on the item, so whoever handles onItemClick can
                    // tell from the message alone whether the photo was gated.
                    messageList[position].locked = "true"
                    // A non-null defaultID makes loadPhoto load a ColorDrawable of that colour
                    // instead of the url.
                    loadPhoto(
                        message.body!!,
                        Color.parseColor("#26252A"),
                        artistPhoto.ivPhoto,
                        null,
                        artistPhoto.dotLoading
                    )
                    artistPhoto.txtSeeNow.text =
                        mContext.getString(R.string.see_now_at, message.coins.toString())
                    artistPhoto.layoutLocked.visibility = View.VISIBLE
                    // The loader is hidden at once in the locked case rather than waiting for the
                    // colour drawable's callback. That callback hides it again harmlessly.
                    artistPhoto.dotLoading.visibility = View.GONE
                }
            } else {
                // The free branch resets both the flag and the overlay, because a recycled holder
                // may still show the lock from an earlier paid item.
                messageList[position].locked = "false"
                artistPhoto.layoutLocked.visibility = View.GONE
                loadPhoto(
                    message.body!!,
                    null,
                    artistPhoto.ivPhoto,
                    null,
                    artistPhoto.dotLoading
                )
            }
            // The listener captures the bound message but reads adapterPosition only when tapped.
            // It reports the current position, which is RecyclerView.NO_POSITION (-1) if the row
            // was removed and the layout has not yet caught up.
            artistPhoto.ivPhoto.setOnClickListener {
                onItemClick.invoke(
                    artistPhoto.adapterPosition,
                    message,
                    "",
                    "artist_photo"
                )
            }
            // The timestamp is written in every non-empty case, locked or not.
            artistPhoto.txtArtistTimestamp.text =
                formatAWSDateTime(message.created_at.toString(), "MMM dd, yy hh:mm a")
        } else {
            artistPhoto.llArtistAsk.visibility = View.GONE
        }
    }

    /**
     * Customer photos have no coin or lock check. The body is always loaded as the image, and the
     * tap reports "customer_photo".
     */
    private fun loadCustomerPhoto(customerPhoto: CustomerPhoto, position: Int) {
        val message = messageList[position]
        if (!message.body.isNullOrEmpty()) {
            customerPhoto.llUserAsk.visibility = View.VISIBLE
            customerPhoto.ivPhoto.clipToOutline = true
            // The listener's only job is to hide the loader when the request finishes either way;
            // it returns false so that Glide still fills ivPhoto.
            Glide.with(mContext)
                .load(message.body)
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
            // Same late read of adapterPosition as the artist photo tap, with the action tag
            // "customer_photo".
            customerPhoto.ivPhoto.setOnClickListener {
                onItemClick.invoke(
                    customerPhoto.adapterPosition,
                    message,
                    "",
                    "customer_photo"
                )
            }
            customerPhoto.txtConsumerTimestamp.text =
                formatAWSDateTime(message.created_at.toString(), "MMM dd, yy hh:mm a")
        } else
            customerPhoto.llUserAsk.visibility = View.GONE
    }

    /**
     * Mirrors loadArtistPhoto's coin gate for videos. It also passes imgPlayIcon to loadPhoto, so
     * the play icon appears once the thumbnail, or the lock colour, has loaded. The body is handed
     * to Glide as the image source in the free and purchased cases.
     */
    private fun loadArtistVideo(artistVideo: ArtistVideo, position: Int) {
        val message = messageList[position]
        if (!message.body.isNullOrEmpty()) {
            artistVideo.llArtistAsk.visibility = View.VISIBLE
            artistVideo.ivPhoto.clipToOutline = true
            // The same integer-string rule for coins applies here as in loadArtistPhoto.
            if (!message.coins.isNullOrEmpty() && (message.coins?.toInt() ?: 0) > 0) {
                if (Utils.isContentPurchasedNew(message.id)) {
                    messageList[position].locked = "false"
                    artistVideo.layoutLocked.visibility = View.GONE
                    loadPhoto(
                        message.body!!,
                        null,
                        artistVideo.ivPhoto,
                        artistVideo.imgPlayIcon,
                        artistVideo.dotLoading
                    )
                } else {
                    // A locked video still shows the play icon over the colour fill, because
                    // loadPhoto makes it visible in onResourceReady whatever was loaded.
                    messageList[position].locked = "true"
                    loadPhoto(
                        message.body!!,
                        Color.parseColor("#26252A"),
                        artistVideo.ivPhoto,
                        artistVideo.imgPlayIcon,
                        artistVideo.dotLoading
                    )
                    artistVideo.txtSeeNow.text =
                        mContext.getString(R.string.see_now_at, message.coins.toString())
                    artistVideo.layoutLocked.visibility = View.VISIBLE
                    artistVideo.dotLoading.visibility = View.GONE
                }
            } else {
                messageList[position].locked = "false"
                artistVideo.layoutLocked.visibility = View.GONE
                loadPhoto(
                    message.body!!,
                    null,
                    artistVideo.ivPhoto,
                    artistVideo.imgPlayIcon,
                    artistVideo.dotLoading
                )
            }
            // The click tag "artist_video" lets the handler tell this row apart from photos, and
            // the message carries the locked flag set above.
            artistVideo.ivPhoto.setOnClickListener {
                onItemClick.invoke(
                    artistVideo.adapterPosition,
                    message,
                    "",
                    "artist_video"
                )
            }
            artistVideo.txtArtistTimestamp.text =
                formatAWSDateTime(message.created_at.toString(), "MMM dd, yy hh:mm a")
        } else
            artistVideo.llArtistAsk.visibility = View.GONE
    }

    /**
     * Customer videos are never gated; the body is loaded straight into ivPhoto.
     */
    private fun loadCustomerVideo(customerVideo: CustomerVideo, position: Int) {
        val message = messageList[position]
        if (!message.body.isNullOrEmpty()) {
            customerVideo.llUserAsk.visibility = View.VISIBLE
            customerVideo.ivPhoto.clipToOutline = true
            Glide.with(mContext)
                .load(message.body)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        customerVideo.dotLoading.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The play icon is made visible only after a successful load. The adapter
                        // never hides it, so a recycled holder may keep it visible from an earlier
                        // row.
                        customerVideo.dotLoading.visibility = View.GONE
                        customerVideo.imgPlayIcon.visibility = View.VISIBLE
                        return false
                    }
                })
                .into(customerVideo.ivPhoto)
            // The tap reports the action "customer_video" with an empty call kind.
            customerVideo.ivPhoto.setOnClickListener {
                onItemClick.invoke(
                    customerVideo.adapterPosition,
                    message,
                    "",
                    "customer_video"
                )
            }
            customerVideo.txtConsumerTimestamp.text =
                formatAWSDateTime(message.created_at.toString(), "MMM dd, yy hh:mm a")
        } else
            customerVideo.llUserAsk.visibility = View.GONE
    }

    /**
     * Builds the pending audio request card. The date line comes from created_at formatted twice,
     * once as a day/month/year date and once as a 24-hour time. The maximum minutes come from the
     * payload's time field, and the price line shows perMinAudioRate. The button is disabled with
     * the view_color tint and black text, and no click listener is set. labelAccept is hidden.
     */
    private fun loadCustomerAudioCallRequest(
        customerAudioCallRequest: CustomerAudioCallRequest,
        position: Int
    ) {
        val message = messageList[position]
        // The payload is parsed again here even though getViewType already parsed it to choose
        // this row type. An empty payload yields a default CallStatus().
        val callStatus = getCallStatus(position)
        // The literal "Audio" is passed as the format argument of _call_requested. The video cards
        // pass "Video" to the same resource.
        customerAudioCallRequest.txtCallRequested.text =
            mContext.getString(R.string._call_requested, "Audio")
        customerAudioCallRequest.tvCallDate.text =
            mContext.getString(
                R.string.audiocall_requested_on,
                formatAWSDateTime(message.created_at.toString(), "dd/MM/yyyy"),
                formatAWSDateTime(message.created_at.toString(), "HH:mm")
            )
        customerAudioCallRequest.tvCallDuration.text =
            mContext.getString(R.string._n_mins_maximum, callStatus.time)
        customerAudioCallRequest.tvCallPricing.text =
            mContext.getString(R.string.minimum_n, perMinAudioRate)
        customerAudioCallRequest.btnRequestedCall.text = mContext.getString(R.string.str_requested)
        // A disabled TextView ignores taps, so no listener is needed for the request state.
        customerAudioCallRequest.btnRequestedCall.isEnabled = false
        customerAudioCallRequest.btnRequestedCall.backgroundTintList =
            ColorStateList.valueOf(mContext.getColor(R.color.view_color))
        customerAudioCallRequest.btnRequestedCall.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.black
            )
        )
        customerAudioCallRequest.labelAccept.visibility = View.GONE
    }

    /**
     * Builds the accepted audio call card. It shows the same text as the request card, but the
     * button reads str_join_now, is enabled, uses the color_theme tint with colorPrimaryBtnText
     * text, and labelAccept is shown. It is reached for both the artist-accepted and the
     * customer-accepted types.
     */
    private fun loadCustomerAudioCallJoin(
        customerJoinAudioCall: CustomerJoinAudioCall,
        position: Int
    ) {
        val message = messageList[position]
        val callStatus = getCallStatus(position)
        customerJoinAudioCall.txtCallRequested.text =
            mContext.getString(R.string._call_requested, "Audio")
        customerJoinAudioCall.tvCallDate.text =
            mContext.getString(
                R.string.audiocall_requested_on,
                formatAWSDateTime(message.created_at.toString(), "dd/MM/yyyy"),
                formatAWSDateTime(message.created_at.toString(), "HH:mm")
            )
        customerJoinAudioCall.tvCallDuration.text =
            mContext.getString(R.string._n_mins_maximum, callStatus.time)
        customerJoinAudioCall.tvCallPricing.text =
            mContext.getString(R.string.minimum_n, perMinAudioRate)
        // Every style property is set on each bind, because this holder type is always drawn in
        // the joinable state.
        customerJoinAudioCall.btnRequestedCall.text = mContext.getString(R.string.str_join_now)
        customerJoinAudioCall.btnRequestedCall.isEnabled = true
        customerJoinAudioCall.btnRequestedCall.backgroundTintList =
            ColorStateList.valueOf(mContext.getColor(R.color.color_theme))
        customerJoinAudioCall.btnRequestedCall.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.colorPrimaryBtnText
            )
        )
        customerJoinAudioCall.labelAccept.visibility = View.VISIBLE
        // callStatus and message are captured when the row is bound. A payload change only reaches
        // the listener after the row is bound again, for example through updateItem's
        // notifyDataSetChanged.
        customerJoinAudioCall.btnRequestedCall.setOnClickListener {
            // For an audiocall item, getViewType already turns audiocallend == 1 into an info row.
            // Here, only videocallend == 1 in the payload leads to the empty call kind; otherwise
            // the kind is "audio".
            if (callStatus.audiocallend == 1 || callStatus.videocallend == 1) {
                onItemClick.invoke(
                    customerJoinAudioCall.adapterPosition,
                    message,
                    "",
                    "join"
                )
            } else {
                onItemClick.invoke(
                    customerJoinAudioCall.adapterPosition,
                    message,
                    "audio",
                    "join"
                )
            }
        }
    }

    /**
     * Only the label is set, from _call_room_rejected with "Audio"; no field of the item is shown.
     */
    private fun loadAudioCallRejected(audioCallRejected: AudioCallRejected, position: Int) {
        val message = messageList[position]

        audioCallRejected.txtCallRejected.text =
            mContext.getString(R.string._call_room_rejected, "Audio")
    }

    /**
     * Only the label is set, from missed_call_from with "Audio". The holder's txtCallRequested
     * field is bound to the txtMissedCall view.
     */
    private fun loadAudioMissedCall(audioCallMissed: AudioCallMissed, position: Int) {
        val message = messageList[position]

        audioCallMissed.txtCallRequested.text =
            mContext.getString(R.string.missed_call_from, "Audio")
    }

    /**
     * Call summary card. Duration and the scheduled start and end come from the parsed payload,
     * and the amount spent comes from the item's coins. scheduled_start_at and scheduled_end_at
     * are each read with the pattern "yyyy-MM-dd HH:mm:ss" and written out twice, once as a
     * day/month/year date and once as a 24-hour time.
     */
    private fun loadCustomerAudioCallSummary(audioCallSummary: AudioCallSummary, position: Int) {
        val message = messageList[position]
        val callStatus = getCallStatus(position)
        audioCallSummary.txtCallSummary.text =
            mContext.getString(R.string._call_summary, "Audio")
        // callStatus.duration is passed as it is; the video summary converts it with toString
        // first.
        audioCallSummary.tvDuration.text =
            mContext.getString(R.string.call_summary_duration, callStatus.duration)
        // If either timestamp is not in "yyyy-MM-dd HH:mm:ss" form, what is shown depends on
        // formatDateTime.
        audioCallSummary.tvCallDateStart.text =
            mContext.getString(
                R.string.call_summary_date_start,
                formatDateTime(
                    callStatus.scheduled_start_at,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd/MM/yyyy"
                ),
                formatDateTime(callStatus.scheduled_start_at, "yyyy-MM-dd HH:mm:ss", "HH:mm")
            )
        audioCallSummary.tvCallDateEnd.text =
            mContext.getString(
                R.string.call_summary_date_end,
                formatDateTime(callStatus.scheduled_end_at, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"),
                formatDateTime(callStatus.scheduled_end_at, "yyyy-MM-dd HH:mm:ss", "HH:mm")
            )
        // A null coins value is shown as the text "null", because Kotlin's toString is applied to
        // it.
        audioCallSummary.tvSpent.text =
            mContext.getString(R.string.call_summary_spent, message.coins.toString())
    }

    /**
     * Same layout and disabled-button styling as the audio request card, but with "Video" and
     * perMinVideoRate. The date line reuses the audiocall_requested_on string.
     */
    private fun loadCustomerVideoCallRequest(
        customerVideoCallRequest: CustomerVideoCallRequest,
        position: Int
    ) {
        val message = messageList[position]
        val callStatus = getCallStatus(position)
        customerVideoCallRequest.txtCallRequested.text =
            mContext.getString(R.string._call_requested, "Video")
        // The same string resource serves audio and video request dates; only the call-kind
        // argument of the title differs.
        customerVideoCallRequest.tvCallDate.text =
            mContext.getString(
                R.string.audiocall_requested_on,
                formatAWSDateTime(message.created_at.toString(), "dd/MM/yyyy"),
                formatAWSDateTime(message.created_at.toString(), "HH:mm")
            )
        customerVideoCallRequest.tvCallDuration.text =
            mContext.getString(R.string._n_mins_maximum, callStatus.time)
        // The pricing line uses perMinVideoRate here, while all audio cards use perMinAudioRate.
        customerVideoCallRequest.tvCallPricing.text =
            mContext.getString(R.string.minimum_n, perMinVideoRate)
        customerVideoCallRequest.btnRequestedCall.text = mContext.getString(R.string.str_requested)
        customerVideoCallRequest.btnRequestedCall.isEnabled = false
        customerVideoCallRequest.btnRequestedCall.backgroundTintList =
            ColorStateList.valueOf(mContext.getColor(R.color.view_color))
        customerVideoCallRequest.btnRequestedCall.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.black
            )
        )
        customerVideoCallRequest.labelAccept.visibility = View.GONE
    }

    /**
     * Video counterpart of loadCustomerAudioCallJoin: an enabled join button with themed colours
     * and labelAccept shown.
     */
    private fun loadCustomerVideoCallJoin(
        customerJoinVideoCall: CustomerJoinVideoCall,
        position: Int
    ) {
        val message = messageList[position]
        val callStatus = getCallStatus(position)
        customerJoinVideoCall.txtCallRequested.text =
            mContext.getString(R.string._call_requested, "Video")
        customerJoinVideoCall.tvCallDate.text =
            mContext.getString(
                R.string.audiocall_requested_on,
                formatAWSDateTime(message.created_at.toString(), "dd/MM/yyyy"),
                formatAWSDateTime(message.created_at.toString(), "HH:mm")
            )
        customerJoinVideoCall.tvCallDuration.text =
            mContext.getString(R.string._n_mins_maximum, callStatus.time)
        customerJoinVideoCall.tvCallPricing.text =
            mContext.getString(R.string.minimum_n, perMinVideoRate)
        customerJoinVideoCall.btnRequestedCall.text = mContext.getString(R.string.str_join_now)
        customerJoinVideoCall.btnRequestedCall.isEnabled = true
        customerJoinVideoCall.btnRequestedCall.backgroundTintList =
            ColorStateList.valueOf(mContext.getColor(R.color.color_theme))
        customerJoinVideoCall.btnRequestedCall.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.colorPrimaryBtnText
            )
        )
        customerJoinVideoCall.labelAccept.visibility = View.VISIBLE
        customerJoinVideoCall.btnRequestedCall.setOnClickListener {
            // getViewType already turns videocallend == 1 into an info row, so here only
            // audiocallend == 1 in the payload sends the empty call kind; otherwise the kind is
            // "video".
            if (callStatus.audiocallend == 1 || callStatus.videocallend == 1) {
                onItemClick.invoke(
                    customerJoinVideoCall.adapterPosition,
                    message,
                    "",
                    "join"
                )
            } else {
                onItemClick.invoke(
                    customerJoinVideoCall.adapterPosition,
                    message,
                    "video",
                    "join"
                )
            }
        }
    }

    /**
     * Only the label is set, from _call_room_rejected with "Video".
     */
    private fun loadVideoCallRejected(videoCallRejected: VideoCallRejected, position: Int) {
        val message = messageList[position]

        videoCallRejected.txtCallRejected.text =
            mContext.getString(R.string._call_room_rejected, "Video")
    }

    /**
     * Only the label is set, from missed_call_from with "Video", on the view bound as
     * txtCallRequested.
     */
    private fun loadVideoMissedCall(videoCallMissed: VideoCallMissed, position: Int) {
        val message = messageList[position]

        videoCallMissed.txtCallRequested.text =
            mContext.getString(R.string.missed_call_from, "Video")
    }

    /**
     * Same summary layout and fields as the audio version, labelled "Video".
     */
    private fun loadCustomerVideoCallSummary(videoCallSummary: VideoCallSummary, position: Int) {
        val message = messageList[position]
        val callStatus = getCallStatus(position)
        videoCallSummary.txtCallSummary.text =
            mContext.getString(R.string._call_summary, "Video")
        // duration is converted to a string here before being passed to call_summary_duration.
        videoCallSummary.tvDuration.text =
            mContext.getString(R.string.call_summary_duration, callStatus.duration.toString())
        videoCallSummary.tvCallDateStart.text =
            mContext.getString(
                R.string.call_summary_date_start,
                formatDateTime(
                    callStatus.scheduled_start_at,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd/MM/yyyy"
                ),
                formatDateTime(callStatus.scheduled_start_at, "yyyy-MM-dd HH:mm:ss", "HH:mm")
            )
        videoCallSummary.tvCallDateEnd.text =
            mContext.getString(
                R.string.call_summary_date_end,
                formatDateTime(callStatus.scheduled_end_at, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"),
                formatDateTime(callStatus.scheduled_end_at, "yyyy-MM-dd HH:mm:ss", "HH:mm")
            )
        videoCallSummary.tvSpent.text =
            mContext.getString(R.string.call_summary_spent, message.coins.toString())
    }

    /**
     * Rows of this type exist only for items with entity_type "instantcall" sent by the other
     * party. Each button sends its own tag as both the call kind and the action.
     */
    private fun loadInstantCallView(instantCall: InstantCall, position: Int) {
        val message = messageList[position]
        // The message is captured at bind time and the position at tap time, as with the media
        // rows.
        instantCall.btnChatInstantAudio.setOnClickListener {
            onItemClick.invoke(
                instantCall.adapterPosition,
                message,
                "instant_audio",
                "instant_audio"
            )
        }

        instantCall.btnChatInstantVideo.setOnClickListener {
            onItemClick.invoke(
                instantCall.adapterPosition,
                message,
                "instant_video",
                "instant_video"
            )
        }
    }

    /**
     * Reached only for "scheduled" items from the other party. The single button reports
     * "scheduled_vc" twice.
     */
    private fun loadScheduleCallView(scheduledCall: ScheduledCall, position: Int) {
        val message = messageList[position]
        scheduledCall.btnChatScheduledCall.setOnClickListener {
            onItemClick.invoke(
                scheduledCall.adapterPosition,
                message,
                "scheduled_vc",
                "scheduled_vc"
            )
        }
    }

    /**
     * Footer row: a spinner while isInternet is true, or the error layout when it is false. The
     * position argument is not read. updateNoInternet triggers a full rebind so that this row
     * switches state.
     */
    private fun initNoInternetView(noInternetViewHolder: NoInternetViewHolder, position: Int) {
        if (isInternet) {
            noInternetViewHolder.loadMoreErrorLayout.visibility = View.GONE
            noInternetViewHolder.loadMoreProgress.visibility = View.VISIBLE
        } else {
            noInternetViewHolder.loadMoreErrorLayout.visibility = View.VISIBLE
            noInternetViewHolder.loadMoreProgress.visibility = View.GONE

            // The retry listener is attached only in the offline branch. It stays on the view
            // afterwards, but the layout is hidden whenever the footer is bound while online.
            noInternetViewHolder.loadMoreErrorLayout.setOnClickListener {
                mCallback.retryPageLoad()
            }
        }
    }

    /**
     * Every call runs the full classification, which may parse JSON and, for some entity types,
     * overwrite the item's system and body fields.
     */
    override fun getItemViewType(position: Int): Int {
        return getViewType(position)
    }

    /**
     * Holder for info rows. llyInfo is the container that initInfoMessageView shows or hides.
     */
    class InfoMessages(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtInfoMessage = itemView.findViewById(R.id.txt_info_message) as TextView
        var llyInfo = itemView.findViewById(R.id.lly_info) as LinearLayout
    }

    class ArtistMessage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCelebAnswer = itemView.findViewById(R.id.tv_artist_chat_text) as TextView
        var txtArtistTimestamp = itemView.findViewById(R.id.txt_artist_timestamp) as TextView
        var llArtistAsk = itemView.findViewById(R.id.layoutArtistChat) as ConstraintLayout

    }

    /**
     * Sticker rows reuse the iv_chat_image id for the gift image; dotLoading is the loader that
     * the Glide callbacks hide.
     */
    class ArtistSticker(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSticker = itemView.findViewById(R.id.iv_chat_image) as ImageView
        var dotLoading = itemView.findViewById(R.id.dotLoading) as BlinkingLoader
        var txtArtistTimestamp = itemView.findViewById(R.id.txt_artist_timestamp) as TextView
        var llArtistAsk = itemView.findViewById(R.id.layoutArtistSticker) as ConstraintLayout

    }

    /**
     * layoutLocked is a ConstraintLayout Group, so changing its visibility shows or hides all of
     * its referenced views together as the lock overlay.
     */
    class ArtistPhoto(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPhoto = itemView.findViewById(R.id.iv_chat_image) as ImageView
        var dotLoading = itemView.findViewById(R.id.dotLoading) as BlinkingLoader
        var txtSeeNow = itemView.findViewById(R.id.txtSeeNow) as TextView
        /**
         * txtSeeNow sits inside the lock overlay and receives the price text when the photo is
         * gated.
         */
        var layoutLocked = itemView.findViewById(R.id.layoutLocked) as Group
        var txtArtistTimestamp = itemView.findViewById(R.id.txt_artist_timestamp) as TextView
        var llArtistAsk = itemView.findViewById(R.id.layoutArtistPhoto) as ConstraintLayout
    }

    class ArtistVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPhoto = itemView.findViewById(R.id.iv_chat_image) as ImageView
        var dotLoading = itemView.findViewById(R.id.dotLoading) as BlinkingLoader
        var txtArtistTimestamp = itemView.findViewById(R.id.txt_artist_timestamp) as TextView
        var imgPlayIcon = itemView.findViewById(R.id.imgPlayIcon) as ImageView
        var txtSeeNow = itemView.findViewById(R.id.txtSeeNow) as TextView
        var layoutLocked = itemView.findViewById(R.id.layoutLocked) as Group
        var llArtistAsk = itemView.findViewById(R.id.layoutArtistVideo) as ConstraintLayout
    }

    class CustomerMessage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtConsumerTimestamp = itemView.findViewById(R.id.txt_consumer_timestamp) as TextView
        var tvUserQuestion = itemView.findViewById(R.id.tv_user_chat_text) as TextView
        var llUserAsk = itemView.findViewById(R.id.layoutCustomerChat) as ConstraintLayout

    }

    class CustomerSticker(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtConsumerTimestamp = itemView.findViewById(R.id.txt_consumer_timestamp) as TextView
        var ivSticker = itemView.findViewById(R.id.iv_chat_image) as ImageView
        var dotLoading = itemView.findViewById(R.id.dotLoading) as BlinkingLoader
        var llUserAsk = itemView.findViewById(R.id.layoutCustomerSticker) as ConstraintLayout
    }

    class CustomerPhoto(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtConsumerTimestamp = itemView.findViewById(R.id.txt_consumer_timestamp) as TextView
        var ivPhoto = itemView.findViewById(R.id.iv_chat_image) as ImageView
        var dotLoading = itemView.findViewById(R.id.dotLoading) as BlinkingLoader
        var llUserAsk = itemView.findViewById(R.id.layoutCustomerPhoto) as ConstraintLayout
    }

    class CustomerVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtConsumerTimestamp = itemView.findViewById(R.id.txt_consumer_timestamp) as TextView
        var ivPhoto = itemView.findViewById(R.id.iv_chat_image) as ImageView
        var dotLoading = itemView.findViewById(R.id.dotLoading) as BlinkingLoader
        var imgPlayIcon = itemView.findViewById(R.id.imgPlayIcon) as ImageView
        var llUserAsk = itemView.findViewById(R.id.layoutCustomerVideo) as ConstraintLayout
    }

    /**
     * The four call request and join holders have identical fields and bind the same layout. Their
     * distinct classes are what let onBindViewHolder's casts pick the request or join binder.
     */
    class CustomerAudioCallRequest(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCallRequested = itemView.findViewById(R.id.txtCallRequested) as TextView
        var tvCallDate = itemView.findViewById(R.id.tvCallDate) as TextView
        var tvCallDuration = itemView.findViewById(R.id.tvCallDuration) as TextView
        var tvCallPricing = itemView.findViewById(R.id.tvCallPricing) as TextView
        /**
         * The button is looked up as a TextView; backgroundTintList, setTextColor and isEnabled
         * are all available on that type.
         */
        var btnRequestedCall = itemView.findViewById(R.id.btnRequestedCall) as TextView
        var labelAccept = itemView.findViewById(R.id.labelAccept) as TextView
        var layoutCustomerCallRequest =
            itemView.findViewById(R.id.layoutCustomerCallRequest) as ConstraintLayout
    }

    class CustomerVideoCallRequest(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCallRequested = itemView.findViewById(R.id.txtCallRequested) as TextView
        var tvCallDate = itemView.findViewById(R.id.tvCallDate) as TextView
        var tvCallDuration = itemView.findViewById(R.id.tvCallDuration) as TextView
        var tvCallPricing = itemView.findViewById(R.id.tvCallPricing) as TextView
        var btnRequestedCall = itemView.findViewById(R.id.btnRequestedCall) as TextView
        var labelAccept = itemView.findViewById(R.id.labelAccept) as TextView
        var layoutCustomerCallRequest =
            itemView.findViewById(R.id.layoutCustomerCallRequest) as ConstraintLayout
    }

    /**
     * It is used for both the artist-accepted and the customer-accepted audio types.
     */
    class CustomerJoinAudioCall(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCallRequested = itemView.findViewById(R.id.txtCallRequested) as TextView
        var tvCallDate = itemView.findViewById(R.id.tvCallDate) as TextView
        var tvCallDuration = itemView.findViewById(R.id.tvCallDuration) as TextView
        var tvCallPricing = itemView.findViewById(R.id.tvCallPricing) as TextView
        var btnRequestedCall = itemView.findViewById(R.id.btnRequestedCall) as TextView
        var labelAccept = itemView.findViewById(R.id.labelAccept) as TextView
        var layoutCustomerCallRequest =
            itemView.findViewById(R.id.layoutCustomerCallRequest) as ConstraintLayout
    }

    class CustomerJoinVideoCall(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCallRequested = itemView.findViewById(R.id.txtCallRequested) as TextView
        var tvCallDate = itemView.findViewById(R.id.tvCallDate) as TextView
        var tvCallDuration = itemView.findViewById(R.id.tvCallDuration) as TextView
        var tvCallPricing = itemView.findViewById(R.id.tvCallPricing) as TextView
        var btnRequestedCall = itemView.findViewById(R.id.btnRequestedCall) as TextView
        var labelAccept = itemView.findViewById(R.id.labelAccept) as TextView
        var layoutCustomerCallRequest =
            itemView.findViewById(R.id.layoutCustomerCallRequest) as ConstraintLayout
    }

    /**
     * Shared field layout with VideoCallRejected; only the label text differs between the two.
     */
    class AudioCallRejected(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCallRejected = itemView.findViewById(R.id.txtCallRejected) as TextView
        var layoutCallRejected = itemView.findViewById(R.id.layoutCallRejected) as ConstraintLayout
    }

    /**
     * The field name txtCallRequested refers to the txtMissedCall view in item_missed_call.
     */
    class AudioCallMissed(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCallRequested = itemView.findViewById(R.id.txtMissedCall) as TextView
        var layoutMissedCall = itemView.findViewById(R.id.layoutMissedCall) as ConstraintLayout
    }

    class VideoCallRejected(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCallRejected = itemView.findViewById(R.id.txtCallRejected) as TextView
        var layoutCallRejected = itemView.findViewById(R.id.layoutCallRejected) as ConstraintLayout
    }

    class VideoCallMissed(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCallRequested = itemView.findViewById(R.id.txtMissedCall) as TextView
        var layoutMissedCall = itemView.findViewById(R.id.layoutMissedCall) as ConstraintLayout
    }

    class AudioCallSummary(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCallSummary = itemView.findViewById(R.id.txtCallSummary) as TextView
        var tvDuration = itemView.findViewById(R.id.tvDuration) as TextView
        var tvCallDateStart = itemView.findViewById(R.id.tvCallDateStart) as TextView
        var tvCallDateEnd = itemView.findViewById(R.id.tvCallDateEnd) as TextView
        var tvSpent = itemView.findViewById(R.id.tvSpent) as TextView
        var layoutCallSummary = itemView.findViewById(R.id.layoutCallSummary) as ConstraintLayout
    }

    class VideoCallSummary(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCallSummary = itemView.findViewById(R.id.txtCallSummary) as TextView
        var tvDuration = itemView.findViewById(R.id.tvDuration) as TextView
        var tvCallDateStart = itemView.findViewById(R.id.tvCallDateStart) as TextView
        var tvCallDateEnd = itemView.findViewById(R.id.tvCallDateEnd) as TextView
        var tvSpent = itemView.findViewById(R.id.tvSpent) as TextView
        var layoutCallSummary = itemView.findViewById(R.id.layoutCallSummary) as ConstraintLayout
    }

    /**
     * Both buttons are bound by loadInstantCallView, each with its own click tag.
     */
    class InstantCall(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var btnChatInstantAudio = itemView.findViewById(R.id.btnChatInstantAudio) as Button
        var btnChatInstantVideo = itemView.findViewById(R.id.btnChatInstantVideo) as Button
    }

    class ScheduledCall(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var btnChatScheduledCall = itemView.findViewById(R.id.btnChatScheduledCall) as Button
    }

    /**
     * Fields are assigned in init through generic findViewById with the type taken from the
     * declaration.
     */
    class NoInternetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var loadMoreProgress: ProgressBar
        var loadMoreErrorLayout: LinearLayout

        init {
            // Both views come from item_progress, which every unmatched view type inflates.
            loadMoreProgress = itemView.findViewById(R.id.loadmore_progress)
            loadMoreErrorLayout = itemView.findViewById(R.id.loadmore_errorlayout)
        }
    }

    /**
     * Returns a default CallStatus() when the payload is null or empty. Otherwise Gson parses it,
     * and malformed JSON makes fromJson throw. It is called from getViewType and from several
     * binders, so each row may parse the same payload many times.
     */
    private fun getCallStatus(position: Int): CallStatus {
        var data = CallStatus()
        if (!messageList[position].payload.isNullOrEmpty()) {
            // Gson creates the object with CallStatus's no-argument constructor, so keys absent
            // from the JSON keep the values that constructor gives.
            data = Gson().fromJson(messageList[position].payload, CallStatus::class.java)
        }
        return data
    }

    /**
     * When defaultID is non-null, a drawable of that colour is loaded instead of url. imgPlayIcon is null for photos. For
     * videos it is only made visible in onResourceReady, so a failed load leaves it in whatever
     * state the recycled view had.
     */
    private fun loadPhoto(
        url: String,
        defaultID: Int?,
        ivPhoto: ImageView,
        imgPlayIcon: ImageView?,
        dotLoading: BlinkingLoader
    ) {
        // The request is tied to mContext's lifecycle. Both callbacks return false, so Glide still
        // puts the loaded drawable, or its error drawable, into ivPhoto.
        Glide.with(mContext)
            .load(defaultID?.let { ColorDrawable(it) } ?: url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    dotLoading.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    dotLoading.visibility = View.GONE
                    // For photos imgPlayIcon is null, so this safe call does nothing.
                    imgPlayIcon?.visibility = View.VISIBLE
                    return false
                }
            })
            .into(ivPhoto)
    }

    /**
     * Appends the item and notifies its new last index; for example, a list of 10 gets the item at
     * index 10 and notifies 10.
     */
    fun add(message: MessageItem) {
        messageList.add(message)
        notifyItemInserted(messageList.size - 1)
    }

    /**
     * A null list is ignored. For example, adding 5 items to 10 notifies the range that starts at
     * 15 - 5 = 10 with a count of 5. An empty list notifies a range of length 0.
     */
    fun addSublist(list: List<MessageItem>?) {
        if (list == null) return
        messageList.addAll(list)
        // The start index is computed after addAll, so it is the old size.
        notifyItemRangeInserted(messageList.size - list.size, list.size)
    }

    /**
     * position must be within 0 until size, or the set throws IndexOutOfBoundsException.
     * notifyDataSetChanged rebinds every row and re-runs getViewType for every item, not just this
     * one.
     */
    fun updateItem(position: Int, updatedItem: MessageItem) {
        messageList[position] = updatedItem
        notifyDataSetChanged()
    }

    /**
     * position may be 0..size; later items shift up by one, and only the new index is notified.
     */
    fun add(position: Int, message: MessageItem) {
        messageList.add(position, message)
        notifyItemInserted(position)
    }

    /**
     * The parameter shadows the messageList field, so the loop walks the argument, while
     * add(message) appends to the field. Each item is notified separately as it is inserted.
     */
    fun addAll(messageList: List<MessageItem>) {
        for (message in messageList) {
            add(message)
        }
    }

    /**
     * This returns the live backing list, not a copy, so later adapter changes and getViewType's
     * rewrites show through it.
     */
    fun getList(): List<MessageItem> {
        return messageList
    }

    /**
     * indexOf finds the first element equal to message by equals. If there is no match, including
     * a null argument, nothing is removed or notified.
     */
    fun remove(message: MessageItem?) {
        val position = messageList.indexOf(message)
        if (position > -1) {
            messageList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Negative positions are ignored, but a position at or past size makes removeAt throw
     * IndexOutOfBoundsException.
     */
    fun removeAt(position: Int) {
        if (position > -1) {
            messageList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Removes items one at a time from the front, with a separate notifyItemRemoved(0) for each.
     * indexOf always finds index 0 because getItem(0) is the first element, so the loop ends after
     * itemCount removals.
     */
    fun clear() {
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    fun getItem(position: Int): MessageItem {
        return messageList[position]
    }

    /**
     * The footer is an empty MessageItem(). When none of getViewType's checks match its default
     * fields, it falls through to the noInternetView type, which inflates item_progress.
     */
    fun addLoadingFooter() {
        add(MessageItem())
    }

    /**
     * The list must not be empty: getItem(-1) would throw IndexOutOfBoundsException. Only the last
     * item is checked.
     */
    fun removeLoadingFooter() {
        val position = messageList.size - 1
        val result = getItem(position)
        // A null body is what marks the footer, so any other last item whose body is null would be
        // removed as well.
        if (result.body == null) {
            messageList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * A full notifyDataSetChanged is used, so every row, not only the footer, is rebound with the
     * new flag.
     */
    fun updateNoInternet(isInternet: Boolean) {
        this.isInternet = isInternet
        notifyDataSetChanged()
    }

    /**
     * Order of checks matters. system == "true" is tested first, so items rewritten below as info
     * rows take that first branch on every later call. Text, gift, photo and video items split by
     * sender. Call items are classified from their payload, summaries go straight to their types,
     * and block, unblock and system_message items are turned into info rows. instantcall and
     * scheduled items give their button rows only when the other party sent them; anything
     * unmatched becomes the footer type.
     */
    private fun getViewType(position: Int): Int {
        return when {
            "true" == messageList[position].system ->
                DirectLineConstants.infoMessages
            "producer" == getMessageBy(position) && "text" == messageList[position].entity_type ->
                DirectLineConstants.messageFromArtist
            "customer" == getMessageBy(position) && "text" == messageList[position].entity_type ->
                DirectLineConstants.messageFromCustomer
            "producer" == getMessageBy(position) && "gift" == messageList[position].entity_type ->
                DirectLineConstants.stickerFromArtist
            "customer" == getMessageBy(position) && "gift" == messageList[position].entity_type ->
                DirectLineConstants.stickerFromCustomer
            "producer" == getMessageBy(position) && "photo" == messageList[position].entity_type ->
                DirectLineConstants.photoFromArtist
            "customer" == getMessageBy(position) && "photo" == messageList[position].entity_type ->
                DirectLineConstants.photoFromCustomer
            "producer" == getMessageBy(position) && "video" == messageList[position].entity_type ->
                DirectLineConstants.videoFromArtist
            "customer" == getMessageBy(position) && "video" == messageList[position].entity_type ->
                DirectLineConstants.videoFromCustomer
            "audiocall" == messageList[position].entity_type -> {
                // Status checks run in priority order: missed beats rejected, and rejected beats
                // ended. For example, a payload with both missedcall = 1 and audiocallrejected = 1
                // gives audioCallMissed.
                val callStatus = getCallStatus(position)
                if (callStatus.missedcall == 1) {
                    DirectLineConstants.audioCallMissed
                } else if (callStatus.audiocallrejected == 1) {
                    DirectLineConstants.audioCallRejected
                } else if (callStatus.audiocallend == 1) {
                    // The item itself is rewritten, so from now on it is an info row with this
                    // fixed text, and getList callers see the change too.
                    messageList[position].system = "true"
                    messageList[position].body = "Audio Call Ended"
                    DirectLineConstants.infoMessages
                } else {
                    // Creator 1 and user 0 gives audioCallAcceptedArtist; both 1 gives
                    // audioCallAcceptedCustomer. Every other combination, including creator 0 with
                    // user 1, falls to the requested card.
                    if (callStatus.audiocallacceptedcreator == 1 && callStatus.audiocallaccepteduser == 0) {
                        DirectLineConstants.audioCallAcceptedArtist
                    } else if (callStatus.audiocallacceptedcreator == 1 && callStatus.audiocallaccepteduser == 1) {
                        DirectLineConstants.audioCallAcceptedCustomer
                    } else {
                        DirectLineConstants.audioCallRequestedCustomer
                    }
                }
            }
            "videocall" == messageList[position].entity_type -> {
                // Same priority as the audio branch: missed, then rejected, then ended, then the
                // acceptance flags, all read from the video fields.
                val callStatus = getCallStatus(position)
                if (callStatus.missedcall == 1) {
                    DirectLineConstants.videoCallMissed
                } else if (callStatus.videocallrejected == 1) {
                    DirectLineConstants.videoCallRejected
                } else if (callStatus.videocallend == 1) {
                    messageList[position].system = "true"
                    messageList[position].body = "Video Call Ended"
                    DirectLineConstants.infoMessages
                } else {
                    // Creator 1 and user 0 gives videoCallAcceptedArtist; both 1 gives
                    // videoCallAcceptedCustomer; everything else gives the requested card.
                    if (callStatus.videocallacceptedcreator == 1 && callStatus.videocallaccepteduser == 0) {
                        DirectLineConstants.videoCallAcceptedArtist
                    } else if (callStatus.videocallacceptedcreator == 1 && callStatus.videocallaccepteduser == 1) {
                        DirectLineConstants.videoCallAcceptedCustomer
                    } else {
                        DirectLineConstants.videoCallRequestedCustomer
                    }
                }
            }
            "audiocallsummary" == messageList[position].entity_type ->
                DirectLineConstants.audioCallSummary
            "videocallsummary" == messageList[position].entity_type ->
                DirectLineConstants.videoCallSummary
            "block" == messageList[position].entity_type || "unblock" == messageList[position].entity_type -> {
                // The info text comes from the payload's customer field. With an empty payload, it
                // is whatever ChatPayload() holds, and a null there hides the info row when it is
                // bound.
                val chatPayload = getChatPayload(position)
                messageList[position].system = "true"
                messageList[position].body = chatPayload.customer
                DirectLineConstants.infoMessages
            }
            "system_message" == messageList[position].entity_type -> {
                // Handled exactly like block and unblock: the item is marked as a system message
                // and its body is replaced with the payload's customer text.
                val chatPayload = getChatPayload(position)
                messageList[position].system = "true"
                messageList[position].body = chatPayload.customer
                DirectLineConstants.infoMessages
            }
            "instantcall" == messageList[position].entity_type && "producer" == getMessageBy(
                position
            ) -> DirectLineConstants.instantcall
            "scheduled" == messageList[position].entity_type && "producer" == getMessageBy(
                position
            ) -> DirectLineConstants.scheduled
            else -> DirectLineConstants.noInternetView
        }
    }

    /**
     * Returns a default ChatPayload() for a null or empty payload. Otherwise Gson parses it, and
     * malformed JSON throws.
     */
    private fun getChatPayload(position: Int): ChatPayload {
        var data = ChatPayload()
        if (!messageList[position].payload.isNullOrEmpty()) {
            data = Gson().fromJson(messageList[position].payload, ChatPayload::class.java)
        }
        return data
    }

    /**
     * An item counts as "customer" when its user_id equals the signed-in user's id. If
     * getInstance() or userDetails is null, the right side is null, so only an item with a null
     * user_id counts as "customer".
     */
    private fun getMessageBy(position: Int): String {
        return if (messageList[position].user_id == SingletonUserInfo.getInstance()?.userDetails?.id) {
            "customer"
        } else {
            "producer"
        }
    }

    /**
     * The id is the position, so an item's id changes whenever items are inserted or removed
     * before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
