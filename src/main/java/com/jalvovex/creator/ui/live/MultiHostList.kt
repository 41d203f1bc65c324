/*
 * Holds one host entry of a multi-host live session as thirteen nullable strings that Gson fills
 * from the JSON keys in the annotations, and lets the entry pass between Android components inside
 * a Parcel. writeToParcel writes the fields in declaration order, and the nested Creator reads
 * them back in that same order straight into the constructor, so the two sequences must stay
 * aligned. The static CREATOR field is where the Android runtime looks up that Creator.
 */
package com.jalvovex.creator.ui.live

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MultiHostList(
    @SerializedName("live_id") var liveId: String? = null,
    @SerializedName("v") var v: String? = null,
    @SerializedName("vip_icon") var vipIcon: String? = null,
    @SerializedName("platform") var platform: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("user_level") var userLevel: String? = null,
    @SerializedName("artist_id") var artistId: String? = null,
    @SerializedName("photo") var photo: String? = null,
    @SerializedName("level_color") var levelColor: String? = null,
    @SerializedName("customer_id") var customerId: String? = null,
    @SerializedName("customer_uid") var customerUid: String? = null,
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("userRole") var userRole: String? = null
) : Parcelable {

        /**
         * Any field may be null: writeString records the null, and readString returns null for it
         * on the other side. A new field must be added here and in createFromParcel at the same
         * position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(liveId)
            parcel.writeString(v)
            parcel.writeString(vipIcon)
            parcel.writeString(platform)
            parcel.writeString(type)
            parcel.writeString(userLevel)
            parcel.writeString(artistId)
            parcel.writeString(photo)
            parcel.writeString(levelColor)
            parcel.writeString(customerId)
            parcel.writeString(customerUid)
            parcel.writeString(userName)
            parcel.writeString(userRole)
        }

        /**
         * Zero declares that the parcel carries no file descriptors, which holds because only
         * strings are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<MultiHostList> {
            override fun createFromParcel(parcel: Parcel): MultiHostList {
                // Arguments are positional, so the n-th readString fills the n-th constructor
                // parameter in write order. For example, the first read becomes liveId and the
                // thirteenth becomes userRole.
                return MultiHostList(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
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

            override fun newArray(size: Int): Array<MultiHostList?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MultiHostList> = Creator()
        }
    }
