/*
 * Carries the greetings list's paging values through a Parcel: writeToParcel writes lastPage and
 * then total, and the parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.jalvovex.creator.ui.shoutout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Paging of the greetings list. Both values are kept as text, as GreetingsList's paginate does;
 * callers parse them.
 */
data class PaginateCelebyte(
    @SerializedName("last_page") var lastPage: String? = null,
    @SerializedName("total") var total: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    /**
     * Either value may be null; writeString and readString carry a null through, so an unset
     * lastPage comes back unset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastPage)
        parcel.writeString(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaginateCelebyte> {
        override fun createFromParcel(parcel: Parcel): PaginateCelebyte {
            return PaginateCelebyte(parcel)
        }

        override fun newArray(size: Int): Array<PaginateCelebyte?> {
            return arrayOfNulls(size)
        }
    }
}
