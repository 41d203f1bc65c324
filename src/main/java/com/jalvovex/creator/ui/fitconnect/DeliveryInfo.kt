/*
 * Parcelable model holding a delivery status that Gson reads from the delivery_status key; it
 * stays null when absent.
 */
package com.jalvovex.creator.ui.fitconnect

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryInfo(
    @SerializedName("delivery_status")
    var deliveryStatus: String? = null
):Parcelable
