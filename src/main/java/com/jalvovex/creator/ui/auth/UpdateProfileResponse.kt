/*
 * Gson model for the profile update reply; data reuses the VerifyOtpResponseData shape and
 * defaults to an empty instance, while message is plain text here.
 */
package com.jalvovex.creator.ui.auth

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class UpdateProfileResponse(
    @SerializedName("data")
    var data: VerifyOtpResponseData? = VerifyOtpResponseData(),
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("status_code")
    var statusCode: Int? = null,
    @SerializedName("error_messages")
    var errorMessages: ArrayList<String>? = null
)
