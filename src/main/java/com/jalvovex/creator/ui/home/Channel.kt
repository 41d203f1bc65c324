package com.jalvovex.creator.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvovex.creator.ui.contents.Media
import kotlinx.parcelize.Parcelize

/**
 * The creator hosting a live: the channel or the artist of LivesDetails. Its slug, name and
 * pictures (media.photo.landscape.thumb or photo.thumb) are shown for the live.
 */
@Parcelize
data class Channel(
    @SerializedName("id") var id: String? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("media") var media: Media? = null,
    @SerializedName("photo") var photo: Photo? = null
) : Parcelable
