/*
 * Loads the video call request list for Paging one page at a time, using the user token and a
 * query map whose "page" entry carries the page number. loadInitial sends page 1 and gives Paging
 * the next key 2. loadAfter then writes the key Paging passes in into that map and returns key +
 * 1, until an empty page or a failure returns a null next key. Each request posts RUNNING and then
 * SUCCESS or FAILED to mNetworkState, tagged FIRSTPAGE, NEXTPAGE or NORECORD. Any non-empty IST
 * server time in a response goes to serverTime.
 */
package com.jalvovex.creator.videocall

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.retrofit.PassbookApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.utils.NetworkMessages
import com.jalvovex.creator.utils.NetworkState
import com.jalvovex.creator.utils.Status
import com.jalvovex.creator.videocall.model.VideoCallListResponse
import retrofit2.Response

class VcRequestDataSource : PageKeyedDataSource<Long, VideoCallListItem>() {

    /**
     * Read once from the user singleton at construction, so a changed token only takes effect in a
     * new source.
     */
    var token: String = ""
    var mNetworkState = MutableLiveData<NetworkState>()
    /**
     * Only used for the first request and the initial next key; loadAfter goes by params.key
     * instead.
     */
    var page: Int = 1
    var serverTime = MutableLiveData<String>()
    /**
     * Query parameters sent with each request; loadAfter overwrites "page" in place, so the map
     * holds the last page asked for.
     */
    var hashMap: HashMap<String, String> = HashMap<String, String>()

    init {
        token = SingletonUserInfo.getInstance().userToken

        page = 1
        // Starts the map with only page=1, which loadInitial sends unchanged.
        hashMap.clear()
        hashMap["page"] = page.toString()
    }

    fun getNetworkState(): MutableLiveData<NetworkState> {
        return mNetworkState
    }

    fun getCurrentServerTime(): MutableLiveData<String> {
        return serverTime
    }


