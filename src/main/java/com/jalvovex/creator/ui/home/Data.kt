/*
 * Carries a page of LivesDetails with its pagination, cache and server time, read from JSON by
 * Gson and sent between components through a Parcel. The list goes out as a count followed by each
 * element, and each nullable object as a 0 or 1 flag with its contents only after a 1. The Parcel
 * constructor reads back in that exact order, so adding or reordering a field means changing both
 * sides together.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable
import com.jalvovex.creator.models.Cache
import com.jalvovex.creator.videocall.model.PaginateNew
import com.jalvovex.creator.videocall.model.ServerTime
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Data(

        @SerializedName("list") var list: ArrayList<LivesDetails> = arrayListOf(),
        @SerializedName("paginate") var paginate: PaginateNew? = PaginateNew(),
        @SerializedName("cache") var cache: Cache? = Cache(),
        @SerializedName("server_time") var serverTime: ServerTime? = ServerTime()

) : Parcelable{
    constructor(parcel: Parcel) : this(
            arrayListOf<LivesDetails>().apply {
                    // The leading count drives the loop; for example, a count of 3 reads three
                    // LivesDetails back to back before the paginate flag, and a count of 0 gives
                    // an empty list rather than null.
                    repeat(parcel.readInt()) {
                            add(parcelableCreator<LivesDetails>().createFromParcel(parcel))
                    }
            }
    ,if (parcel.readInt() == 0) null else PaginateNew.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<Cache>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ServerTime.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            // List is written as its size followed by each element
            parcel.writeInt(list.size)
            for (details in list) {
                    details.writeToParcel(parcel, flags)
            }
            // Flags keep null distinct from a default PaginateNew, so a null written here comes
            // back null even though the property default is non-null.
            if (paginate == null) {
                    parcel.writeInt(0)
            } else {
                    parcel.writeInt(1)
                    paginate!!.writeToParcel(parcel, flags)
            }
            if (cache == null) {
                    parcel.writeInt(0)
            } else {
                    parcel.writeInt(1)
                    cache!!.writeToParcel(parcel, flags)
            }
            if (serverTime == null) {
                    parcel.writeInt(0)
            } else {
                    parcel.writeInt(1)
                    serverTime!!.writeToParcel(parcel, flags)
            }
    }

    override fun describeContents(): Int {
            return 0
    }

    /**
     * Android looks up this CREATOR to rebuild Data from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                    return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
            }
    }
}
