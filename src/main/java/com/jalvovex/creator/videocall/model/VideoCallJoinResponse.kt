package com.jalvovex.creator.videocall.model

import com.google.gson.annotations.SerializedName

/**
 * Answer to the customer joining a video call: error false when the join was recorded, otherwise
 * the reason in errorMessages.
 */
data class VideoCallJoinResponse(
    @SerializedName("error") var error: Boolean = false,
    @SerializedName("error_messages") var errorMessages: List<String>? = null
)
