/*
 * Gson-mapped envelope around GiftData with a message, an error flag and a status code; unlike
 * GiftData, it is not Parcelable.
 */
package com.jalvovex.creator.ui.chat

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GiftsResponse(
    @SerializedName("data")
    var data: GiftData? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("status_code")
    var statusCode: Int? = null
)
