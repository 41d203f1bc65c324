/*
 * Gson response wrapper that maps the JSON keys data, message, error and status_code onto nullable
 * fields, each defaulting to null.
 */
package com.jalvovex.creator.ui.splash

import com.google.gson.annotations.SerializedName

data class UserMetaIdResponse(

    @SerializedName("data")
    var data: MetaIdsV3? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("status_code")
    var statusCode: Int? = null,
)
