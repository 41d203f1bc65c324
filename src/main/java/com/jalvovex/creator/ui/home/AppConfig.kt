/*
 * Holds app settings that Gson fills from JSON and that Android passes between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order
 * and format, because a Parcel is read back strictly in sequence.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppConfig(
        @SerializedName("live_comments_delay_time")
        var liveCommentsDelayTime: Int? = null,
        @SerializedName("android_version_no")
        var androidVersionNo: String? = null,
        @SerializedName("android_force_update")
        var isForceUpdate: Boolean = false,
        @SerializedName("aws_access_key")
        var awsAccessKey: String? = null,
        @SerializedName("aws_secret_key")
        var awsSecretKey: String? = null,
        @SerializedName("reported_tags")
        var reportedTags: ArrayList<ReportedTags>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AppConfig> {
        /**
         * Kotlin evaluates the arguments left to right, so each nullable field reads its presence
         * flag before its value. For example, liveCommentsDelayTime=5 is read as 1 and then 5.
         */
        override fun createFromParcel(parcel: Parcel): AppConfig = AppConfig(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<ReportedTags>().also { list -> repeat(parcel.readInt()) { list.add(ReportedTags.CREATOR.createFromParcel(parcel)) } }
        )

        override fun newArray(size: Int): Array<AppConfig?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int of 0 or 1 marks a null or present value, because writeInt needs a non-null
        // Int.
        if (liveCommentsDelayTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(liveCommentsDelayTime!!)
        }
        parcel.writeString(androidVersionNo)
        parcel.writeInt(if (isForceUpdate) 1 else 0)
        parcel.writeString(awsAccessKey)
        parcel.writeString(awsSecretKey)
        // A null list writes only 0. Otherwise it writes 1, the element count and then each
        // element, and the reader replays them with repeat(count).
        if (reportedTags == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(reportedTags!!.size)
            reportedTags!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
