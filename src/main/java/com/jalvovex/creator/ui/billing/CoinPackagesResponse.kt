/*
 * Top-level reply for a coin package request as mapped by Gson: the data payload plus message,
 * error flag and status code.
 */
package com.jalvovex.creator.ui.billing

import com.google.gson.annotations.SerializedName

data class CoinPackagesResponse(
    @SerializedName("data")
    var coinPackageResponseData: CoinPackageResponseData? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("error")
    var error: Boolean,
    @SerializedName("status_code")
    var statusCode: Int
) {}
