/*
 * Describes one coin pack, parsed by Gson from the annotated keys and passed between components as
 * a Parcelable. Parcel has no nullable int, so the nullable coins and offer are each written as a
 * presence flag followed by the value, and createFromParcel reads each pair back in the same
 * sequence.
 */
package com.jalvovex.creator.ui.billing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoinsPacksDataNew(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("coins")
    var coins: Int? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("offer")
    var offer: Boolean? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(sku)
        // For example, coins = null writes only 0, while coins = 50 writes 1 then 50. In the same
        // way, offer = true writes 1 then 1.
        if (coins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coins!!)
        }
        parcel.writeString(price)
        if (offer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (offer!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoinsPacksDataNew> {
        override fun createFromParcel(parcel: Parcel): CoinsPacksDataNew {
            return CoinsPacksDataNew(
                id = parcel.readString(),
                name = parcel.readString(),
                sku = parcel.readString(),
                coins = if (parcel.readInt() == 0) null else parcel.readInt(),
                price = parcel.readString(),
                offer = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CoinsPacksDataNew?> = arrayOfNulls(size)
    }
}
