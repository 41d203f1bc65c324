/*
 * Pairs an id with an optional Media and carries both across a Parcel. A presence flag goes before
 * the media so the constructor knows whether Media's own parcel data follows, and the id is
 * written last.
 */
package com.jalvovex.creator.ui.splash

import android.os.Parcel
import android.os.Parcelable
import com.jalvovex.creator.ui.contents.Media
import com.google.gson.annotations.SerializedName

data class PurchaseContentIdsWithMedia(
        @SerializedName("media")
        var media: Media? = null,
        @SerializedName("id")
        var id: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                Media.CREATOR.createFromParcel(parcel)
            },
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because media is a mutable property, which the compiler
            // cannot smart-cast after the null check.
            media?.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseContentIdsWithMedia> {
        override fun createFromParcel(parcel: Parcel): PurchaseContentIdsWithMedia {
            return PurchaseContentIdsWithMedia(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseContentIdsWithMedia?> {
            return arrayOfNulls(size)
        }
    }
}
