/*
 * Holds a customer list with an optional cache and server time, filled by Gson from the JSON keys
 * shown and passed between components as a Parcelable. writeToParcel and createFromParcel must
 * agree on one field order: the list count, each item, then a 0/1 presence flag before the cache
 * and another before the server time.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable
import com.jalvovex.creator.models.Cache
import com.jalvovex.creator.videocall.model.ServerTime
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AddCustomerData(
    @SerializedName("list")
    var list: ArrayList<LiveCustomersList> = arrayListOf(),
    @SerializedName("cache")
    var cache: Cache? = null,
    @SerializedName("server_time")
    var serverTime: ServerTime? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The count tells the reader how many items to read back; an empty list writes 0 and
            // no items.
            writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
            // A 0 flag marks null so the reader skips the nested object; a 1 means its fields
            // follow.
            if (cache == null)
                writeInt(0)
            else {
                writeInt(1)
                cache?.writeToParcel(parcel, flags)
            }
            if (serverTime == null)
                writeInt(0)
            else {
                writeInt(1)
                serverTime?.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddCustomerData> {
        override fun createFromParcel(parcel: Parcel): AddCustomerData {
            // Reads must mirror writeToParcel exactly, because any change in order shifts every
            // later value.
            val listsize = parcel.readInt()
            val listx = ArrayList<LiveCustomersList>(listsize)
            for (i in 0 until listsize) {
                listx.add(LiveCustomersList.CREATOR.createFromParcel(parcel))
            }
            return parcel.run {
                AddCustomerData(
                    listx,
                    if (readInt() == 0) null else parcelableCreator<Cache>().createFromParcel(parcel),
                    if (readInt() != 0) ServerTime.CREATOR.createFromParcel(parcel) else null
                )
            }
        }

        override fun newArray(size: Int): Array<AddCustomerData?> {
            return arrayOfNulls(size)
        }
    }
}
