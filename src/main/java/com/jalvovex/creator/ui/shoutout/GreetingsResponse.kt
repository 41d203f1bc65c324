package com.jalvovex.creator.ui.shoutout

import com.google.gson.annotations.SerializedName

/**
 * Response of the customer's greetings list: statusCode 200 with a page of greetings in data.
 * data has no default, so a response without it leaves it unset.
 */
data class GreetingsResponse(
    @SerializedName("data") var data: GreetingsData,
    @SerializedName("message") var message: String? = null,
    @SerializedName("error") var error: Boolean? = null,
    @SerializedName("status_code") var statusCode: Int? = null
)
