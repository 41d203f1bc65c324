/*
 * Holds artist profile fields that Gson fills from JSON and that Android passes between components
 * as a Parcelable. All seven values are strings that are written and read in one fixed order, so
 * nulls pass through writeString and readString without extra presence flags.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Artist(
        @SerializedName("about_us")
        var aboutUs: String? = null,
        @SerializedName("date_diff_for_human")
        var dateDiffForHuman: String? = null,
        @SerializedName("first_name")
        var firstName: String? = null,
        @SerializedName("last_name")
        var lastName: String? = null,
        @SerializedName("human_readable_created_date")
        var humanReadableCreatedDate: String? = null,
        @SerializedName("picture")
        var picture: String? = null,
        @SerializedName("slug")
        var slug: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Artist> {
        /**
         * Reads the seven strings in the order writeToParcel writes them. Reordering or adding a
         * field on only one side shifts every later value into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): Artist = Artist(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<Artist?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboutUs)
        parcel.writeString(dateDiffForHuman)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(humanReadableCreatedDate)
        parcel.writeString(picture)
        parcel.writeString(slug)
    }
}
