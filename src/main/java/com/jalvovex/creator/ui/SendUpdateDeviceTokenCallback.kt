package com.jalvovex.creator.ui

import android.util.Log
import com.jalvovex.creator.models.Likes
import com.jalvovex.creator.retrofit.RestCallBack
import retrofit2.Response

/**
 * Result of HomeActivity's device token update (updateDeviceToken). Nothing waits on it, so the
 * outcome is only logged; the token is sent again on the next start.
 */
class SendUpdateDeviceTokenCallback : RestCallBack<Likes>() {

    override fun onResponseSuccess(response: Response<Likes>?) {
        Log.d(TAG, "device token updated: " + response?.code())
    }

    override fun onResponseFailure(errorCode: Int, errorMessage: String?) {
        Log.d(TAG, "device token update failed: $errorCode $errorMessage")
    }

    companion object {
        private const val TAG = "UpdateDeviceToken"
    }
}
