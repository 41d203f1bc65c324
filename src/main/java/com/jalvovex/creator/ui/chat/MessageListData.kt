package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these from the "list" and "nextToken" keys. In the parcel the layout is the item
 * count, then each item, then the token.
 */
data class MessageListData(
    @field:SerializedName("list") var list: ArrayList<MessageItem> = ArrayList(),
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
        // The count goes first so the reader knows how many items to read. An empty list writes 0
        // and reads back as empty.
        dest.writeInt(list.size)
        list.forEach {
            // MessageItem.CREATOR must read exactly the fields each item writes here. Otherwise
            // nextToken is read from the wrong position.
            it.writeToParcel(dest,flags)
        }
        dest.writeString(nextToken)
    }

    companion object CREATOR : Parcelable.Creator<MessageListData> {
        override fun createFromParcel(parcel: Parcel): MessageListData {
            val list: ArrayList<MessageItem> = ArrayList()
            repeat(parcel.readInt()){
                list.add(MessageItem.CREATOR.createFromParcel(parcel))
            }
            // The token is read last because it is written after every item.
            val nextToken = parcel.readString() ?: ""
            return MessageListData(list, nextToken)
        }

        override fun newArray(size: Int): Array<MessageListData?> {
            return arrayOfNulls(size)
        }
    }
}
