package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A reason a user can report content for: the label shown in the list and the description shown
 * when it is tapped.
 */
data class ReportedTags(
    @SerializedName("label") var label: String? = null,
    @SerializedName("description") var description: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportedTags> {
        override fun createFromParcel(parcel: Parcel): ReportedTags {
            return ReportedTags(parcel)
        }

        override fun newArray(size: Int): Array<ReportedTags?> {
            return arrayOfNulls(size)
        }
    }
}
