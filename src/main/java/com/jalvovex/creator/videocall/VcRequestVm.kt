package com.jalvovex.creator.videocall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.PassbookApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.ui.home.AgoraDynamicKeyResponse
import com.jalvovex.creator.ui.home.ReportResponse
import com.jalvovex.creator.utils.NetworkState
import com.jalvovex.creator.utils.Status
import com.jalvovex.creator.videocall.model.VideoCallJoinResponse
import com.jalvovex.creator.videocall.model.VideoCallListResponse
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The customer's video call requests, shared by the screens of MyVideoCallRequestsActivity: the
 * paged list (with its load state and the server's clock), today's calls, and the three actions
 * on a call (join, accept the creator's new time, move it to another time), each with its own
 * state. A join that succeeds leaves its Agora keys and its call here for the screen to open.
 */
class VcRequestVm : ViewModel() {

    private val vcRequestDataFactory = VcRequestDataFactory()

    // The adapter lists nullable items (a paged list may hold placeholders), so the list is
    // handed out as one of nullable items.
    @Suppress("UNCHECKED_CAST")
    private val pagedListLiveData = LivePagedListBuilder(
        vcRequestDataFactory,
        PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(false).build()
    ).build() as LiveData<PagedList<VideoCallListItem?>>

    // The list's state and clock follow whichever source the factory made last, since a reload
    // replaces the source.
    private val networkStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(vcRequestDataFactory.vcRequestSource) { it.getNetworkState() }
    private val serverTime: LiveData<String> =
        Transformations.switchMap(vcRequestDataFactory.vcRequestSource) { it.getCurrentServerTime() }

    private val todayVcLiveData = MutableLiveData<List<VideoCallListItem>>()
    private val joinNowNetworkState = MutableLiveData<NetworkState>()
    private val resheduleAcceptNetworkState = MutableLiveData<NetworkState>()
    val resheduleNetworkState = MutableLiveData<NetworkState>()

    private var agoraConfigData: AgoraConfig? = null
    private var vcObj: VideoCallListItem? = null

    fun getVcRequestDataFactory(): VcRequestDataFactory = vcRequestDataFactory

    fun getPagedListLiveData(): LiveData<PagedList<VideoCallListItem?>> = pagedListLiveData

    fun getNetworkStateLiveData(): LiveData<NetworkState> = networkStateLiveData

    fun getServerTime(): LiveData<String> = serverTime

    fun getTodayVcLiveData(): LiveData<List<VideoCallListItem>> = todayVcLiveData

    fun getJoinNowNetworkState(): LiveData<NetworkState> = joinNowNetworkState

    fun getResheduleAcceptNetworkState(): LiveData<NetworkState> = resheduleAcceptNetworkState

    /**
     * The Agora keys of the last call joined; null until a join has succeeded.
     */
    fun getAgoraConfigData(): AgoraConfig? = agoraConfigData

    /**
     * The call the keys of getAgoraConfigData belong to.
     */
    fun getVcObj(): VideoCallListItem? = vcObj

    /**
     * Today's calls that are still to happen (not completed or rejected), from the first page of
     * the requests. Nothing is posted when the request fails.
     */
    fun getTodayVcList() {
        val queryMap = HashMap<String, String>()
        queryMap["page"] = "1"
        PassbookApiClient.get().getVcRequestList(token(), queryMap).enqueue(object : RestCallBack<VideoCallListResponse?>() {
            override fun onResponseSuccess(response: Response<VideoCallListResponse?>) {
                val body = response.body() ?: return
                if (body.error) return
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().time)
                todayVcLiveData.postValue(body.data?.list.orEmpty().filter {
                    it.date?.trim() == today && it.status != "completed" && it.status != "rejected"
                })
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {}
        })
    }

    /**
     * Joining call: its Agora keys are fetched (the call's id is the channel), then the server is
     * told the customer joined. SUCCESS leaves the keys and the call for getAgoraConfigData and
     * getVcObj; FAILED carries the reason.
     */
    fun getAgoraKeys(call: VideoCallListItem) {
        joinNowNetworkState.value = NetworkState(Status.RUNNING, null, "")
        NewApiClient.get().getDynamicLiveKeys(
            token(), call.id.toString(), call.customerId, call.artistId, "android", "1.1.0"
        ).enqueue(object : RestCallBack<AgoraDynamicKeyResponse>() {
            override fun onResponseSuccess(response: Response<AgoraDynamicKeyResponse>?) {
                val body = response?.body()
                val keys = body?.data
                if (body == null || body.error || keys == null) {
                    joinNowNetworkState.postValue(NetworkState(Status.FAILED, null, body?.errorMessages?.firstOrNull() ?: body?.message))
                } else {
                    customerJoined(call, keys)
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                joinNowNetworkState.postValue(NetworkState(Status.FAILED, null, msg))
            }
        })
    }

    private fun customerJoined(call: VideoCallListItem, keys: AgoraConfig) {
        val queryMap = HashMap<String, String>()
        queryMap["video_id"] = call.id.toString()
        queryMap["join_by"] = "customer"
        queryMap["v"] = "1.1.0"
        queryMap["platform"] = "android"
        queryMap["product"] = "apm"
        PassbookApiClient.get().customerJoinedVc(token(), "1.1.0", queryMap).enqueue(object : RestCallBack<VideoCallJoinResponse>() {
            override fun onResponseSuccess(response: Response<VideoCallJoinResponse>?) {
                val body = response?.body()
                if (body == null || body.error) {
                    joinNowNetworkState.postValue(NetworkState(Status.FAILED, null, body?.errorMessages?.firstOrNull()))
                } else {
                    agoraConfigData = keys
                    vcObj = call
                    joinNowNetworkState.postValue(NetworkState(Status.SUCCESS, null, ""))
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                joinNowNetworkState.postValue(NetworkState(Status.FAILED, null, msg))
            }
        })
    }

    /**
     * Accepts the time the creator moved call to.
     */
    fun acceptVcReschedule(call: VideoCallListItem) {
        val params = HashMap<String, String>()
        params["video_id"] = call.id.toString()
        params["platform"] = "android"
        params["v"] = "1.1.0"
        resheduleAcceptNetworkState.value = NetworkState(Status.RUNNING, null, "")
        PassbookApiClient.get().acceptVideoCallReschedule(token(), params)
            .enqueue(stateCallback(resheduleAcceptNetworkState))
    }

    /**
     * Moves call to time on date (yyyy-MM-dd), keeping its duration in minutes.
     */
    fun rescheduleVc(call: VideoCallListItem, duration: String, time: String, date: String) {
        val params = HashMap<String, String>()
        params["video_id"] = call.id.toString()
        params["date"] = date
        params["time"] = time
        params["duration"] = duration
        params["platform"] = "android"
        params["v"] = "1.1.0"
        resheduleNetworkState.value = NetworkState(Status.RUNNING, null, "")
        PassbookApiClient.get().rescheduleVideoCall(token(), params).enqueue(stateCallback(resheduleNetworkState))
    }

    /**
     * Posts SUCCESS, or FAILED with the server's first reason, to state.
     */
    private fun stateCallback(state: MutableLiveData<NetworkState>) = object : RestCallBack<ReportResponse>() {
        override fun onResponseSuccess(response: Response<ReportResponse>?) {
            val body = response?.body()
            if (body == null || body.error == true) {
                state.postValue(NetworkState(Status.FAILED, null, body?.errorMessages?.firstOrNull() ?: body?.message))
            } else {
                state.postValue(NetworkState(Status.SUCCESS, null, body.message))
            }
        }

        override fun onResponseFailure(errorCode: Int, msg: String?) {
            state.postValue(NetworkState(Status.FAILED, null, msg))
        }
    }

    private fun token(): String = SingletonUserInfo.getInstance().userToken

    companion object {
        private const val PAGE_SIZE = 10
    }
}
