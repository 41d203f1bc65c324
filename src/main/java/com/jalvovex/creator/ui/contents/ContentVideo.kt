/*
 * Holds four optional strings describing a video: url, player type, embed code and status. Gson
 * reads them from snake_case keys. They are parcelled as four plain strings in a fixed order with
 * no presence flags.
 */
package com.jalvovex.creator.ui.contents

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContentVideo(
    @field:SerializedName("url")
    var url: String? = null,
    @field:SerializedName("player_type")
    var playerType: String? = null,
    @field:SerializedName("embed_code")
    var embedCode: String? = null,
    @field:SerializedName("video_status")
    var videoStatus: String? = null,
) : Parcelable {
    /**
     * Strings are read in the order url, playerType, embedCode, videoStatus, matching
     * writeToParcel. All four are strings, so swapping the order on one side would put values into
     * the wrong fields without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    /**
     * A null field is written as a null string and read back as null, so unlike the nested objects
     * in ContentPhoto no flag int is needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(playerType)
        parcel.writeString(embedCode)
        parcel.writeString(videoStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentVideo> {
        override fun createFromParcel(parcel: Parcel): ContentVideo {
            return ContentVideo(parcel)
        }

        override fun newArray(size: Int): Array<ContentVideo?> {
            return arrayOfNulls(size)
        }
    }
}
