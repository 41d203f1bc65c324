/*
 * Holds a JSON-mapped reply with a message, a nested FollowData, an error flag and a status code,
 * and copies it into an Android Parcel by hand so it can be passed between components.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep: both handle the same fields in
 * the same order, and an int presence flag comes before the nested data, the Boolean and the Int.
 */
package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FollowResponse(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: FollowData? = FollowData(),
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("status_code")
    var statusCode: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        val error = this.error
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, so a present false is written as flag 1 followed by
            // value 0.
            parcel.writeInt(if (error) 1 else 0)
        }
        val statusCode = this.statusCode
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowResponse> {
        override fun createFromParcel(parcel: Parcel): FollowResponse {
            // Kotlin evaluates these arguments left to right, which keeps each flag read ahead of
            // the value it guards, matching the write order.
            return FollowResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else FollowData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<FollowResponse?> {
            return arrayOfNulls(size)
        }
    }

}
