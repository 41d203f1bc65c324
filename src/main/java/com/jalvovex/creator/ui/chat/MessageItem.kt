package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable

/**
 * One Direct Line message as the room's message list sends it. entity_type says what it is (text,
 * gift, photo, a call request or its status, a system message); payload is JSON for calls; coins
 * is the unlock price of paid creator media. system and locked are set on the client: system to
 * "true" for rows drawn as system messages, locked to "true" while paid media is not bought. The
 * property names are the JSON keys. An empty MessageItem is the list's loading footer.
 */
data class MessageItem(
    var id: String? = null,
    var body: String? = null,
    var entity_type: String? = null,
    var payload: String? = null,
    var user_id: String? = null,
    var created_at: String? = null,
    var coins: String? = null,
    var system: String? = null,
    var locked: String? = null
) : Parcelable {

    /**
     * The nine strings are read in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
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
        parcel.writeString(id)
        parcel.writeString(body)
        parcel.writeString(entity_type)
        parcel.writeString(payload)
        parcel.writeString(user_id)
        parcel.writeString(created_at)
        parcel.writeString(coins)
        parcel.writeString(system)
        parcel.writeString(locked)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageItem> {
        override fun createFromParcel(parcel: Parcel): MessageItem {
            return MessageItem(parcel)
        }

        override fun newArray(size: Int): Array<MessageItem?> {
            return arrayOfNulls(size)
        }
    }
}
