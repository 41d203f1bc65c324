/*
 * Wraps an optional DownloadPhoto for Gson and Parcel transport, writing the photo as a 0 or 1
 * presence flag followed by its fields, with the Parcel constructor reading that flag first.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Download(
        @SerializedName("photo") var photo: DownloadPhoto? = DownloadPhoto()
) : Parcelable {

    /**
     * A photo written as null comes back null rather than as the default empty DownloadPhoto.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else DownloadPhoto.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (photo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            photo!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Download> {
        override fun createFromParcel(parcel: Parcel): Download {
            return Download(parcel)
        }

        override fun newArray(size: Int): Array<Download?> {
            return arrayOfNulls(size)
        }
    }

}
