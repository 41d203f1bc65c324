/*
 * Backs the live-stream screen by fetching join keys, artist config, the menu, gift catalogs,
 * audience lists and co-host lists, and handing each result to a MutableLiveData the UI observes.
 * Every network method enqueues its request on a retrofit2-backed RestCallBack and returns at
 * once. Results arrive later through postValue, so observers see only the latest value, and posts
 * made close together may be merged into one. A second group of methods builds string-keyed
 * message maps for chat, gifts, entries and co-host events, mostly keyed by the constants declared
 * near the top. Those maps fall back to default level number, level name and color when
 * AgoraConfig lacks them. Sending a gift builds its map and also fires the spend request, which
 * sets mutableSendGiftEnabled back to true when the request finishes.
 */
package com.jalvovex.creator.ui.live

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.models.NetworkState
import com.jalvovex.creator.models.NetworkStatus
import com.jalvovex.creator.models.gifts.CustomerSendResponseNew
import com.jalvovex.creator.retrofit.ApiClientNew
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.PassbookApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.chat.FollowData
import com.jalvovex.creator.ui.chat.FollowResponse
import com.jalvovex.creator.ui.chat.GiftData
import com.jalvovex.creator.ui.chat.GiftModel
import com.jalvovex.creator.ui.chat.GiftsResponse
import com.jalvovex.creator.ui.chat.LiveGiftData
import com.jalvovex.creator.ui.chat.LiveGiftsResponse
import com.jalvovex.creator.ui.home.AddCustomerResponse
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.ui.home.AgoraDynamicKeyResponse
import com.jalvovex.creator.ui.home.ArtistConfig
import com.jalvovex.creator.ui.home.ArtistConfigResponse
import com.jalvovex.creator.ui.home.BlockedCustomerResponse
import com.jalvovex.creator.ui.home.CollectionResponse
import com.jalvovex.creator.ui.home.LiveCustomersList
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utils.Utils
import retrofit2.Response

class LiveViewModel : ViewModel() {

     /**
      * Receives a JoinLiveResponse from callDynamicKeysApi. On success it holds the event and its
      * AgoraConfig. On any failure it holds an all-null response, so observers must check
      * agoraConfig for null before joining.
      */
     val joinLiveResponse = MutableLiveData<JoinLiveResponse>()
    /**
     * Private backing store exposed only through the return value of getArtistDetails. Every call
     * to that method returns this same instance.
     */
    private val mutableArtistData = MutableLiveData<ArtistConfig>()
    /**
     * Filled by getArtistMenuApi from the first sorter's meta list. It is set to an empty list
     * when the HTTP response is unsuccessful.
     */
    private val mutableArtistMenuData = MutableLiveData<ArrayList<Meta>>()
    private val mutableQuickGiftsData = MutableLiveData<GiftData>()
    private val mutableLiveGiftsData = MutableLiveData<LiveGiftData>()
    /**
     * Set to the parsed spend response, or to null on failure, by callSendLiveGiftApi. Observers
     * cannot tell a failed request from a successful response with no body.
     */
    val mutableSendGiftsResponse = MutableLiveData<CustomerSendResponseNew?>()

    /**
     * Audience list from livesAddCustomerApi. It becomes an empty list when the body has no list.
     * On failure it is not updated.
     */
    var addedCustomerList = MutableLiveData<ArrayList<LiveCustomersList>>()
    /**
     * Blocked customer ids from livesBlockedCustomersApi. Like addedCustomerList, it keeps its old
     * value when the request fails.
     */
    var blockedCustomersList = MutableLiveData<ArrayList<String>>()
    /**
     * Reports progress only for getArtistDetails. It moves from LOADING to SUCCESS, ERROR or
     * FAILED; ERROR carries code 200 and the server's first error message.
     */
    val mutableNetworkState = MutableLiveData<NetworkState>()
    /**
     * Starts as true. callSendLiveGiftApi posts true again on both success and failure, so any
     * code that turns it off to block repeat taps is always released when the request ends.
     */
    val mutableSendGiftEnabled = MutableLiveData(true)
    /**
     * Read once in init. getUserID prefixes it, so the uid in outgoing messages stays the same for
     * this ViewModel's lifetime.
     */
    private var deviceId: String = ""

    // Multihost
    var requestedDataOnLiveEntered = MutableLiveData<ArrayList<MultiHostList>>()
    /**
     * Each co-host list has its own LiveData so that results from different triggers do not
     * overwrite one another. requestVideoCall, requestVCLiveEntered, requestedBtnClicked,
     * membersVCLiveEntered and membersVCOnJoinCall each post only to their own list, and clearData
     * empties all five.
     */
    var requestedDataOnJoinCall = MutableLiveData<ArrayList<MultiHostList>>()
    var requestedDataOnBtnClick = MutableLiveData<ArrayList<MultiHostList>>()
    var memberDataOnLiveEntered = MutableLiveData<ArrayList<MultiHostList>>()
    var memberDataOnJoinCall = MutableLiveData<ArrayList<MultiHostList>>()

    /**
     * Holds the FollowData from getUserFollow. It becomes null when the request fails or returns
     * no data.
     */
    private val mutableUserFollow = MutableLiveData<FollowData?>()

