/*
 * Gson-mapped envelope for the blocked-customer reply, wrapping BlockedCustomerData with a
 * message, an error flag, a list of error texts and a status code.
 */
package com.jalvovex.creator.ui.home

import com.google.gson.annotations.SerializedName

data class BlockedCustomerResponse(

    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: BlockedCustomerData? = null,
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("error_messages")
    var errorMessages: List<String> = ArrayList(),
    @SerializedName("status_code")
    var statusCode: Int? = null
)
