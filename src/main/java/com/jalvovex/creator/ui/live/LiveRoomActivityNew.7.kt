package com.jalvovex.creator.ui.live

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityMultihostBinding
import com.jalvovex.creator.ui.chat.GiftModel
import com.jalvovex.creator.ui.chat.LiveGiftCategories
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.ui.home.ArtistConfig
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utils.ViewUtils
import com.jalvovex.creator.utilskt.EventConstant
import com.jalvovex.creator.utilskt.FbAppEventsLogger
import com.google.gson.Gson

class LiveRoomActivityNew : AppCompatActivity() {

    var liveDetails: Meta? = null
    var agoraConfig: AgoraConfig? = null
    var customerUid: String = ""
    var rtmCustomerId: String = ""
    private var artistId: String? = null
    lateinit var binding: ActivityMultihostBinding

    var adapterLiveAudience: LiveAudienceAdapter? = null
    private var adapterLiveQuickSticker: AdapterLiveQuickSticker? = null

    private var isBlockedByCreator = false
    private var onRequestBtnClicked = false
    private var badgeCount = 0

    private var allGiftsCategoriesData: LiveGiftCategories? = null
    private var artistDetailsData: ArtistConfig? = null
    private var artistMenuList: ArrayList<Meta>? = null

    /**
     * Stays empty until the gift list response supplies quantities.
     */
    private var quantitiesArray: IntArray = IntArray(0)

