/*
 * Holds one location record deserialized by Gson, where each @SerializedName maps a snake_case
 * JSON key such as geoname_id onto its camelCase property, while capital and languages keep their
 * names.
 */
package com.jalvovex.creator.ui.auth

import com.google.gson.annotations.SerializedName

data class Location(
        @SerializedName("geoname_id") val geonameId: Long,
        val capital: String,
        val languages: List<Language>,
        @SerializedName("country_flag") val countryFlag: String,
        @SerializedName("country_flag_emoji") val countryFlagEmoji: String,
        @SerializedName("country_flag_emoji_unicode") val countryFlagEmojiUnicode: String,
        @SerializedName("calling_code") val callingCode: String,
        @SerializedName("is_eu") val isEu: Boolean
)
