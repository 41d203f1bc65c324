/*
 * One rate card option mapped by Gson, holding a duration, coins, price in several forms, a label
 * and a default flag, all nullable.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other fields, selected is non-null and defaults to false, so a card starts unselected
 * when built without it.
 */
@Parcelize
data class RateCard(
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("coins")
    var coins: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("price_usd")
    var priceUsd: Int? = null,
    @SerializedName("price_ksh")
    var priceKsh: Int? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("default_ratecard")
    var defaultRatecard: Boolean? = null,
    @SerializedName("selected")
    var selected: Boolean = false

) : Parcelable
