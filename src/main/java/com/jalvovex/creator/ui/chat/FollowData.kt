/*
 * Has the same fields, JSON keys and parcel layout as Follow, so a parcel written by one is read
 * field for field by the other's reader. The three ids are plain strings, and isFollowing is
 * written as a presence flag followed by 1 or 0.
 */
package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * isFollowing starts as false when it is not passed, so null appears only if set explicitly or
 * read back from such a parcel.
 */
data class FollowData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("creator_id")
    var creatorId: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("is_following")
    var isFollowing: Boolean? = false
) : Parcelable {

    // isFollowing is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(creatorId)
        parcel.writeString(userId)
        val isFollowing = this.isFollowing
        if (isFollowing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, true writes the ints 1, 1, false writes 1, 0, and null writes just 0.
            parcel.writeInt(if (isFollowing) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowData> {
        override fun createFromParcel(parcel: Parcel): FollowData {
            // Arguments are evaluated left to right, matching the write order, and a flag of 0
            // leaves the boolean value int unread.
            return FollowData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FollowData?> {
            return arrayOfNulls(size)
        }
    }
}
