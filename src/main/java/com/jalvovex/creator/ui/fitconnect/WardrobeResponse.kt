/*
 * Gson fills this from the JSON keys data, message, error, status_code and error_messages. It
 * follows the same shape as the orders response but carries WardrobeData.
 */
package com.jalvovex.creator.ui.fitconnect

import com.google.gson.annotations.SerializedName

data class WardrobeResponse(
    @SerializedName("data")
    var data: WardrobeData? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("status_code")
    var statusCode: Int? = null,
    @SerializedName("error_messages")
    var errorMessages: List<String> = arrayListOf()
)
