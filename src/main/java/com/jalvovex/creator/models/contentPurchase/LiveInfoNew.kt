/*
 * Carries six optional text fields for a scheduled item so that it can be passed between Android
 * components as a Parcelable. The secondary constructor rebuilds an instance by reading the
 * strings from a Parcel in exactly the order writeToParcel writes them. CREATOR hands that
 * constructor to the framework.
 */
package com.jalvovex.creator.models.contentPurchase

import android.os.Parcel
import android.os.Parcelable

data class LiveInfoNew(
        var id: String? = null,
        var name: String? = null,
        var type: String? = null,
        var coins: String? = null,
        var schedule_at:String? = null,
        var schedule_end_at:String? = null,
): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            )

    /**
     * The field order here must match the reading constructor. Parcel.writeString itself records a
     * null string, so no presence flag is needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(coins)
        parcel.writeString(schedule_at)
        parcel.writeString(schedule_end_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveInfoNew> {
        override fun createFromParcel(parcel: Parcel): LiveInfoNew {
            return LiveInfoNew(parcel)
        }

        override fun newArray(size: Int): Array<LiveInfoNew?> {
            return arrayOfNulls(size)
        }
    }
}
