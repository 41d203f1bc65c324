package com.jalvovex.creator.ui.chat

import com.google.gson.annotations.SerializedName

/**
 * Response of the live gift catalogue grouped by category.
 */
data class LiveGiftsResponse(
    @SerializedName("data") var data: LiveGiftData? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("error") var error: Boolean? = null,
    @SerializedName("status_code") var statusCode: Int? = null
)
