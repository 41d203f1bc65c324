/*
 * Wraps a list of MultiHostList entries that Gson fills from the "list" key, and parcels the list
 * as a count followed by each entry's own parcel data.
 */
package com.jalvovex.creator.ui.live

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("list")
        var list: ArrayList<MultiHostList> = arrayListOf(),

        ) : Parcelable {
    /**
     * Reads the count that writeToParcel wrote, then builds that many entries in order through
     * MultiHostList.CREATOR; a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(parcel.readInt().let {
        val hostList = arrayListOf<MultiHostList>()
        for (i in 0 until it) {
            hostList.add(MultiHostList.CREATOR.createFromParcel(parcel))
        }
        return@let hostList

    }) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so that the reader knows how many entries follow; for example, 3
        // entries are written as the int 3 and then three entry records.
        parcel.writeInt(list.size)
        for (obj in list) {
            obj.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }


}