    /**
     * These key names are shared by every message builder and by getEntryGift. The code reading a
     * map must use the same strings, so renaming a value changes the message format.
     */
    val NAME: String = "userName"
    val COMMENT: String = "userComment"
    val PROFILEPIC: String = "userProfilePic"
    val UID: String = "userUid"
    val USERID: String = "user_id"
    val TIMESTAMP: String = "userTimeStamp"
    val GIFTURL: String = "giftUrl"
    val GIFTCOMBOCOUNT: String = "giftComboCount"
    val GIFTCOMBONAME: String = "giftComboName"
    val GIFTCOST: String = "giftCost"
    val TYPE: String = "type"
    val GIFT_TYPE: String = "gift_type"
    val USERLEVEL: String = "user_level"
    val USERLEVELNUM: String = "user_level_number"
    val LEVELIMAGE: String = "level_image"
    val LEVELCOLOR: String = "level_color"
    val COMMENT_TYPE: String = "comment_type"

    /**
     * Runs before any method, so deviceId is already set whenever getUserID builds a uid.
     */
    init {
        deviceId = Utils.getDeviceId()
    }

    /**
     * Joins only when the event status is exactly "ongoing". Example: coins "0" is treated as free
     * and requests keys directly. Coins "50" or an empty string needs either a recorded purchase
     * from Utils.isEventPurchased or the livePurchased flag. A non-numeric coins string makes
     * toInt throw NumberFormatException. The context parameter is not read.
     */
    fun checkBroadcasterStatus(context: Context, liveObj: Meta) {
        if (liveObj.status == "ongoing") {
            // isEmpty is checked first, so an empty coins string skips toInt and falls through to
            // the purchase check.
            if (!TextUtils.isEmpty(liveObj.coins) && liveObj.coins?.toInt() == 0) {
                callDynamicKeysApi(liveObj, liveObj.artistId!!)
            } else if (Utils.isEventPurchased(liveObj.id) || liveObj.livePurchased) {
                callDynamicKeysApi(liveObj, liveObj.artistId!!)
            }
        }
    }

    /**
     * Fetches the join keys for one event. The result is delivered only through joinLiveResponse,
     * never returned. artistId is passed separately rather than read from eventObj, so callers can
     * supply it from elsewhere.
     */
    fun callDynamicKeysApi(eventObj: Meta, artistId: String) {
        // A guest with no stored user id sends an empty customer id instead of failing on the
        // not-null assertion below.
        val custId =
            if (TextUtils.isEmpty(SingletonUserInfo.getInstance()?.userDetails?.id)) "" else SingletonUserInfo.getInstance()?.userDetails?.id
        // eventObj.id is asserted non-null, so an event without an id throws before the request is
        // enqueued.
        NewApiClient.get().getDynamicLiveKeys(
            SingletonUserInfo.getInstance().userToken,
            eventObj.id!!,
            custId!!,
            artistId,
            "android",
            "1.1.0"
        ).enqueue(
            object : RestCallBack<AgoraDynamicKeyResponse>() {
                override fun onResponseSuccess(response: Response<AgoraDynamicKeyResponse>?) {
                    val jsonObject = response?.body()
                    // A response counts as usable only when both the body and its data are
                    // present. Anything else takes the same all-null path as a network failure.
                    if (jsonObject != null && jsonObject.data != null) {
                        // The key payload is paired with the event it was requested for, so the
                        // observer knows which live stream the keys belong to.
                        joinLiveResponse.postValue(JoinLiveResponse(liveObj = eventObj, agoraConfig = jsonObject.data!!, errorMsg = null))
                    } else {
                        Utils.sendEventGA("live scroll", "Agora Dynamic Keys API : ", "Failure : jsonObject null")
                        // errorMsg is passed as null explicitly, overriding the class default of
                        // an empty string.
                        joinLiveResponse.postValue(JoinLiveResponse(null, null, null))
                    }
                }

                // The failure message goes to analytics only. Observers receive the same all-null
                // response as for an empty body.
                override fun onResponseFailure(errorCode: Int, msg: String?) {
                    Utils.sendEventGA("live scroll", "Agora Dynamic Keys API : ", "Failure : $msg")
                    joinLiveResponse.postValue(JoinLiveResponse(null, null, null))
                }
            }
        )
    }

