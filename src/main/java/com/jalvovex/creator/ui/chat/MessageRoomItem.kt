package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of a Direct Line room list. No screen reads its keys, so none are mapped and nothing
 * is written to the parcel.
 */
class MessageRoomItem() : Parcelable {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageRoomItem> {
        override fun createFromParcel(parcel: Parcel): MessageRoomItem {
            return MessageRoomItem(parcel)
        }

        override fun newArray(size: Int): Array<MessageRoomItem?> {
            return arrayOfNulls(size)
        }
    }
}
