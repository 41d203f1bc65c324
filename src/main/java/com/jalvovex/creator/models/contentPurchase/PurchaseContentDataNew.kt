/*
 * Holds one purchasable content entry, filled from JSON by Gson through the SerializedName keys
 * and passed between components as a Parcelable. writeToParcel and the Parcel constructor must
 * agree field by field: five strings, then level behind an int flag, then isAlbum, then photo
 * behind an int flag followed by its own nested data. CREATOR builds instances by calling that
 * constructor.
 */
package com.jalvovex.creator.models.contentPurchase

import android.os.Parcel
import android.os.Parcelable
import com.jalvovex.creator.ui.home.Photo
import com.google.gson.annotations.SerializedName

data class PurchaseContentDataNew(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("commercial_type")
        var commercialType: String? = null,
        @SerializedName("coins")
        var coins: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("level")
        var level: Int? = null,
        @SerializedName("is_album")
        var isAlbum:String? = null,
        @SerializedName("photo")
        var photo: Photo? = null,
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) Photo.CREATOR.createFromParcel(parcel) else null,

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(commercialType)
        parcel.writeString(coins)
        parcel.writeString(name)
        // Example: level = 3 writes 1 and then 3, while level = null writes only 0, so the reader
        // takes one int and skips the second read.
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level!!)
        }
        parcel.writeString(isAlbum)
        // Photo's writeToParcel appends its fields inline at this point, so the reader must call
        // Photo.CREATOR at exactly this position. A mismatch would shift every later read.
        if (photo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            photo!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseContentDataNew> {
        override fun createFromParcel(parcel: Parcel): PurchaseContentDataNew {
            var pcdn = PurchaseContentDataNew(parcel)
            return pcdn
        }

        override fun newArray(size: Int): Array<PurchaseContentDataNew?> {
            return arrayOfNulls(size)
        }
    }
}