    /**
     * Only the page number goes in the query; the load size in params is not sent.
     */
    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, VideoCallListItem>
    ) {
        // Posted before the request is queued, so observers see the loading state first.
        mNetworkState.postValue(
            NetworkState(
                Status.RUNNING,
                NetworkMessages.FIRSTPAGE,
                ""
            )
        )

        val call = PassbookApiClient.get().getVcRequestList(token, hashMap)
        call.enqueue(object : RestCallBack<VideoCallListResponse?>() {
            override fun onResponseSuccess(response: Response<VideoCallListResponse?>) {
                if (response.body() != null) {
                    // A server error flag ends the list: an empty page, a null next key, and the
                    // first error message as the FAILED text.
                    if (response.body()!!.error) {
                        callback.onResult(ArrayList(), null, null)
                        mNetworkState.postValue(
                            NetworkState(
                                Status.FAILED,
                                NetworkMessages.FIRSTPAGE,
                                response.body()!!.getErrorMessages()[0]
                            )
                        )
                    } else if (response.body()!!.statusCode == 200 && response.body()!!
                            .getData() != null
                    ) {
                        // Server time is posted only when the data block has a non-empty IST
                        // string; otherwise the previous value stays.
                        if (response.body()!!.data!!.serverTime != null && !response.body()!!.data!!.serverTime!!.ist.isNullOrEmpty()) {
                            serverTime.postValue(
                                response.body()!!.data!!.serverTime!!.ist!!
                            )
                        }

                        if (response.body()!!.data!!.list != null && response.body()!!
                                .getData()!!.list!!.isNotEmpty()
                        ) {

                            // With items present, the next key is page + 1, which is 2 on the
                            // first load, and loadAfter continues from there.
                            response.body()!!.data!!.list?.let {
                                callback.onResult(
                                    it, null,
                                    (page + 1).toLong()
                                )
                            }

                            mNetworkState.postValue(
                                NetworkState(
                                    Status.SUCCESS,
                                    NetworkMessages.FIRSTPAGE,
                                    ""
                                )
                            )
                        } else {
                            // An empty first page still reports SUCCESS but is tagged NORECORD,
                            // which marks "no records" apart from a normal first page.
                            callback.onResult(ArrayList(), null, (page + 1).toLong())

                            mNetworkState.postValue(
                                NetworkState(
                                    Status.SUCCESS,
                                    NetworkMessages.NORECORD,
                                    ""
                                )
                            )
                        }
                    } else {
                        // Any other status code or missing data posts FAILED with the server
                        // message, or "" if it has none, and still passes next key page + 1.
                        callback.onResult(ArrayList(), null, (page + 1).toLong())
                        mNetworkState.postValue(
                            NetworkState(
                                Status.FAILED,
                                NetworkMessages.FIRSTPAGE,
                                if (!response.body()!!
                                        .getMessage().isNullOrEmpty()
                                ) response.body()!!.getMessage() else ""
                            )
                        )
                    }
                }
            }

            // Failure reported through onResponseFailure gives an empty page with a null next key
            // and posts the callback's message as FAILED.
            override fun onResponseFailure(errorCode: Int, msg: String) {
                callback.onResult(ArrayList(), null, null)

                mNetworkState.postValue(
                    NetworkState(
                        Status.FAILED,
                        NetworkMessages.FIRSTPAGE,
                        msg
                    )
                )
            }
        })
    }

    // Only forward paging is used.
    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, VideoCallListItem>
    ) {
    }

    /**
     * params.key is the next key from the previous load, e.g. 2 after loadInitial, and becomes the
     * requested page.
     */
    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, VideoCallListItem>
    ) {

        mNetworkState.postValue(
            NetworkState(
                Status.RUNNING,
                NetworkMessages.NEXTPAGE,
                ""
            )
        )

        // This is written into the shared map, so this request and any later one use this page
        // number.
        hashMap["page"] = params.key.toString()

        val call = PassbookApiClient.get()
            .getVcRequestList(token, hashMap)
        call.enqueue(object : RestCallBack<VideoCallListResponse?>() {
            override fun onResponseSuccess(response: Response<VideoCallListResponse?>) {
                // A server error flag posts FAILED/NEXTPAGE with the first error message as the
                // text.
                if (response.body()!!.error) {
                    mNetworkState.postValue(
                        NetworkState(
                            Status.FAILED,
                            NetworkMessages.NEXTPAGE,
                            response.body()!!.getErrorMessages()[0]
                        )
                    )
                } else {

                    // Same server time rule as the first page, but here the data block is checked
                    // for null first.
                    if (response.body()!!.getData() != null && response.body()!!
                            .getData()!!.serverTime != null
                        && !response.body()!!.getData()!!.serverTime!!.ist.isNullOrEmpty()
                    ) {
                        serverTime.postValue(
                            response.body()!!.getData()!!.serverTime!!.ist!!
                        )
                    }

                    // A page counts only with status 200 and a non-empty list; it is appended with
                    // next key params.key + 1, e.g. 3 after page 2.
                    if (response.body()!!.statusCode == 200 && response.body()!!
                            .getData() != null && response.body()!!
                            .getData()!!.list != null && response.body()!!
                            .getData()!!.list!!.size != 0
                    ) {
                        response.body()!!.getData()!!.list?.let {
                            callback.onResult(
                                it, params.key + 1
                            )
                        }

                        mNetworkState.postValue(
                            NetworkState(
                                Status.SUCCESS,
                                NetworkMessages.NEXTPAGE,
                                ""
                            )
                        )
                    } else {
                        // Anything else, including an empty list, is logged and ends paging with a
                        // null next key, but is posted as SUCCESS rather than FAILED.
                        Log.e("API CALL", response.body()!!.getMessage() ?: "")
                        callback.onResult(ArrayList(), null)

                        mNetworkState.postValue(
                            NetworkState(
                                Status.SUCCESS,
                                NetworkMessages.NEXTPAGE,
                                ""
                            )
                        )
                    }
                }
            }

            // A failure appends nothing, stops further loads with a null next key, and posts
            // FAILED with the message.
            override fun onResponseFailure(errorCode: Int, msg: String) {
                callback.onResult(ArrayList(), null)

                mNetworkState.postValue(
                    NetworkState(
                        Status.FAILED,
                        NetworkMessages.NEXTPAGE,
                        msg
                    )
                )
            }
        })
    }
}
