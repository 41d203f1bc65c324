/*
 * Stats holds optional engagement counts that Gson fills by the serialized names, and carries them
 * across Android Parcel boundaries. writeToParcel and CREATOR.createFromParcel must agree on field
 * order: likes, comments, shares, views, childrens, orders.
 */
package com.jalvovex.creator.ui.contents

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its field null.
 */
data class Stats(
    @SerializedName("likes") var likes: Int? = null,
    @SerializedName("comments") var comments: Int?  = null,
    @SerializedName("shares") var shares: Int?  = null,
    @SerializedName("views") var views: Int?  = null,
    @SerializedName("childrens") var childrens: Int?  = null,
    @SerializedName("orders")var orders: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, likes=5 writes 1 then 5, while likes=null writes only 0, so the reader
        // skips the value.
        if (likes == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(likes!!)
        }
        if (comments == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(comments!!)
        }
        if (shares == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(shares!!)
        }
        if (views == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(views!!)
        }
        if (childrens == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(childrens!!)
        }
        // Orders is written last. A new field must take the same position in both the writer and
        // the reader, or every later value shifts.
        if (orders == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(orders!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild Stats.
     */
    companion object CREATOR : Parcelable.Creator<Stats> {
        // Each field is stored as a presence flag followed by the value when present
        override fun createFromParcel(parcel: Parcel): Stats {
            // Kotlin evaluates these arguments left to right, so each pair of reads follows the
            // writer's field order.
            return Stats(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Stats?> {
            return arrayOfNulls(size)
        }
    }
}
