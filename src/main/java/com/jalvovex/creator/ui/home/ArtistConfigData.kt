/*
 * Wraps the artist configuration under the JSON key "artistconfig", leaving it null when that key
 * is absent.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtistConfigData(
    @field:SerializedName("artistconfig") var artistConfig:ArtistConfig? = null
):Parcelable
