package com.jalvovex.creator.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The artist's greeting settings: the price of a video greeting in coins and the "how it works"
 * video.
 */
@Parcelize
data class Shoutout(
    @SerializedName("greeting_coins") var greetingCoins: Int? = null,
    @SerializedName("how_to_video") var howToVideo: HowToVideo? = null
) : Parcelable
