/*
 * Holds an order reply envelope, with each JSON key bound to its property through SerializedName.
 */
package com.jalvovex.creator.ui.billing

import com.google.gson.annotations.SerializedName

/**
 * Only statusCode lacks a default, so building one directly must supply it.
 */
data class OrderResponse(@SerializedName("data")
                    var data: OrderResponseData? = OrderResponseData(),
                    @SerializedName("message")
                    var message: String? = null,
                    @SerializedName("error")
                    var error: Boolean? = null,
                    @SerializedName("status_code")
                    var statusCode:Int)
