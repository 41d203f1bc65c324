package com.jalvovex.creator.ui.auth

import com.google.gson.annotations.SerializedName

/**
 * Response of OTP verification and social login. On failure, error is true and errorMessages
 * holds the reason; the same shape is parsed from an error body.
 */
data class VerifyOtpResponse(
    @SerializedName("data") var data: VerifyOtpResponseData? = null,
    @SerializedName("error") var error: Boolean? = null,
    @SerializedName("status_code") var statusCode: Int? = null,
    @SerializedName("error_messages") var errorMessages: List<String>? = null
)
