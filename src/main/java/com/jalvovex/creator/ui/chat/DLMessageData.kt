/*
 * Carries one chat item between Android components as a Parcelable: a user message, a system
 * message, a send flag, direct-line data, a passbook id and a date. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. Each nullable object is
 * preceded by an int presence flag, 0 for absent and 1 for present, so a null object writes only
 * that flag.
 */
package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable

data class DLMessageData(
    var chat_message: ChatMessageNew? = null,
    var system_message: ChatMessageNew? = null,
    var send_message: Boolean = false,
    var directline: DirectLineData? = null,
    var passbook_id: String = "",
    var date: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the wire format: chat message, system message, send flag as 0 or 1,
     * direct-line data, passbook id, then date. Reordering any step here without the same change
     * in createFromParcel misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        chat_message.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        system_message.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (send_message) 1 else 0)
        directline.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(passbook_id)
        parcel.writeString(date)
    }

    class Creator : Parcelable.Creator<DLMessageData> {
        override fun createFromParcel(parcel: Parcel): DLMessageData {
            // A leading int flag marks whether each nullable object follows
            return DLMessageData(
                parcel.readInt().let { if (it == 0 ) null else ChatMessageNew.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0 ) null else ChatMessageNew.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0 ) null else DirectLineData.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Parcelable.Creator uses this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<DLMessageData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is how Android finds the creator
         * for a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DLMessageData> = Creator()
    }
}
