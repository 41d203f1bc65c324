package com.jalvovex.creator.ui.fitconnect

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One wardrobe order: the order id, the product's name and photo, the coins paid, the order date
 * (yyyy-MM-dd...) and the delivery status. An empty WardrobeOrderList is the list's loading
 * footer.
 */
data class WardrobeOrderList(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("photo") var photo: String? = null,
    @SerializedName("coins") var coins: Int? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("delivery_info") var deliveryInfo: DeliveryInfo? = null
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: three strings, the coins flag and value, createdAt,
     * then deliveryInfo.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(DeliveryInfo::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(photo)
        // A leading flag keeps a missing price apart from 0.
        val coins = coins
        if (coins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coins)
        }
        parcel.writeString(createdAt)
        parcel.writeParcelable(deliveryInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WardrobeOrderList> {
        override fun createFromParcel(parcel: Parcel): WardrobeOrderList {
            return WardrobeOrderList(parcel)
        }

        override fun newArray(size: Int): Array<WardrobeOrderList?> {
            return arrayOfNulls(size)
        }
    }
}
