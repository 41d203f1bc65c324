/*
 * Models a server reply as Gson maps its JSON keys: a message, the AddCustomerData payload, an
 * error flag with its messages, and a status code.
 */
package com.jalvovex.creator.ui.home

import com.google.gson.annotations.SerializedName

data class AddCustomerResponse(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: AddCustomerData? = null,
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("error_messages")
    var errorMessages: List<String> = arrayListOf(),
    @SerializedName("status_code")
    var statusCode: Int? = null,
) {
}
