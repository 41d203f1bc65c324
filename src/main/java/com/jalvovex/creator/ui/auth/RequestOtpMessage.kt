/*
 * Holds the message part of an OTP request reply, parsed by Gson from snake_case keys, and lets it
 * be passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order: status, message, maxAttempt, remainingAttempt.
 */
package com.jalvovex.creator.ui.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestOtpMessage(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("max_attempt")
    var maxAttempt: Int? = null,
    @SerializedName("remaining_attempt")
    var remainingAttempt: Int? = null
) :
    Parcelable {

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to Int after the
        // null check.
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(message)
        val maxAttempt = this.maxAttempt
        if (maxAttempt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxAttempt)
        }
        val remainingAttempt = this.remainingAttempt
        if (remainingAttempt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainingAttempt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestOtpMessage> {
        override fun createFromParcel(parcel: Parcel): RequestOtpMessage {
            // Arguments are evaluated left to right, so each flag read is followed at once by its
            // value read, matching writeToParcel; for example, a null status uses up only its 0
            // flag.
            return RequestOtpMessage(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RequestOtpMessage?> {
            return arrayOfNulls(size)
        }
    }
}
