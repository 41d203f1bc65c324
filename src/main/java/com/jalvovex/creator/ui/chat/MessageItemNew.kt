package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable
import com.amplifyframework.core.model.Model

/**
 * Fields are read back by position, so the write order in writeToParcel must match the argument
 * order in createFromParcel.
 */
data class MessageItemNew (
    var body: String? = null,
    var entity_type: String? = null,
    var is_deleted: Boolean? = null,
    var is_read: Boolean? = null,
    var payload: String? = null,
    var user_username: String? = null,
    var creator_username: String? = null,
    var user_id: String? = null,
    var avatar: String? = null,
    var created_at: String? = null,
    var coins: String? = "0",
    @get:JvmName("getMessageId") @set:JvmName("setMessageId") var id: String? = "",


) : Parcelable, Model {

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
        // Zero because only strings and ints are written, with no file descriptors.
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
        dest.writeString(body)
        dest.writeString(entity_type)
        // A null writes a single 0. A set value writes 1 and then the value, so false becomes 1,0
        // and true becomes 1,1.
        if (is_deleted == null)dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (is_deleted!!)1 else 0)
        }
        if (is_read == null)dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (is_read!!)1 else 0)
        }
        dest.writeString(payload)
        dest.writeString(user_username)
        dest.writeString(creator_username)
        dest.writeString(user_id)
        dest.writeString(avatar)
        dest.writeString(created_at)
        // A null coins or id is written as null and read back as null. The "0" and "" defaults
        // apply only when the constructor argument is omitted.
        dest.writeString(coins)
        dest.writeString(id)
    }

    /**
     * Amplify's model id; a message without one gives "".
     */
    override fun getId(): String = id ?: ""

    companion object CREATOR : Parcelable.Creator<MessageItemNew> {
        override fun createFromParcel(parcel: Parcel): MessageItemNew {
            // Nullable booleans are written as a presence flag followed by the value
            return MessageItemNew(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)null else parcel.readInt() != 0,
                if (parcel.readInt() == 0)null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageItemNew?> {
            return arrayOfNulls(size)
        }
    }

}
