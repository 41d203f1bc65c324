package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MessageRoomData(
    @field:SerializedName("list") var list: ArrayList<MessageRoomItem> = ArrayList(),
    @field:SerializedName("nextToken") var nextToken: String,
) : Parcelable {

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The count is written before the items so createFromParcel knows how many to read. An
        // empty list writes 0.
        dest.writeInt(list.size)
        list.forEach {
            // MessageRoomItem.CREATOR must read exactly the fields each item writes here.
            // Otherwise the token after the items is read out of place.
            it.writeToParcel(dest,flags)
        }
        dest.writeString(nextToken)
    }

    companion object CREATOR : Parcelable.Creator<MessageRoomData> {
        override fun createFromParcel(parcel: Parcel): MessageRoomData {
            val list: ArrayList<MessageRoomItem> = ArrayList()
            repeat(parcel.readInt()){
                list.add(MessageRoomItem.CREATOR.createFromParcel(parcel))
            }
            // The token is read only after all items, matching the write order.
            val nextToken = parcel.readString() ?: ""
            return MessageRoomData(list, nextToken)
        }

        override fun newArray(size: Int): Array<MessageRoomData?> {
            return arrayOfNulls(size)
        }
    }
}
