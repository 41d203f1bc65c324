/*
 * Holds an artist's id, first and last name and email as read from JSON by Gson, and makes them
 * Parcelable so they can be passed between Android components.
 */
package com.jalvovex.creator.ui.billing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ArtistInfo(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ArtistInfo> {
        override fun createFromParcel(parcel: Parcel): ArtistInfo {
            return ArtistInfo(parcel)
        }

        override fun newArray(size: Int): Array<ArtistInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the four strings in the order writeToParcel writes them: id, first name, last name,
     * email. Changing one order without the other shifts every field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