    /**
     * Posts LOADING before enqueueing, so a spinner can show at once. It returns mutableArtistData
     * immediately, and the value arrives later.
     */
    fun getArtistDetails(artistSlug: String): MutableLiveData<ArtistConfig> {
        mutableNetworkState.postValue(NetworkState(NetworkStatus.LOADING, 0, ""))
        NewApiClient.get().getArtistConfig(artistSlug, "android", "1.1.0")
            .enqueue(object : RestCallBack<ArtistConfigResponse>() {
                override fun onResponseSuccess(response: Response<ArtistConfigResponse>?) {
                    // An HTTP-successful body can still carry error=true. That case reports ERROR
                    // and returns before touching the artist data, so observers keep the previous
                    // ArtistConfig.
                    if (response?.body()?.error == true) {
                        var msg = ""
                        // Only the first error message is used, and only if the list exists and
                        // that entry is non-empty. Otherwise the message stays "". An empty
                        // errorMessages list would throw IndexOutOfBounds on the [0] lookup.
                        if (response.body()?.errorMessages != null && !TextUtils.isEmpty(
                                response.body()!!.errorMessages!![0]
                            )
                        ) {
                            msg = response.body()!!.errorMessages!![0]
                        }
                        mutableNetworkState.postValue(NetworkState(NetworkStatus.ERROR, 200, msg))
                        return
                    }
                    // SUCCESS is posted before the data. Observers of the two LiveData may
                    // therefore see the state change before the config arrives.
                    mutableNetworkState.postValue(NetworkState(NetworkStatus.SUCCESS, 200, ""))
                    // When data is null, an empty ArtistConfig is posted so observers still get a
                    // value. If data is present but artistConfig is null, the not-null assertion
                    // throws.
                    if (response?.body()!!.data != null) {
                        mutableArtistData.postValue(response.body()?.data?.artistConfig!!)
                    } else {
                        mutableArtistData.postValue(ArtistConfig())
                    }
                }

                override fun onResponseFailure(errorCode: Int, msg: String?) {
                    mutableNetworkState.postValue(NetworkState(NetworkStatus.FAILED, errorCode, msg))
                }
            })
        return mutableArtistData
    }

    /**
     * Loads the artist's menu collection. The menu entries are the meta list of the first sorter.
     * The method returns mutableArtistMenuData right away.
     */
    fun getArtistMenuApi(artistId: String): MutableLiveData<ArrayList<Meta>> {
        val call = NewApiClient.get().collectionsData(artistId, "menu")
        call?.enqueue(object : RestCallBack<CollectionResponse>() {
            override fun onResponseSuccess(response: Response<CollectionResponse>?) {
                // The empty-list fallback applies only to a null or non-2xx response. A successful
                // response with no sorters, or an empty first sorter, posts nothing, and observers
                // keep their previous menu.
                if (response != null && response.isSuccessful) {
                    val collectionsData = response.body()
                    if (collectionsData != null && collectionsData.data != null &&
                        collectionsData.data.sorters != null && collectionsData.data.sorters.isNotEmpty()
                    ) {
                        // Menu items are taken from the first sorter
                        if(collectionsData.data.sorters[0].meta.isNotEmpty()) {
                            val mData = collectionsData.data.sorters[0].meta
                            mutableArtistMenuData.postValue(mData)
                        }
                    }
                } else {
                    mutableArtistMenuData.postValue(ArrayList())
                }
            }

            // A failed request leaves mutableArtistMenuData unchanged.
            override fun onResponseFailure(errorCode: Int, msg: String?) {
            }
        })
        return mutableArtistMenuData
    }

    /**
     * Sends the given form fields with the user token, which is asserted non-null. The returned
     * audience list goes to addedCustomerList. A null list in the body becomes an empty ArrayList,
     * so observers never receive null.
     */
    fun livesAddCustomerApi(hashMap: HashMap<String, String>) {
        val call = NewApiClient.get().livesAddCustomer(SingletonUserInfo.getInstance()?.userToken!!, hashMap)
        call.enqueue(object : RestCallBack<AddCustomerResponse>() {
            override fun onResponseSuccess(response: Response<AddCustomerResponse>?) {
                Log.d("LiveScreen", "onResponseSuccess: Add Customer SUCCESS")
                addedCustomerList.postValue(response?.body()?.data?.list ?: ArrayList())
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                Log.d("LiveScreen", "onResponseFailure: Add Customer FAILED")
            }
        })
    }

    /**
     * Same flow as livesAddCustomerApi, but the result is a list of blocked ids posted to
     * blockedCustomersList. The log text is shared with the add call, so logs cannot tell the two
     * requests apart.
     */
    fun livesBlockedCustomersApi(hashMap: HashMap<String, String>) {
        val call = NewApiClient.get().livesBlockedCustomer(SingletonUserInfo.getInstance()?.userToken!!, hashMap)
        call.enqueue(object : RestCallBack<BlockedCustomerResponse>() {
            override fun onResponseSuccess(response: Response<BlockedCustomerResponse>?) {
                Log.d("LiveScreen", "onResponseSuccess: Add Customer SUCCESS")
                blockedCustomersList.postValue(response?.body()?.data?.list ?: ArrayList())
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                Log.d("LiveScreen", "onResponseFailure: Add Customer FAILED")
            }
        })
    }


