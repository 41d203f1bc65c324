package com.jalvovex.creator.ui.home

import com.google.gson.annotations.SerializedName

/**
 * Response of the artist's upcoming lives: the lives in data.list, or error true with the reasons
 * in errorMessages.
 */
data class UpcomingLivesResponse(
    @SerializedName("data") var data: Data? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("error") var error: Boolean = false,
    @SerializedName("error_messages") var errorMessages: List<String> = arrayListOf()
)
