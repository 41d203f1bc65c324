package com.jalvovex.creator.videocall.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Paging of the newer list endpoints: the last page number and the total. Either is null when
 * the response omits it.
 */
data class PaginateNew(
    @SerializedName("last_page") var lastPage: Int? = null,
    @SerializedName("total") var total: Int? = null
) : Parcelable {

    /**
     * Each value is a presence flag followed by the number when present, as writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val lastPage = lastPage
        if (lastPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastPage)
        }
        val total = total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaginateNew> {
        override fun createFromParcel(parcel: Parcel): PaginateNew {
            return PaginateNew(parcel)
        }

        override fun newArray(size: Int): Array<PaginateNew?> {
            return arrayOfNulls(size)
        }
    }
}
