/*
 * Holds one artist's configuration as decoded from JSON by Gson. Each property is bound to a
 * snake_case key through @SerializedName on its backing field, and the object can be passed
 * between Android components as a Parcelable. Every constructor parameter has a default, so Kotlin
 * also generates a no-argument constructor, and keys missing from the JSON leave their property
 * null or false.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtistConfig(
    @field:SerializedName("artist_id")var artistId:String? = null,
    @field:SerializedName("per_minute_vc_coins")var perMinuteVCcoins:String? = null,
    @field:SerializedName("per_minute_ac_coins")var perMinuteACcoins:String? = null,
    @field:SerializedName("minimum_acceptance_policy_version")var minimum_acceptance_policy_version: String? = null,
    @field:SerializedName("18_plus_age_content_android")var plusAgeContent:Boolean = false,
    @field:SerializedName("artist")var artist:Artist?=null,
    @field:SerializedName("direct_line")var directLine:DirectLine? = null,
    @field:SerializedName("private_video_call") var privateVideoCall:PrivateVideoCall? = null,
    @field:SerializedName("shoutout")var shoutout:Shoutout? = null,
    @field:SerializedName("wardrobe")var wardrobe:Wardrobe? = null,
    @field:SerializedName("id") var id:String? = null,
    @field:SerializedName("theme") var theme: Theme? = null,
    @field:SerializedName("app_config") var appConfig:AppConfig? = null,
): Parcelable
