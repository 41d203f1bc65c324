/*
 * Holds one page of wardrobe orders and optional pagination info, which Gson fills from the
 * "lists" and "paginate_data" keys, and flattens it into a Parcel so it can travel between Android
 * components. writeToParcel and createFromParcel must stay in step: both handle the order count,
 * then each order, then the pagination flag and data.
 */
package com.jalvovex.creator.ui.fitconnect

import android.os.Parcel
import android.os.Parcelable
import com.jalvovex.creator.videocall.model.PaginateNew
import com.google.gson.annotations.SerializedName

data class WardrobeOrdersData(
    @SerializedName("lists")
    var lists: ArrayList<WardrobeOrderList> = arrayListOf(),
    @SerializedName("paginate_data")
    var paginateData: PaginateNew? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many orders to read back. For
        // example, two orders write 2 and then each order's fields.
        parcel.writeInt(lists.size)
        for (list in lists) {
            list.writeToParcel(parcel, flags)
        }
        // A leading 0/1 flag marks whether pagination data follows
        val paginateData = paginateData
        if (paginateData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paginateData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WardrobeOrdersData> {
        override fun createFromParcel(parcel: Parcel): WardrobeOrdersData {
            val size = parcel.readInt()
            val list = ArrayList<WardrobeOrderList>(size)
            for (i in 0 until size) {
                list.add(WardrobeOrderList.CREATOR.createFromParcel(parcel))
            }
            // A flag of 0 gives null; any other value reads the pagination data that follows it.
            val paginateData = if (parcel.readInt() == 0) null else PaginateNew.CREATOR.createFromParcel(parcel)
            return WardrobeOrdersData(list, paginateData)
        }

        override fun newArray(size: Int): Array<WardrobeOrdersData?> {
            return arrayOfNulls(size)
        }
    }
}
