/*
 * Gson-mapped server reply that wraps an AgoraConfig payload with a message, an error flag, an
 * error-message list and a status code; missing fields keep their defaults.
 */
package com.jalvovex.creator.ui.home

import com.google.gson.annotations.SerializedName

data class AgoraDynamicKeyResponse(
        @SerializedName("data")
        var data: AgoraConfig? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("error")
        var error: Boolean = false,
        @SerializedName("error_messages")
        var errorMessages: MutableList<String> = ArrayList(),
        @SerializedName("status_code")
        var statusCode: Int? = null
)
