package com.jalvovex.creator.ui.home

import com.google.gson.annotations.SerializedName

/**
 * Response of a collection page (the menu, home, feed or wardrobe page of an artist). data is a
 * val so that callers can smart-cast it after a null check.
 */
data class CollectionResponse(
    @SerializedName("data") val data: CollectionData? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("error") var error: Boolean? = null,
    @SerializedName("status_code") var statusCode: Int? = null,
    @SerializedName("error_messages") var errorMessages: List<String>? = null
)
