/*
 * Bundles an optional purchase, an optional shoutout and an already-purchased flag into one
 * Parcelable. Each nested object is written after an int presence flag and is parsed inline by its
 * own CREATOR. Because of this, the read order in the constructor must mirror writeToParcel
 * exactly.
 */
package com.jalvovex.creator.models.contentPurchase

import android.os.Parcel
import android.os.Parcelable

data class PurchaseDataNew (
    var purchase: ContentPurchaseNew? = null,
    var shoutout: ShoutoutNew? = null,
    var already_purchase:Boolean = false
    ): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ContentPurchaseNew.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) ShoutoutNew.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (purchase == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                purchase!!.writeToParcel(parcel, flags)
            }
        if (shoutout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shoutout!!.writeToParcel(parcel, flags)
        }
       // The Boolean travels as an int, 1 for true and 0 for false, and the constructor treats any
       // nonzero value as true.
       parcel.writeInt(if (already_purchase) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseDataNew> {
        override fun createFromParcel(parcel: Parcel): PurchaseDataNew {
            return PurchaseDataNew(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseDataNew?> {
            return arrayOfNulls(size)
        }
    }
}
