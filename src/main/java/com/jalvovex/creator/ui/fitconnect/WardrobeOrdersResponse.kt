/*
 * Gson maps the JSON keys data, message, error, status_code and error_messages onto these fields;
 * data carries the page of orders.
 */
package com.jalvovex.creator.ui.fitconnect

import com.google.gson.annotations.SerializedName

data class WardrobeOrdersResponse(
    @SerializedName("data")
    var data: WardrobeOrdersData? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("status_code")
    var statusCode: Int? = null,
    @SerializedName("error_messages")
    var errorMessages: List<String> = arrayListOf()
)
