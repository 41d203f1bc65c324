/*
 * Creates a new VcRequestDataSource each time paging asks for one and publishes it through
 * vcRequestSource, so observers can switch to the newest source.
 */
package com.jalvovex.creator.videocall

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

class VcRequestDataFactory : DataSource.Factory<Long, VideoCallListItem>() {

    var vcRequestSource: MutableLiveData<VcRequestDataSource> = MutableLiveData()
    lateinit var vcRequestDataSource: VcRequestDataSource

    fun getMutableLiveData(): MutableLiveData<VcRequestDataSource> {
        return vcRequestSource
    }

    override fun create(): DataSource<Long, VideoCallListItem> {
        vcRequestDataSource = VcRequestDataSource()

        // postValue delivers the source on the main thread later, so create() can run on any
        // thread.
        vcRequestSource.postValue(vcRequestDataSource)
        return vcRequestDataSource
    }
}