    /**
     * A getter, so every read builds a new list of eight labels in a fixed order. Changing an
     * element affects only that copy.
     */
    val giftCategories: ArrayList<String> get() {
        val mList = ArrayList<String>()
        mList.add("Hot")
        mList.add("Exclusive")
        mList.add("Dance")
        mList.add("Music")
        mList.add("Fitness")
        mList.add("Others")
        mList.add("GIF")
        mList.add("Stickers")
        return mList
    }
    /**
     * Requests the categorized live-gift catalog for one artist. A missing data block becomes an
     * empty LiveGiftData. A failed request only logs, and the previous value stays.
     */
    fun getLiveGifts(artistId: String): MutableLiveData<LiveGiftData> {
        NewApiClient.get().getLiveGifts(SingletonUserInfo.getInstance()?.userToken!!,artistId,"live_gift","category").enqueue(object : RestCallBack<LiveGiftsResponse>() {
            override fun onResponseSuccess(response: Response<LiveGiftsResponse>?) {
                val mData = response?.body()?.data
                if (mData != null) {
                    mutableLiveGiftsData.postValue(mData!!)
                } else {
                    mutableLiveGiftsData.postValue(LiveGiftData())
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                Log.d("Call Gift", "onResponseFailure: $msg")
            }
        })
        return mutableLiveGiftsData
    }
    /**
     * Requests the quick-gift set with the same token and artist. It follows the same rule as
     * getLiveGifts: an empty GiftData when data is missing, no update on failure.
     */
    fun getLiveQuickGifts(artistId: String): MutableLiveData<GiftData> {
        NewApiClient.get().getQuickGiftData(SingletonUserInfo.getInstance()?.userToken!!,artistId,"live_gift").enqueue(object : RestCallBack<GiftsResponse>() {
            override fun onResponseSuccess(response: Response<GiftsResponse>?) {
                val mData = response?.body()?.data
                if (mData != null) {
                    mutableQuickGiftsData.postValue(mData!!)
                } else {
                    mutableQuickGiftsData.postValue(GiftData())
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                Log.d("Call Gift", "onResponseFailure: $msg")
            }
        })
        return mutableQuickGiftsData
    }

    /**
     * Rebuilds a GiftModel from a received entry message by copying UID to id, NAME to name,
     * GIFT_TYPE to giftType and TYPE to type. An empty map returns a default GiftModel. A missing
     * key becomes the text "null", because toString on a null value returns "null".
     */
    fun getEntryGift(joinedRoomMsg: MutableMap<String, String>): GiftModel {
        val mGift = GiftModel()
        if (joinedRoomMsg.isNotEmpty()) {
            mGift.id = joinedRoomMsg[UID].toString()
            mGift.name = joinedRoomMsg[NAME].toString()
            mGift.giftType = joinedRoomMsg[GIFT_TYPE].toString()
            mGift.type = joinedRoomMsg[TYPE].toString()
        }
        return mGift
    }

    /**
     * Builds the chat map announcing a gift and, as a side effect, starts the spend request
     * through callSendLiveGiftApi. A null gift returns an empty map and spends nothing.
     */
    fun sendPublishGift(gift: GiftModel?, myPreviousSentGiftCount: Long,liveDetails: Meta,agoraConfig: AgoraConfig?): MutableMap<String, String> {
        val msg = HashMap<String, String>()
        if (gift != null) {
            msg[NAME] = getUserName()
            msg[UID] = getUserID()
            // customerId is converted with toString, so a null AgoraConfig or customerId is
            // written as the text "null".
            msg[USERID] =  agoraConfig?.customerId.toString()
            msg[PROFILEPIC] = getUserPic()
            // The combo count is sent twice: as a plain number and as a display label with a
            // trailing space. For example, count 3 gives "3" and "3 ".
            msg[GIFTCOMBOCOUNT] = "" + myPreviousSentGiftCount
            msg[GIFTCOMBONAME] = myPreviousSentGiftCount.toString() + " "
            // Total cost equals the unit coins times the count, with missing coins counted as 0.
            // For example, 10 coins times count 3 gives "30".
            msg[GIFTCOST] = "" + (gift.coins ?: 0) * myPreviousSentGiftCount
            msg[GIFTURL] = gift.photo?.thumb?:""
            msg[TIMESTAMP] = "" + System.currentTimeMillis()
            msg[TYPE] = "text_message_gift"
            msg[GIFT_TYPE] = gift.giftType?:"normal"
            msg[COMMENT_TYPE] = ""
            // Each level field uses its default when the config value is null or empty. Level
            // number defaults to "1", level name to "VIP 01", image to "", and color to the fixed
            // hex string.
            msg[USERLEVELNUM] =if (agoraConfig?.userLevelNumber.isNullOrEmpty()) "1"  else agoraConfig?.userLevelNumber.toString()
            msg[USERLEVEL] =if (agoraConfig?.userLevel.isNullOrEmpty()) "VIP 01"  else agoraConfig?.userLevel.toString()
            msg[LEVELIMAGE] =if (agoraConfig?.levelImage.isNullOrEmpty()) ""  else agoraConfig?.levelImage.toString()
            msg[LEVELCOLOR] =if (agoraConfig?.levelColor.isNullOrEmpty()) "#9F9F9F"  else agoraConfig?.levelColor.toString()

            Log.d("GiftCount", "send Gift Api: $myPreviousSentGiftCount")
            // The count is sent to the server as a string total_quantity. It is the same number
            // written into GIFTCOMBOCOUNT.
            callSendLiveGiftApi(gift,liveDetails,""+myPreviousSentGiftCount)
        }
        return msg
    }

    // Entry Sticker
    fun sendPublishEntrySticker(gift: GiftModel?, agoraConfig: AgoraConfig?): MutableMap<String, String> {
        val msg = HashMap<String, String>()
        if (gift != null) {
            msg[NAME] = gift.name.toString()
            msg[UID] = gift.id.toString()
            msg[USERID] =  agoraConfig?.customerId.toString()
            msg[PROFILEPIC] = getUserPic()
            msg[TIMESTAMP] = "" + System.currentTimeMillis()
            msg[TYPE] = "text_message_gift"
            // The "joined" comment type, together with the gift message type, is how this entry
            // message differs from a paid gift. It carries no cost or combo keys, and gift type is
            // fixed to "normal".
            msg[COMMENT_TYPE] ="joined"
            msg[GIFT_TYPE] = "normal"
            msg[USERLEVELNUM] =if (agoraConfig?.userLevelNumber.isNullOrEmpty()) "1"  else agoraConfig?.userLevelNumber.toString()
            msg[USERLEVEL] =if (agoraConfig?.userLevel.isNullOrEmpty()) "VIP 01"  else agoraConfig?.userLevel.toString()
            // Unlike the level fields above it, a null levelImage falls back to "", but an empty
            // string is kept as-is. Either way the value written is "".
            msg[LEVELIMAGE] = agoraConfig?.levelImage?:""
            msg[LEVELCOLOR] =if (agoraConfig?.levelColor.isNullOrEmpty()) "#9F9F9F"  else agoraConfig?.levelColor.toString()

        }
        return msg
    }

    /**
     * Builds a "joined" row for one audience member from server data instead of AgoraConfig. NAME
     * is left empty and no USERID is written. The level image uses vipIcon with "" as the
     * fallback. A null customer returns an empty map.
     */
    fun getDataFromAudienceList(customer: LiveCustomersList?): MutableMap<String, String> {
        val msg = HashMap<String, String>()
        if (customer != null) {
            msg[NAME] = ""
            msg[UID] = customer.customerId.toString()
            msg[PROFILEPIC] = customer.photo.toString()
            msg[TIMESTAMP] = "" + System.currentTimeMillis()
            msg[TYPE] = customer.type.toString()
            msg[COMMENT_TYPE] = "joined"
            msg[USERLEVELNUM] =if (customer.userLevelNumber.isNullOrEmpty()) "1"  else customer.userLevelNumber.toString()
            msg[USERLEVEL] =if (customer.userLevel.isNullOrEmpty()) "VIP 01"  else customer.userLevel.toString()
            msg[LEVELIMAGE] =customer.vipIcon?.let { it } ?: ""
            msg[LEVELCOLOR] =if (customer.levelColor.isNullOrEmpty()) "#9F9F9F"  else customer.levelColor.toString()
        }
        return msg
    }
    /**
     * Builds an ordinary chat message. The uid is supplied by the caller rather than taken from
     * getUserID, so the caller decides which uid tags the comment. COMMENT_TYPE is "" here, which
     * is how this message differs from publishJoinMessage.
     */
    fun publishMessage(strMessage: String, uid: String, agoraConfig: AgoraConfig?): MutableMap<String, String> {
        val msg = HashMap<String, String>()
        msg[NAME] = getUserName()
        msg[COMMENT] = strMessage
        msg[UID] = uid
        msg[USERID] =  agoraConfig?.customerId.toString()
        msg[PROFILEPIC] = getUserPic()
        msg[TIMESTAMP] = "" + System.currentTimeMillis()
        msg[TYPE] = "text_message"
        msg[COMMENT_TYPE] = ""
        msg[USERLEVELNUM] =if (agoraConfig?.userLevelNumber.isNullOrEmpty()) "1"  else agoraConfig?.userLevelNumber.toString()
        msg[USERLEVEL] =if (agoraConfig?.userLevel.isNullOrEmpty()) "VIP 01"  else agoraConfig?.userLevel.toString()
        msg[LEVELIMAGE] =if (agoraConfig?.levelImage.isNullOrEmpty()) ""  else agoraConfig?.levelImage.toString()
        msg[LEVELCOLOR] =if (agoraConfig?.levelColor.isNullOrEmpty()) "#9F9F9F"  else agoraConfig?.levelColor.toString()
        return msg
    }

    //Join Comment
    fun publishJoinMessage(strMessage: String, uid: String, agoraConfig: AgoraConfig?): MutableMap<String, String> {
        val msg = HashMap<String, String>()
        msg[NAME] = getUserName()
        msg[COMMENT] = strMessage
        msg[UID] = uid
        msg[USERID] =  agoraConfig?.customerId.toString()
        msg[PROFILEPIC] = getUserPic()
        msg[TIMESTAMP] = "" + System.currentTimeMillis()
        msg[TYPE] = "text_message"
        msg[COMMENT_TYPE] = "joined"
        msg[USERLEVELNUM] =if (agoraConfig?.userLevelNumber.isNullOrEmpty()) "1"  else agoraConfig?.userLevelNumber.toString()
        msg[USERLEVEL] =if (agoraConfig?.userLevel.isNullOrEmpty()) "VIP 01"  else agoraConfig?.userLevel.toString()
        msg[LEVELIMAGE] =agoraConfig?.levelImage?:""
        msg[LEVELCOLOR] =if (agoraConfig?.levelColor.isNullOrEmpty()) "#9F9F9F"  else agoraConfig?.levelColor.toString()
        return msg
    }

    //welcome Comment
    fun addWelcomeMessage(strMessage: String): MutableMap<String, String> {
        val msg = HashMap<String, String>()
        msg[COMMENT] = strMessage
        msg[TYPE] = "text_message"
        msg[COMMENT_TYPE] = "welcome"
        msg[LEVELCOLOR] ="#999999"
        return msg
    }

    /**
     * Spends coins for a gift through the passbook client, keyed by the logged-in user id. Both
     * the gift id and the user id are asserted non-null and throw if missing. The returned
     * LiveData is the shared mutableSendGiftsResponse.
     */
    private fun callSendLiveGiftApi(gift: GiftModel, liveDetails: Meta,giftCount:String): MutableLiveData<CustomerSendResponseNew?> {
        val mData = HashMap<String, String>()
        mData["entity"] = "gifts"
        mData["gift_id"] = gift.id!!
        mData["artist_id"] = liveDetails.artistId?:""
        mData["live_id"] = liveDetails.id?:""
        // This is the combo count from sendPublishGift, not the coin cost. The server receives a
        // quantity, while GIFTCOST in the chat map carries coins times quantity.
        mData["total_quantity"] = giftCount
        mData["gift_type"] = "live"
        mData["platform"] = "android"
        mData["v"] = "1.1.0"

        PassbookApiClient.get()?.customerSend(SingletonUserInfo.getInstance()?.userDetails?.id!!,mData)?.enqueue(object : RestCallBack<CustomerSendResponseNew>() {
            override fun onResponseSuccess(response: Response<CustomerSendResponseNew>?) {
                // The response body is posted even if it is null. The send flag is then reset, so
                // the send button is re-enabled whatever the result.
                mutableSendGiftsResponse.postValue(response?.body())
                mutableSendGiftEnabled.postValue(true)
            }
            override fun onResponseFailure(errorCode: Int, msg: String?) {
                mutableSendGiftsResponse.postValue(null)
                mutableSendGiftEnabled.postValue(true)
            }
        })
        return mutableSendGiftsResponse
    }

    /**
     * Returns "" when no user is loaded, so message maps never hold null names.
     */
    fun getUserName(): String {
        return SingletonUserInfo.getInstance()?.userDetails?.firstName ?: ""
    }

    fun getUserPic(): String {
        return SingletonUserInfo.getInstance()?.userDetails?.photo ?: ""
    }

    /**
     * The prefix is fixed and the id is read once in init. For example, device id "abc" gives
     * "uid_abc" in every message from this ViewModel.
     */
    fun getUserID(): String {
        return "uid_" + deviceId
    }

    /**
     * Returns "" when no user is loaded. That keeps message_id concatenation from inserting "null"
     * for the user part.
     */
    fun getLoggedUserId(): String {
        return SingletonUserInfo.getInstance()?.userDetails?.id ?: ""
    }

    /**
     * Normalizes a level color for Color.parseColor. Null or empty gives the default hex string.
     * "ff0000" gives "#ff0000", and "#ff0000" is returned unchanged. Only the first character is
     * checked, so the hex digits themselves are not validated.
     */
    fun getLevelColor(vipColor: String?): String {
        var mColor: String = vipColor ?: ""
        if(vipColor.isNullOrEmpty()){
            return "#9F9F9F"
        }else{
            if("${vipColor[0]}" != "#"){
                mColor = "#$vipColor"
            }
        }
        return mColor
    }

    //bullet bg color
    fun getBulletColor(colorStr: String): GradientDrawable {
        val colors = intArrayOf(Color.parseColor(colorStr), Color.parseColor(colorStr.replace("#", "#80")), Color.parseColor(colorStr.replace("#", "#00"))
        )
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors!!).apply {
            // The stroke uses the half-alpha version of the same color, 5 pixels wide.
            setStroke( 5, Color.parseColor(colorStr.replace("#","#80")))
        }
    }
    //Entry bullet bg color
    fun getEntryBulletBg(colorStr: String): GradientDrawable {
        val colors = intArrayOf(Color.parseColor(colorStr), Color.parseColor(colorStr.replace("#", "#80")), Color.parseColor(colorStr.replace("#", "#1A"))
        )
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors!!).apply {
            setStroke( 5, this.color)
        }
    }

