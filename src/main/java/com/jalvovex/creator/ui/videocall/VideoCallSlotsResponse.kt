package com.jalvovex.creator.ui.videocall

import com.google.gson.annotations.SerializedName

/**
 * Response of the free slots of a day: the start times in data.slots, or error true with the
 * reason in errorMessages.
 */
data class VideoCallSlotsResponse(
    @SerializedName("data") var data: SlotsData? = null,
    @SerializedName("error") var error: Boolean? = null,
    @SerializedName("error_messages") var errorMessages: List<String>? = null
)

data class SlotsData(
    @SerializedName("slots") var slots: List<String>? = null
)
