/*
 * Gson-mapped envelope for a contents list reply: an optional ContentData payload, a message, an
 * error flag, a list of error messages and a status code.
 */
package com.jalvovex.creator.ui.contents

import com.google.gson.annotations.SerializedName

data class ContentsListResponse(
    @SerializedName("data")
    var data: ContentData? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("error_messages")
    var errorMessages: List<String> = ArrayList(),
    @SerializedName("status_code")
    var statusCode: Int? = null
)
