/*
 * Holds a purchase response (nested data, message, error flag, error messages and status code) and
 * converts it to and from an Android Parcel. A Parcel stores no field names, so writeToParcel and
 * the Parcel constructor must handle the fields in the same order. Android uses CREATOR to rebuild
 * instances.
 */
package com.jalvovex.creator.models.contentPurchase

import android.os.Parcel
import android.os.Parcelable

data class PurchaseResponseNew(
    var data: PurchaseDataNew? = null,
    var message: String? = null,
    var error: Boolean = false,
    var error_messages: List<String>? = null,
    var status_code: Int = 0
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. The first int is a presence flag: 0
     * leaves data null, and any other value means a nested object follows, read by its own
     * creator.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PurchaseDataNew.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, followed by the nested object when it is set
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeStringList(error_messages)
        parcel.writeInt(status_code)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseResponseNew> {
        override fun createFromParcel(parcel: Parcel): PurchaseResponseNew {
            return PurchaseResponseNew(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseResponseNew?> {
            return arrayOfNulls(size)
        }
    }
}