    // Call multihost btn
    fun multihostRequest(type:String, uid:String?, agoraConfig: AgoraConfig?, fromBack:Boolean) :MutableMap<String, String>{
        val mData = HashMap<String, String>()
        mData[UID] = uid.toString()
        mData[USERID] = agoraConfig?.customerId.toString()
        mData[TYPE] = type
        mData["customer_uid"] = uid.toString()
        mData["customer_id"] = agoraConfig?.customerId.toString()
        // message_id joins the logged user id, customerUid and the current millis without
        // separators. For example, "42", "7" and 1000 give "4271000".
        mData["message_id"] = getLoggedUserId()+agoraConfig?.customerUid+System.currentTimeMillis()
        return mData
    }
    // Call multihost join
    fun requestedJoinMessage(uid: Int?, agoraConfig: AgoraConfig?): MutableMap<String, String> {
        val msg = HashMap<String, String>()
        msg[NAME] = getUserName()
        msg[COMMENT] = ""
        msg[UID] = uid.toString()
        msg[USERID] =  agoraConfig?.customerId.toString()
        msg[PROFILEPIC] = getUserPic()
        msg[TIMESTAMP] = "" + System.currentTimeMillis()
        msg[TYPE] = "text_message"
        msg["customer_uid"] = uid.toString()
        msg["customer_id"] = agoraConfig?.customerId.toString()
        msg["message_id"] = getLoggedUserId()+agoraConfig?.customerUid+System.currentTimeMillis()
        msg[COMMENT_TYPE] = "co_host_requested"
        msg[USERLEVELNUM] =if (agoraConfig?.userLevelNumber.isNullOrEmpty()) "1"  else agoraConfig?.userLevelNumber.toString()
        msg[USERLEVEL] =if (agoraConfig?.userLevel.isNullOrEmpty()) "VIP 01"  else agoraConfig?.userLevel.toString()
        msg[LEVELIMAGE] =agoraConfig?.levelImage?:""
        msg[LEVELCOLOR] =if (agoraConfig?.levelColor.isNullOrEmpty()) "#9F9F9F"  else agoraConfig?.levelColor.toString()
        return msg
    }
    //video call join
    fun videoJoinMessage(uid: String?, agoraConfig: AgoraConfig?): MutableMap<String, String> {
        val msg = HashMap<String, String>()
        msg[NAME] = getUserName()
        msg[UID] = uid.toString()
        msg[USERID] =  agoraConfig?.customerId.toString()
        msg[PROFILEPIC] = getUserPic()
        msg[TIMESTAMP] = "" + System.currentTimeMillis()
        msg[TYPE] = "co_host_joined"
        msg["customer_uid"] = uid.toString()
        msg["customer_id"] = agoraConfig?.customerId.toString()
        msg[USERLEVELNUM] =if (agoraConfig?.userLevelNumber.isNullOrEmpty()) "1"  else agoraConfig?.userLevelNumber.toString()
        msg[USERLEVEL] =if (agoraConfig?.userLevel.isNullOrEmpty()) "VIP 01"  else agoraConfig?.userLevel.toString()
        msg[LEVELIMAGE] =agoraConfig?.levelImage?:""
        msg[LEVELCOLOR] =if (agoraConfig?.levelColor.isNullOrEmpty()) "#9F9F9F"  else agoraConfig?.levelColor.toString()
        return msg
    }
    /**
     * Asks the server to add this user to the co-host queue with type "add" and profile fields
     * from AgoraConfig. Any missing config field is sent as the text "null", because toString is
     * used. The queue returned by the server goes to requestedDataOnJoinCall.
     */
    fun requestVideoCall(liveId:String?, agoraConfig: AgoraConfig?,artistId:String
    ): MutableLiveData<ArrayList<MultiHostList>> {
        val mData = HashMap<String, String?>()
        mData["live_id"] = liveId
        mData["v"] = "1.1.0"
        mData["platform"] = "android"
        mData["type"] = "add"
        mData["user_level"] = agoraConfig?.userLevel.toString()
        mData["artist_id"] = artistId
        mData["customer_id"] = agoraConfig?.customerId.toString()
        mData["photo"] = agoraConfig?.photo.toString()
        mData["level_color"] = agoraConfig?.levelColor.toString()
        mData["vip_icon"] = agoraConfig?.levelImage.toString()
        mData["customer_uid"] = agoraConfig?.customerUid.toString()
        mData["userName"] = getUserName()

        // The request is skipped silently if the client returns no call. The token is asserted
        // non-null first, so a missing token throws here.
        val call = NewApiClient.get()?.requestCoHost(SingletonUserInfo.getInstance()?.userToken!!, mData)
        call?.enqueue(object : RestCallBack<MultiHost>() {
            override fun onResponseSuccess(response: Response<MultiHost>?) {
                Log.d("LiveScreen", "onResponseSuccess: Add Customer SUCCESS")
                requestedDataOnJoinCall.postValue(response?.body()?.data?.list ?: ArrayList())
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                // Failure posts an empty list rather than leaving the old one. An outdated queue
                // is therefore cleared when the request fails.
                requestedDataOnJoinCall.postValue(arrayListOf())
                Log.d("LiveScreen", "onResponseFailure: Add Customer FAILED")
            }
        })
        return requestedDataOnJoinCall
    }

