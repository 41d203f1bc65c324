/*
 * Server reply holding a message, error flag, list of error messages and status code, parsed by
 * Gson; unlike its neighbours it is not Parcelable.
 */
package com.jalvovex.creator.ui.home

import com.google.gson.annotations.SerializedName

data class ReportResponse(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("error_messages")
    var errorMessages: List<String> = mutableListOf(),
    @SerializedName("status_code")
    var statusCode: Int? = null
)
