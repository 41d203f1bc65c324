/*
 * Holds one intro video url, filled by Gson from the "url" key and written to a Parcel as a single
 * nullable string.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IntroVideo(
    @SerializedName("url")
    var url: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntroVideo> {
        override fun createFromParcel(parcel: Parcel): IntroVideo {
            // Reads back that one string, so a null url comes back as null.
            return IntroVideo(parcel.readString())
        }

        override fun newArray(size: Int): Array<IntroVideo?> {
            return arrayOfNulls(size)
        }
    }
}
