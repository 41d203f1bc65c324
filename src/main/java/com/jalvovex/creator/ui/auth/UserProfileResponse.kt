package com.jalvovex.creator.ui.auth

import com.google.gson.annotations.SerializedName

/**
 * Response of the profile call: statusCode 200 with the customer in data.user.
 */
data class UserProfileResponse(
    @SerializedName("data") var data: UserProfileData? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status_code") var statusCode: Int? = null
)

data class UserProfileData(
    @SerializedName("user") var user: User? = null
)
