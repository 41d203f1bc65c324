/*
 * Gson response wrapper holding a message, error flag, status code and a nested `Data` payload.
 */
package com.jalvovex.creator.ui.live

import com.google.gson.annotations.SerializedName

data class MultiHost(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: Data? = Data(),
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("status_code")
    var statusCode: Int? = null
)