    //VC get list on Live Entered
    fun requestVCLiveEntered(liveId:String?, agoraConfig: AgoraConfig?
    ): MutableLiveData<ArrayList<MultiHostList>> {
        val mData = HashMap<String, String?>()
        mData["live_id"] = liveId
        mData["customer_uid"] = agoraConfig?.customerUid.toString()
        val call = NewApiClient.get()?.requestCoHost(SingletonUserInfo.getInstance()?.userToken!!, mData)
        call?.enqueue(object : RestCallBack<MultiHost>() {
            override fun onResponseSuccess(response: Response<MultiHost>?) {
                Log.d("LiveScreen", "onResponseSuccess: Add Customer SUCCESS")
                requestedDataOnLiveEntered.postValue(response?.body()?.data?.list ?: ArrayList())
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                requestedDataOnLiveEntered.postValue(arrayListOf())
                Log.d("LiveScreen", "onResponseFailure: Add Customer FAILED")
            }
        })
        return requestedDataOnLiveEntered
    }
    //If btn is clicked
    fun requestedBtnClicked(liveId:String?, agoraConfig: AgoraConfig?): MutableLiveData<ArrayList<MultiHostList>> {
        val mData = HashMap<String, String?>()
        mData["live_id"] = liveId
        mData["customer_uid"] = agoraConfig?.customerUid.toString()
        val call = NewApiClient.get()?.requestCoHost(SingletonUserInfo.getInstance()?.userToken!!, mData)
        call?.enqueue(object : RestCallBack<MultiHost>() {
            override fun onResponseSuccess(response: Response<MultiHost>?) {
                Log.d("LiveScreen", "onResponseSuccess: Add Customer SUCCESS")
                // filter returns a List. The safe cast to ArrayList falls back to an empty list
                // instead of throwing, and a null body also yields an empty list.
                requestedDataOnBtnClick.postValue(response?.body()?.data?.list?.filter {
                    it.type == "add" } as? ArrayList<MultiHostList> ?: ArrayList())
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                requestedDataOnBtnClick.postValue(arrayListOf())
                Log.d("LiveScreen", "onResponseFailure: Add Customer FAILED")
            }
        })
        return requestedDataOnBtnClick
    }

