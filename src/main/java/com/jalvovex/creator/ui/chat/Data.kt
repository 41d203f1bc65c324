/*
 * Holds one chat entry that Gson fills from JSON keys such as chat_message and passbook_id, and
 * lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the five fields in the same order, because a parcel stores
 * only values, not field names.
 */
package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("chat_message")
    var chatMessage: MessageItem? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("send_message")
    var sendMessage: Boolean? = null,
    @SerializedName("system_message")
    var systemMessage: MessageItem? = null,
    @SerializedName("passbook_id")
    var passbookId: String? = null
) : Parcelable {

    // Nullable non-string fields are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied into a local so the null check smart-casts it for the call below.
        val chatMessage = this.chatMessage
        if (chatMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chatMessage.writeToParcel(parcel, flags)
        }
        // Parcel.writeString accepts null, so date and passbookId need no presence flag.
        parcel.writeString(date)
        // A non-null Boolean takes two ints: false writes 1, 0 and true writes 1, 1, while null
        // writes a single 0.
        val sendMessage = this.sendMessage
        if (sendMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sendMessage) 1 else 0)
        }
        val systemMessage = this.systemMessage
        if (systemMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            systemMessage.writeToParcel(parcel, flags)
        }
        parcel.writeString(passbookId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Arguments are evaluated left to right, so each read consumes exactly what
            // writeToParcel wrote at that position, and a flag of 0 skips the value read.
            return Data(
                if (parcel.readInt() == 0) null else MessageItem.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else MessageItem.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
