package com.jalvovex.creator.ui.billing

import com.google.gson.annotations.SerializedName

/**
 * Response of the wallet call: statusCode 200 with the balance and live channel names in data.
 */
data class CoinsXpResponse(
    @SerializedName("data") var data: CoinsXpData? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status_code") var statusCode: Int? = null
)
