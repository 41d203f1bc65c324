/*
 * Holds the payload of an order reply in Parcelable form.
 */
package com.jalvovex.creator.ui.billing

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, 0 for both counters and an empty Order, so a no-argument instance
 * can be built.
 */
@Parcelize
data class OrderResponseData(@SerializedName("order")
                             var order: Order? = Order(),
                             @SerializedName("valid_transaction")
                             var validTransaction:Int = 0,
                             @SerializedName("available_coins")
                             var availableCoins:Int = 0): Parcelable
