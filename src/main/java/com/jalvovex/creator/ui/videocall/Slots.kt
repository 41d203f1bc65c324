/*
 * Holds one selectable time slot, a text label plus a selected flag, made Parcelable by hand so it
 * can travel in Intents or Bundles.
 */
package com.jalvovex.creator.ui.videocall

import android.os.Parcel
import android.os.Parcelable

data class Slots(var slot: String = "",
                 var selected: Boolean = false): Parcelable {

    override fun describeContents(): Int {
       return 0
    }

    /**
     * Writes the string, then the flag as 1 or 0; createFromParcel must read them in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.apply {
            writeString(slot)
            writeInt(if (selected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Slots> {
        override fun createFromParcel(parcel: Parcel): Slots {
            parcel.apply {
                return Slots(slot = parcel.readString()!!,
                    selected = parcel.readInt() != 0)
            }
        }

        override fun newArray(p0: Int): Array<Slots?> {
            return arrayOfNulls<Slots>(p0)
        }
    }
}
