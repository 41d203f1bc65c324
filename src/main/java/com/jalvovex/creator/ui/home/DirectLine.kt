/*
 * Holds an optional coin count, mapped by Gson and passed through a Parcel as a presence flag
 * followed by the value when present.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DirectLine(

        @SerializedName("coins") var coins: Int? = null

) : Parcelable{
    /**
     * A first int of 0 means coins was null; otherwise the next int is the value.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt()==0)
                    null
        else
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The else branch writes the flag 1 first and then yields coins for this outer call, so
        // coins = 5 writes 1 then 5, while null writes a single 0.
        parcel.writeInt(if (coins==null)
                0
        else {
                parcel.writeInt(1)
                coins!!
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DirectLine> {
        override fun createFromParcel(parcel: Parcel): DirectLine {
            return DirectLine(parcel)
        }

        override fun newArray(size: Int): Array<DirectLine?> {
            return arrayOfNulls(size)
        }
    }
}
