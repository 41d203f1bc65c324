/*
 * Carries the coin package list and an optional cache object from the "data" part of a coin
 * package reply, and makes both Parcelable. The parcel layout is the list size, then that many
 * package records, then a 0 or 1 flag, then the cache only when the flag is 1.
 */
package com.jalvovex.creator.ui.billing

import android.os.Parcel
import android.os.Parcelable

import com.jalvovex.creator.models.Cache
import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class CoinPackageResponseData(
        @SerializedName("list")
        var list: ArrayList<CoinsPacksDataNew> = arrayListOf(),
        @SerializedName("cache")
        var cache: Cache? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CoinPackageResponseData> {
        override fun createFromParcel(parcel: Parcel): CoinPackageResponseData {
            return CoinPackageResponseData(parcel)
        }

        override fun newArray(size: Int): Array<CoinPackageResponseData?> {
            return arrayOfNulls(size)
        }
    }

    // Reads the item count followed by each item, then a presence flag for the cache
    constructor(parcel: Parcel) : this(
            ArrayList<CoinsPacksDataNew>().apply {
                // Each package is read by CoinsPacksDataNew's own creator, so its layout must
                // match that class's writeToParcel.
                repeat(parcel.readInt()) { add(CoinsPacksDataNew.CREATOR.createFromParcel(parcel)) }
            },
            if (parcel.readInt() == 0) null else parcelableCreator<Cache>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
        // Example: two packages and no cache write 2, then the two records, then 0. The reader
        // sees 0 and leaves cache null.
        cache?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }
}