    //VC members list on Live Entered
    fun membersVCLiveEntered(liveId:String?): MutableLiveData<ArrayList<MultiHostList>> {
        val mData = HashMap<String, String?>()
        mData["live_id"] = liveId

        val call = NewApiClient.get()?.requestCoHostmembers(SingletonUserInfo.getInstance()?.userToken!!, mData)
        call?.enqueue(object : RestCallBack<MultiHost>() {
            override fun onResponseSuccess(response: Response<MultiHost>?) {
                Log.d("LiveScreen", "onResponseSuccess: Add Customer SUCCESS")
                memberDataOnLiveEntered.postValue(response?.body()?.data?.list ?: ArrayList())
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                Log.d("LiveScreen", "onResponseFailure: Add Customer FAILED")
                memberDataOnLiveEntered.postValue(arrayListOf())
            }
        })
        return memberDataOnLiveEntered
    }
    /**
     * Same members request as membersVCLiveEntered, but the result goes to memberDataOnJoinCall.
     * Screens that refresh on join therefore do not disturb the on-entry list.
     */
    fun membersVCOnJoinCall(liveId:String?): MutableLiveData<ArrayList<MultiHostList>> {
        val mData = HashMap<String, String?>()
        mData["live_id"] = liveId

        val call = NewApiClient.get()?.requestCoHostmembers(SingletonUserInfo.getInstance()?.userToken!!, mData)
        call?.enqueue(object : RestCallBack<MultiHost>() {
            override fun onResponseSuccess(response: Response<MultiHost>?) {
                Log.d("LiveScreen", "onResponseSuccess: Add Customer SUCCESS")
                memberDataOnJoinCall.postValue(response?.body()?.data?.list ?: ArrayList())
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                Log.d("LiveScreen", "onResponseFailure: Add Customer FAILED")
                memberDataOnJoinCall.postValue(arrayListOf())
            }
        })
        return memberDataOnJoinCall
    }
    // Resets all multihost lists
    fun clearData(){
        requestedDataOnJoinCall.postValue(arrayListOf())
        requestedDataOnLiveEntered.postValue(arrayListOf())
        requestedDataOnBtnClick.postValue(arrayListOf())
        memberDataOnLiveEntered.postValue(arrayListOf())
        memberDataOnJoinCall.postValue(arrayListOf())
    }


