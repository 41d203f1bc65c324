/*
 * Describes one customer entry in a live session with ids, level display details, photo and name,
 * all optional strings that Gson fills from the annotated JSON keys. It crosses Android Parcels as
 * nine strings: writeToParcel writes them in declaration order and createFromParcel reads them
 * back by position in that same order, so adding, removing or reordering a property needs the
 * matching change in both methods.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LiveCustomersList(
    @SerializedName("live_id")
    var liveId: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("customer_id")
    var customerId: String? = null,

    @SerializedName("user_level")
    var userLevel: String? = null,

    @SerializedName("user_level_number")
    var userLevelNumber: String? = null,

    @SerializedName("level_color")
    var levelColor: String? = null,

    @SerializedName("vip_icon")
    var vipIcon: String? = null,

    @SerializedName("photo")
    var photo: String? = null,

    @SerializedName("userName")
    var userName: String? = null

): Parcelable {

    /**
     * A null property is written as a null string and comes back as null, so no presence flag is
     * needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveId)
        parcel.writeString(type)
        parcel.writeString(customerId)
        parcel.writeString(userLevel)
        parcel.writeString(userLevelNumber)
        parcel.writeString(levelColor)
        parcel.writeString(vipIcon)
        parcel.writeString(photo)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveCustomersList> {
        override fun createFromParcel(parcel: Parcel): LiveCustomersList {
            // Arguments are positional, so each readString fills the constructor parameter whose
            // value was written at that position.
            return LiveCustomersList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveCustomersList?> {
            return arrayOfNulls(size)
        }
    }
}
