package com.jalvovex.creator.ui.chat

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast
import com.amplifyframework.api.graphql.GraphQLResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.models.sqlite.PurchaseContent
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.home.AgoraDynamicKeyResponse
import com.jalvovex.creator.utils.SqliteDBHandler
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.videocall.VcUserInfo
import com.jalvovex.creator.videocall.VideoCallActivity
import com.jalvovex.creator.videocall.VideoCallListItem
import retrofit2.Response
import java.util.Locale

/*
 * The listeners and callbacks FragmentDirectLineNew hands to its prompts, its instant-call dialog,
 * its call timer, its message subscription, its pay-now dialog and its Agora key request. They
 * reach the fragment only through its non-private members.
 */

private const val SCREEN_NAME = "Directline Screen"

/**
 * How long an instant call request rings before it is reported as missed: one minute.
 */
private const val CALL_RING_MILLIS = 60_000L

/**
 * A tapped prompt is put in the message box and sent as a typed message would be, through the send
 * button, so it passes the same login, network, price and balance checks. The prompt list gives the
 * prompt at the tapped position; the tapped item itself is used when the row has gone.
 */
internal fun createPromptClickHandler(
    promptsList: List<PromptMsg>,
    frag: FragmentDirectLineNew
): (Int, PromptMsg) -> Unit = { position, tapped ->
    val prompt = promptsList.getOrNull(position) ?: tapped
    frag.binding.edtMessage.setText(prompt.desc)
    frag.binding.llPredefTags.visibility = View.GONE
    // The position is logged 1-based, so the first prompt is "Pos: 1".
    Utils.sendEventGA(SCREEN_NAME, "predef sendMsg send direct line", "Pos: ${position + 1}, Title: ${prompt.title}")
    frag.binding.llySendMsg.performClick()
}

/**
 * Listener of the instant audio call dialog: every action ("call", "low_balance", "recharge") goes
 * to the fragment's handler, and is logged.
 */
internal fun instantAudioCallListener(frag: FragmentDirectLineNew): (String, String, InstantCallBottomDialog) -> Unit =
    { src, callType, dialog ->
        Utils.sendEventGA(SCREEN_NAME, "Instant Audio Call", src)
        frag.onInstantCallClickAction(src, callType, dialog)
    }

/**
 * Listener of the instant video call dialog, as instantAudioCallListener.
 */
internal fun instantVideoCallListener(frag: FragmentDirectLineNew): (String, String, InstantCallBottomDialog) -> Unit =
    { src, callType, dialog ->
        Utils.sendEventGA(SCREEN_NAME, "Instant Video Call", src)
        frag.onInstantCallClickAction(src, callType, dialog)
    }

/**
 * Rings a call request msgId of callType ("audio" or "video"). If the creator has not answered when
 * it runs out, the request is posted as missed; the fragment cancels it when an answer arrives or
 * its view goes.
 */
internal fun newCountdownTimer(callType: String, frag: FragmentDirectLineNew, msgId: String): CountDownTimer =
    object : CountDownTimer(CALL_RING_MILLIS, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            if (frag.view == null) return
            val missedType = if (callType.lowercase(Locale.ROOT) == "audio") DirectLineConstants.audioCallMissed
            else DirectLineConstants.videoCallMissed
            frag.postMessage(msgId, null, missedType)
        }
    }

/**
 * A message created in the room (by the creator, the server, or this user on another screen).
 * Messages of another room, or arriving after the view is gone, are dropped. A message already in
 * the list (same id) replaces it, which is how a call request shows its new state; any other is
 * added at the bottom. A call request that has been answered stops its ringing timer.
 */
internal fun handleSubscriptionMessage(
    response: GraphQLResponse<MessageItemNew>,
    frag: FragmentDirectLineNew,
    roomId: String
) {
    if (frag.view == null || roomId != FragmentDirectLineNew.roomId) return
    if (response.hasErrors()) {
        Log.e(frag.TAG, "Subscription errors: ${response.errors}")
        return
    }
    val created = response.data ?: return
    val item = MessageItem(
        id = created.id,
        body = created.body,
        entity_type = created.entity_type,
        payload = created.payload,
        user_id = created.user_id,
        created_at = created.created_at,
        coins = created.coins
    )
    showMessage(frag, item)

    if ((item.entity_type == "audiocall" || item.entity_type == "videocall") && isCallAnswered(item.payload)) {
        frag.countDownTimer?.cancel()
    }
}

private fun isCallAnswered(payload: String?): Boolean {
    if (payload.isNullOrEmpty()) return false
    val status = try {
        Gson().fromJson(payload, CallStatus::class.java)
    } catch (e: JsonSyntaxException) {
        return false
    } ?: return false
    return status.audiocallacceptedcreator == 1 || status.videocallacceptedcreator == 1 ||
            status.audiocallrejected == 1 || status.videocallrejected == 1 ||
            status.missedcall == 1 || status.audiocallend == 1 || status.videocallend == 1
}

/**
 * A creator photo or video was bought for amount coins: it is recorded as bought (so the list
 * keeps it unlocked when redrawn), its row is redrawn, and it is shown.
 */
