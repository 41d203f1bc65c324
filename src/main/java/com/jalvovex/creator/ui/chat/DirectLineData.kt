/*
 * Wraps a single passbook id so it can be passed as a Parcelable, writing and reading one string.
 */
package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable

data class DirectLineData(
    var passbook_id: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(passbook_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DirectLineData> {
        override fun createFromParcel(parcel: Parcel): DirectLineData {
            // The !! throws if the string read is null; writeToParcel writes the non-null
            // passbook_id, so parcels from this class pass.
            return DirectLineData(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DirectLineData?> {
            return arrayOfNulls(size)
        }
    }
}