    /**
     * The token is passed without a not-null assertion, unlike the other calls here. markFollow is
     * forwarded as-is. Observers get FollowData, or null for both a failure and an empty body.
     */
    fun getUserFollow(artistId: String, markFollow: Boolean): MutableLiveData<FollowData?> {
        val mToken = SingletonUserInfo.getInstance()?.userToken
        ApiClientNew.get()?.userFollow(mToken, artistId, markFollow)?.enqueue(object : RestCallBack<FollowResponse>() {
            override fun onResponseSuccess(response: Response<FollowResponse>?) {
                val mData = response?.body()?.data
                if (mData != null) {
                    mutableUserFollow.postValue(mData)
                } else {
                    mutableUserFollow.postValue(null)
                }
            }
            override fun onResponseFailure(errorCode: Int, msg: String?) {
                Log.d("Call Gift", "onResponseFailure: $msg")
                mutableUserFollow.postValue(null)
            }
        })
        return mutableUserFollow
    }
    /**
     * Carries the outcome of callDynamicKeysApi. All three fields are nullable: the success path
     * fills liveObj and agoraConfig, and the failure paths pass nulls everywhere, including
     * errorMsg.
     */
    data class JoinLiveResponse(
        val liveObj: Meta? = null,
        val agoraConfig: AgoraConfig? = null,
        val errorMsg: String? = ""
    )
}
