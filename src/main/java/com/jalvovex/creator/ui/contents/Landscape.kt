/*
 * Holds a player type and three image variants (thumb, cover and medium), each with its own width
 * and height, all kept as nullable strings. Gson fills it from JSON, and the Parcelable methods
 * carry it between Android components.
 */
package com.jalvovex.creator.ui.contents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Landscape(
    @SerializedName("player_type")
    var playerType: String? = null,
    @SerializedName("thumb")
    var thumb: String? = null,
    @SerializedName("thumb_width")
    var thumbWidth: String? = null,
    @SerializedName("thumb_height")
    var thumbHeight: String? = null,
    @SerializedName("cover")
    var cover: String? = null,
    @SerializedName("cover_width")
    var coverWidth: String? = null,
    @SerializedName("cover_height")
    var coverHeight: String? = null,
    @SerializedName("medium")
    var medium: String? = null,
    @SerializedName("medium_width")
    var mediumWidth: String? = null,
    @SerializedName("medium_height")
    var mediumHeight: String? = null
) : Parcelable {

    /**
     * Writes all ten fields in constructor order, and createFromParcel reads them back by
     * position, so adding, removing or reordering a field means changing both together, or values
     * land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so absent fields survive the
        // round trip without presence flags.
        parcel.writeString(playerType)
        parcel.writeString(thumb)
        parcel.writeString(thumbWidth)
        parcel.writeString(thumbHeight)
        parcel.writeString(cover)
        parcel.writeString(coverWidth)
        parcel.writeString(coverHeight)
        parcel.writeString(medium)
        parcel.writeString(mediumWidth)
        parcel.writeString(mediumHeight)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it as the class's static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<Landscape> {
        override fun createFromParcel(parcel: Parcel): Landscape {
            return Landscape(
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

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<Landscape?> {
            return arrayOfNulls(size)
        }
    }

}
