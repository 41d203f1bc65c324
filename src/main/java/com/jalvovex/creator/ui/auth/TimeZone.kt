/*
 * Gson model for one time zone entry; all fields are non-null Kotlin types, and gmtOffset is read
 * as a Long.
 */
package com.jalvovex.creator.ui.auth

import com.google.gson.annotations.SerializedName

data class TimeZone(
    val id: String,
    @SerializedName("current_time")
    val currentTime: String,
    @SerializedName("gmt_offset")
    val gmtOffset: Long,
    val code: String,
    @SerializedName("is_daylight_saving")
    val isDaylightSaving: Boolean
)
