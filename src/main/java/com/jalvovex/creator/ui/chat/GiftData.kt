/*
 * Wraps a JSON gift payload (a list of GiftModel, an optional Cache, an optional quantities int
 * array and a price string) and makes it Parcelable by hand. The write and read sides mirror each
 * other field by field. List elements use GiftModel's own parcel code, and the cache uses its
 * writeToParcel together with a creator from kotlinx.parcelize. equals and hashCode are overridden
 * because the generated data-class versions would compare the IntArray by reference.
 */
package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.jalvovex.creator.models.Cache
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class GiftData(
    @SerializedName("list")
    var list: ArrayList<GiftModel> = arrayListOf(),
    @SerializedName("cache")
    var cache: Cache? = null,
    @SerializedName("quantities")
    var quantities: IntArray? = null,
    @SerializedName("stickers_price")
    var stickersPrice: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List is written as its size followed by each element, without per-element null flags
        val list = this.list
        // Elements are written back to back, so the reader relies on this count to know where the
        // list ends.
        parcel.writeInt(list.size)
        for (model in list) {
            model.writeToParcel(parcel, flags)
        }
        val cache = this.cache
        if (cache == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cache.writeToParcel(parcel, flags)
        }
        // A null array is written as length -1, which createIntArray reads back as null.
        parcel.writeIntArray(quantities)
        parcel.writeString(stickersPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftData> {
        override fun createFromParcel(parcel: Parcel): GiftData {
            val size = parcel.readInt()
            val list = ArrayList<GiftModel>(size)
            for (i in 0 until size) {
                list.add(GiftModel.CREATOR.createFromParcel(parcel))
            }
            // parcelableCreator fetches Cache's CREATOR, which mirrors the cache.writeToParcel
            // call on the write side.
            val cache = if (parcel.readInt() == 0) null else parcelableCreator<Cache>().createFromParcel(parcel)
            val quantities = parcel.createIntArray()
            val stickersPrice = parcel.readString()
            return GiftData(list, cache, quantities, stickersPrice)
        }

        override fun newArray(size: Int): Array<GiftData?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GiftData

        if (list != other.list) return false
        if (cache != other.cache) return false
        if (stickersPrice != other.stickersPrice) return false

        // Array contents are compared, so two separately built intArrayOf(1, 2) values count as
        // equal, and null matches only null.
        if (quantities != null) {
            if (other.quantities == null) return false
            if (!quantities.contentEquals(other.quantities)) return false
        } else if (other.quantities != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = list.hashCode()
        result = 31 * result + (cache?.hashCode() ?: 0)
        result = 31 * result + (quantities?.contentHashCode() ?: 0)
        result = 31 * result + (stickersPrice?.hashCode() ?: 0)
        return result
    }

}
