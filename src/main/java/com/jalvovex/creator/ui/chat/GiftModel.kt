/*
 * Describes one gift item from JSON (id and type strings, a name, coin and xp counts, an optional
 * Photo and a platform list) and parcels it by hand. writeToParcel writes five strings, then the
 * flagged coins, xp and photo, then the string list. createFromParcel reads the same sequence, so
 * adding or reordering a field means changing both sides together. GiftData depends on this format
 * when it writes its list element by element.
 */
package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.jalvovex.creator.ui.home.Photo
import com.google.gson.annotations.SerializedName

@Keep
data class GiftModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("gift_type")
    var giftType: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("conversion_coins")
    var coins: Int? = 0,
    @SerializedName("xp")
    var xp: Int? = null,
    @SerializedName("photo")
    var photo: Photo? = null,
    @SerializedName("platforms")
    var platforms: ArrayList<String>? = arrayListOf(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString carries its own null marker, so the string fields need no presence flag.
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(giftType)
        parcel.writeString(category)
        parcel.writeString(name)
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val coins = this.coins
        if (coins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // coins defaults to 0 rather than null, so a freshly built model writes flag 1 and
            // then value 0 here.
            parcel.writeInt(coins)
        }
        val xp = this.xp
        if (xp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(xp)
        }
        val photo = this.photo
        if (photo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            photo.writeToParcel(parcel, flags)
        }
        // A null list is written as length -1, and createStringArrayList turns it back into null,
        // while an empty list stays empty.
        parcel.writeStringList(platforms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftModel> {
        override fun createFromParcel(parcel: Parcel): GiftModel {
            return GiftModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) Photo.CREATOR.createFromParcel(parcel) else null,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<GiftModel?> {
            return arrayOfNulls(size)
        }
    }
}
