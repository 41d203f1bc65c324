package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable

/**
 * A message of the older Direct Line: its text (or image source for stickers and photos), who
 * sent it ("producer" or "customer" in message_by), its type, read and reply flags, whether it is
 * a system message, and the sender's name and picture. The property names are the JSON keys.
 */
data class ChatMessageNew(
    var message: String? = null,
    var message_by: String? = null,
    var type: String? = null,
    var read: String? = null,
    var reply: String? = null,
    var system: String? = null,
    var picture: String? = null,
    var name: String? = null
) : Parcelable {

    /**
     * The eight strings are read in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(message_by)
        parcel.writeString(type)
        parcel.writeString(read)
        parcel.writeString(reply)
        parcel.writeString(system)
        parcel.writeString(picture)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatMessageNew> {
        override fun createFromParcel(parcel: Parcel): ChatMessageNew {
            return ChatMessageNew(parcel)
        }

        override fun newArray(size: Int): Array<ChatMessageNew?> {
            return arrayOfNulls(size)
        }
    }
}
