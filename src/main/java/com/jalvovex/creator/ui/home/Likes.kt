/*
 * Holds an optional like count from the JSON key "internal"; in a Parcel a leading flag int tells
 * a null count from a real one.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Likes(@SerializedName("internal") val internal: Int? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether a value follows
        if (internal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(internal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Likes> {
        override fun createFromParcel(parcel: Parcel): Likes {
            // Reads the flag first: 0 gives null without reading on, otherwise the next int is the
            // count, so ints 1 then 5 give Likes(5).
            return Likes(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Likes?> {
            return arrayOfNulls(size)
        }
    }
}
