package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The sizes of one image: cover (largest), medium, thumb, small and xsmall URLs. Any of them may
 * be missing.
 */
data class Photo(
    @SerializedName("cover") var cover: String? = null,
    @SerializedName("medium") var medium: String? = null,
    @SerializedName("thumb") var thumb: String? = null,
    @SerializedName("small") var small: String? = null,
    @SerializedName("xsmall") var xsmall: String? = null
) : Parcelable {

    /**
     * The five strings are read in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeString(medium)
        parcel.writeString(thumb)
        parcel.writeString(small)
        parcel.writeString(xsmall)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            return Photo(parcel)
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }
}
