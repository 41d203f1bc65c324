/*
 * Wraps one Video as a Gson-mapped, Parcelable download entry. Its parcel form is just the video's
 * own parcel form, so writeToParcel and createFromParcel both defer to Video and must keep the
 * same field order.
 */
package com.jalvovex.creator.ui.shoutout

import android.os.Parcel
import android.os.Parcelable

import com.jalvovex.creator.ui.home.Video
import com.google.gson.annotations.SerializedName

data class Download(
    @SerializedName("video")
    var video: com.jalvovex.creator.ui.home.Video
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        video.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<Download> {
        override fun createFromParcel(parcel: Parcel): Download {
            return Download(Video.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Download?> {
            return arrayOfNulls(size)
        }
    }

}
