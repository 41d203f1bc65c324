/*
 * Holds a photo download's status and url strings, mapped by Gson and passed between components
 * through a Parcel.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DownloadPhoto(
        @SerializedName("status") var status: String? = null,
        @SerializedName("url") var url: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * No presence flags are needed because writeString stores null itself; the constructor must
     * read status before url to match this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild DownloadPhoto from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DownloadPhoto> {
        override fun createFromParcel(parcel: Parcel): DownloadPhoto {
            return DownloadPhoto(parcel)
        }

        override fun newArray(size: Int): Array<DownloadPhoto?> {
            return arrayOfNulls(size)
        }
    }

}