    private fun initViewModel() {
        // Request API to get if current customerId is blocked by artist
        val map = HashMap<String, String?>()
        // Both liveDetails and its id must be set before this runs, or the !! throws before any
        // observer is registered.
        map["live_id"] = liveDetails?.id!!
        map["customer_id"] = rtmCustomerId
        map["artist_id"] = artistId
        liveViewModel.livesBlockedCustomersApi(map)
        // Observer for blocked customers list
        val blockedCustomersList = liveViewModel.blockedCustomersList
        blockedCustomersList.observe(this) { t ->
            isBlockedByCreator = t.contains(rtmCustomerId)
            runOnUiThread {
                binding.tvSendHi.visibility =
                    if (isBlockedByCreator) View.GONE else View.VISIBLE
                // Comment box visibility is re-applied on every blocked-list update, comparing the
                // flag as the string "true".
                handleCommentBoxVisibility(liveDetails?.isCommentboxEnable() == "true")
            }
        }
        // Observer for audience list of live
        val addedCustomerList = liveViewModel.addedCustomerList
        addedCustomerList.observe(this) {
            for (model in it) {
                // Every emitted list is appended in full, one adapter item per model.
                adapterLiveAudience?.add(liveViewModel.getDataFromAudienceList(model))
            }
        }
        setMyBullet(liveViewModel.getLevelColor(agoraConfig?.levelColor))
        setMyVipLevelOnGiftDialog()
        // Get artist details by slug
        val artistDetails = liveViewModel.getArtistDetails(liveDetails?.slug ?: "")
        artistDetails.observe(this) {
            artistDetailsData = it
        }
        // Get live artist menu
        val artistMenuApi = liveViewModel.getArtistMenuApi(liveDetails?.artistId ?: "")
        artistMenuApi.observe(this) {
            artistMenuList = it
            // The menu is kept for later use and also drives the creator services.
            initCreatorServices(it)
        }
        // Get live quick gifts
        val liveQuickGifts = liveViewModel.getLiveQuickGifts(liveDetails?.artistId ?: "")
        liveQuickGifts.observe(this) {
            if (it.list.isNotEmpty()) {
                adapterLiveQuickSticker?.add(it.list)
            }
        }
        // Get all gifts
        val liveGifts = liveViewModel.getLiveGifts(liveDetails?.artistId ?: "")
        liveGifts.observe(this) {
            allGiftsCategoriesData = it.giftCategories
            if (allGiftsCategoriesData != null) {
                setGiftTabsData()
                if (null != it.quantities && it.quantities!!.isNotEmpty())
                    quantitiesArray = it.quantities!!
                // Keeps the earlier quantities when the response has none. The first quantity is
                // the default shown.
                setStickerQuantity(quantitiesArray[0].toString())
            }
        }
        // Result of sending a gift
        val mutableSendGiftsResponse = liveViewModel.mutableSendGiftsResponse
        mutableSendGiftsResponse.observe(this) {
            if (it != null && it.status_code == 200) {
                // With no coins_after_txn from the server, the new balance is the stored balance
                // minus the pack price, e.g. 500 - 120 = 380. A missing pack counts as 0 coins.
                SingletonUserInfo.getInstance().setUpWalletBalance(
                    (if (TextUtils.isEmpty(it.data!!.purchase!!.coins_after_txn)) {
                        (SingletonUserInfo.getInstance()
                            ?.walletBalance
                            .toString()
                            .toInt()
                                - (giftsPackItem?.coins ?: 0))
                    } else {
                        it.data?.purchase
                            ?.coins_after_txn
                            ?.toInt()
                    }).toString()
                )
                // The logged amount is the pack price, or 0 when no pack is selected.
                FbAppEventsLogger.coinsSpent(
                    EventConstant.LIVE,
                    EventConstant.GIFT,
                    (giftsPackItem?.coins ?: 0).toString()
                )
                // Shows the server's coins_after_txn when present, otherwise the stored balance
                // minus the pack price.
                ViewUtils.setText(
                    binding.gifts.tvCoinBalance,
                    if (it.data?.purchase?.coins_after_txn != null)
                        it.data!!.purchase!!.coins_after_txn
                    else
                        "" + (SingletonUserInfo.getInstance()!!
                            .walletBalance.toString()
                            .toLong() - (giftsPackItem?.coins ?: 0))
                )
                checkIfWalletBalanceLow()
            }
        }

        // Get data about joined users on queue
        val requestedDataOnLiveEntered = liveViewModel.requestedDataOnLiveEntered
        requestedDataOnLiveEntered.observe(this) {
            if (!it.isNullOrEmpty()) {
                for (model in it) {
                    // Entries without a customerUid are skipped when updating the badge.
                    model.customerUid?.let { uid ->
                        badgeCount(true, uid)
                    }
                }
            }
        }

        // Get data about joined users on request call
        val requestedDataOnJoinCall = liveViewModel.requestedDataOnJoinCall
        requestedDataOnJoinCall.observe(this) {
            // Handle the request call button accordingly
            if (onRequestBtnClicked) {
                if (!it.isNullOrEmpty()) {
                    // State 1 marks a queued join request. State 2 below marks the user as already
                    // on the call.
                    requestBtnStatus(1)
                    liveViewModel.membersVCOnJoinCall(liveDetails?.id)
                    badgeCount(true, customerUid)

                    // Send the join request message to the live
                    val map = liveViewModel.requestedJoinMessage(
                        customerUid.toInt(),
                        agoraConfig
                    )
                    // customerUid must be numeric by now, since toInt() above throws
                    // NumberFormatException otherwise.
                    val json = Gson().toJson(map)
                    sendMessages(json)
                }
                // Show an alert if 30 or more users have requested on queue
                if (it.size >= 30) {
                    // The alert fires at 30 or more queued requests, even when the join message
                    // was also sent above.
                    alertToUser("co_host_requested")
                }
            }
        }

        // Get data about joined users on entered live
        val memberDataOnLiveEntered = liveViewModel.memberDataOnLiveEntered
        memberDataOnLiveEntered.observe(this) {
            if (!it.isNullOrEmpty()) {
                for (model in it) {
                    // If the current user is among the members, send the video join message
                    // and show the call actions
                    if (model.customerId == rtmCustomerId) {
                        val map = liveViewModel.videoJoinMessage(
                            model.customerUid,
                            agoraConfig
                        )
                        val json = Gson().toJson(map)
                        sendMessages(json)
                        requestBtnStatus(2)
                        binding.llCallAction.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Get data about members on join call
        val memberDataOnJoinCall = liveViewModel.memberDataOnJoinCall
        memberDataOnJoinCall.observe(this) {
            // Handle the request call button accordingly
            if (!it.isNullOrEmpty() && it.size >= 3) {
                // Show an alert if 3 or more members are already on the call
                alertToUser("co_host_request")
                // With 3 or more members the requested frame is hidden. Fewer members show it only
                // while this user's request is pending.
                binding.ivRequestedFrame.visibility = View.GONE
            } else if (onRequestBtnClicked) {
                binding.ivRequestedFrame.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Shared by every instance of this activity. Only the coin price is read here, to work out
         * balances after a gift.
         */
        var giftsPackItem: GiftModel? = null
    }

}