internal fun handlePurchaseResponse(messageItem: MessageItem, frag: FragmentDirectLineNew, amount: Int) {
    if (!Utils.isContentPurchasedNew(messageItem.id)) {
        val purchase = PurchaseContent()
        purchase.id = messageItem.id
        purchase.type = messageItem.entity_type
        purchase.is_purchased = "true"
        SqliteDBHandler.getInstance().insertData(SqliteDBHandler.TABLE_PURCHASED_CONTENT, purchase)
    }
    messageItem.locked = "false"
    Utils.sendEventGA(SCREEN_NAME, "Unlock Direct Line ${messageItem.entity_type}", "Success : $amount coins")
    if (frag.view == null) return

    val position = frag.adapterDirectLine.getList().indexOf(messageItem)
    if (position >= 0) frag.adapterDirectLine.notifyItemChanged(position)
    if (messageItem.body.isNullOrEmpty()) return
    if (messageItem.entity_type == "video") frag.openVideoUrl(messageItem.body!!)
    else Utils.showDialogFullImage(frag.requireActivity(), messageItem.body)
}

/**
 * Answer to the Agora keys asked for to join an accepted instant call (action "join") of callType
 * ("audio" or "video"): with the keys, the call screen opens on the room's channel; otherwise the
 * reason is shown.
 */
internal fun dynamicKeysCallback(
    action: String,
    frag: FragmentDirectLineNew,
    messageItem: MessageItem,
    callType: String
): RestCallBack<AgoraDynamicKeyResponse> = object : RestCallBack<AgoraDynamicKeyResponse>() {

    override fun onResponseSuccess(response: Response<AgoraDynamicKeyResponse>?) {
        if (!frag.isAdded) return
        val body = response?.body()
        val config = body?.data
        if (body == null || body.error || config == null) {
            val msg = body?.errorMessages?.firstOrNull() ?: frag.getString(R.string.str_something_went_wrong)
            Toast.makeText(frag.requireContext(), msg, Toast.LENGTH_SHORT).show()
            Utils.sendEventGA(SCREEN_NAME, "Agora Dynamic Keys API : $action", "Error : $msg")
            return
        }
        val appId = if (config.agoraAppId.isNullOrEmpty()) config.appId else config.agoraAppId
        val token = config.accessToken
        val channel = if (config.channel.isNullOrEmpty()) FragmentDirectLineNew.roomId else config.channel
        val customerUid = config.customerUid
        val customerId = config.customerId ?: SingletonUserInfo.getInstance().userDetails?.id ?: ""
        if (appId.isNullOrEmpty() || token.isNullOrEmpty() || channel.isNullOrEmpty() || customerUid.isNullOrEmpty()) {
            Utils.showToastMsg(frag.requireContext(), "Invalid credentials")
            Utils.sendEventGA(SCREEN_NAME, "Agora Dynamic Keys API : $action", "Error : incomplete keys")
            return
        }
        // The call is answered, so it no longer rings towards a missed call.
        frag.countDownTimer?.cancel()
        val artist = frag.artistConfig?.artist
        val call = VideoCallListItem(
            id = messageItem.id,
            type = callType,
            status = "accepted",
            customerId = customerId,
            artistId = frag.artistConfig?.artistId,
            vcArtistInfo = VcUserInfo("${artist?.firstName ?: ""} ${artist?.lastName ?: ""}".trim())
        )
        Utils.sendEventGA(SCREEN_NAME, "Agora Dynamic Keys API : $action", "Success : $callType")
        VideoCallActivity.launch(
            frag.requireContext(), config, appId, token, channel, customerUid, customerId,
            config.rtmToken ?: "", call
        )
    }

    override fun onResponseFailure(errorCode: Int, msg: String?) {
        if (!frag.isAdded) return
        Toast.makeText(frag.requireContext(), msg ?: frag.getString(R.string.str_something_went_wrong), Toast.LENGTH_SHORT).show()
        Utils.sendEventGA(SCREEN_NAME, "Agora Dynamic Keys API : $action", "Failure : $msg")
    }
}

/**
 * Puts a message at the bottom of the open chat, or, when the list already holds it, replaces it
 * there; so a message that comes both as a send's answer and through the subscription shows once.
 * Two messages are the same when their ids match; a message known without an id (a photo sent
 * through the passbook) matches one of the same kind with the same body.
 */
internal fun showMessage(frag: FragmentDirectLineNew, item: MessageItem) {
    val adapter = frag.adapterDirectLine
    val position = adapter.getList().indexOfFirst {
        if (!it.id.isNullOrEmpty() && !item.id.isNullOrEmpty()) it.id == item.id
        else it.body != null && it.body == item.body && it.entity_type == item.entity_type
    }
    if (position >= 0) {
        adapter.updateItem(position, item)
    } else {
        adapter.add(0, item)
        frag.binding.rcvChats.scrollToPosition(0)
    }
    frag.binding.layoutWelcome.visibility = View.GONE
    frag.binding.rcvChats.visibility = View.VISIBLE
}
