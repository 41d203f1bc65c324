/*
 * Holds an intro video value and its list of rate cards, parsed by Gson and passed as a
 * Parcelable.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivateVideoCall(
    @SerializedName("intro_video")
    var introVideo: String? = null,
    @SerializedName("ratecard")
    var ratecard: ArrayList<RateCard> = ArrayList()
) : Parcelable
