package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A video: its URL and cover image, and how it plays. playerType is "internal" (url is played in
 * the app's player) or "youtube" (embedCode is the YouTube video).
 */
data class Video(
    @SerializedName("url") var url: String? = null,
    @SerializedName("cover") var cover: String? = null,
    @SerializedName("player_type") var playerType: String? = null,
    @SerializedName("embed_code") var embedCode: String? = null
) : Parcelable {

    /**
     * The four strings are read in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(cover)
        parcel.writeString(playerType)
        parcel.writeString(embedCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(parcel)
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
