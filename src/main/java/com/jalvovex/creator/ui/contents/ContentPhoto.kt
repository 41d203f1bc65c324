/*
 * Carries an optional Landscape from the "landscape" key. It parcels it as a presence int followed
 * by the Landscape body when one exists, and the Parcel constructor reads the same two steps back.
 */
package com.jalvovex.creator.ui.contents

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContentPhoto(
    @SerializedName("landscape")
    var landscape: Landscape? = Landscape(),

) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Landscape.CREATOR.createFromParcel(parcel) )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val landscape = this.landscape
        // A leading int marks whether a landscape follows
        if (landscape == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            landscape.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentPhoto> {
        override fun createFromParcel(parcel: Parcel): ContentPhoto {
            return ContentPhoto(parcel)
        }

        override fun newArray(size: Int): Array<ContentPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
