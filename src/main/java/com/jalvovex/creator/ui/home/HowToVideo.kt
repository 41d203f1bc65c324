/*
 * Holds a how-to video's url and cover, which Gson fills from the JSON keys named in the
 * annotations, and carries both through Android Parcels.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HowToVideo(
    @SerializedName("url")
    var url: String? = null,

    @SerializedName("cover")
    var cover: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(cover)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HowToVideo> {
        override fun createFromParcel(parcel: Parcel): HowToVideo {
            // Reads url then cover, the order writeToParcel wrote them; swapping would put each
            // value in the other field.
            return HowToVideo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HowToVideo?> {
            return arrayOfNulls(size)
        }
    }
}
