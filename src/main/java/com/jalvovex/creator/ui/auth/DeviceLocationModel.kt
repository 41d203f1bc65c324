package com.jalvovex.creator.ui.auth

import com.google.gson.annotations.SerializedName

/**
 * The location lookup of the device's IP address; only the country code is used.
 */
data class DeviceLocationModel(
    @SerializedName("country_code") val countryCode: String? = null
)
