/*
 * Holds two optional text fields that Gson fills from snake_case JSON keys, and lets them be
 * passed between Android components as a Parcelable.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Wardrobe(
    @SerializedName("intro_video_url")
    var introVideoUrl: String? = null,
    @SerializedName("delivery_note")
    var deliveryNote: String? = null
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them, intro video URL first; if
     * the two orders differed, each value would land in the other field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(introVideoUrl)
        parcel.writeString(deliveryNote)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Wardrobe> {
        override fun createFromParcel(parcel: Parcel): Wardrobe {
            return Wardrobe(parcel)
        }

        override fun newArray(size: Int): Array<Wardrobe?> {
            return arrayOfNulls(size)
        }
    }
}
