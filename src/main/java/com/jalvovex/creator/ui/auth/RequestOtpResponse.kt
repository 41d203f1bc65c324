/*
 * Holds the reply to an OTP request as parsed by Gson; message here is a nested RequestOtpMessage
 * object that defaults to an empty instance rather than null.
 */
package com.jalvovex.creator.ui.auth

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class RequestOtpResponse(
    @SerializedName("message")
    var message: RequestOtpMessage? = RequestOtpMessage(),
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("status_code")
    var statusCode: Int? = null,
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("error_messages")
    var errorMessages: ArrayList<String>? = null
)
