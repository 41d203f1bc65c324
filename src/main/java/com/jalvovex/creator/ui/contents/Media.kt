/*
 * Holds a content item's photo and video parts mapped by Gson. It parcels them by writing a flag
 * before each nested Parcelable, so either part may be null.
 */
package com.jalvovex.creator.ui.contents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("photo")
    var photo: ContentPhoto? = ContentPhoto(),
    @SerializedName("video")
    var video: ContentVideo? = ContentVideo()
) : Parcelable {

    // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local val so the var can be smart-cast after the null check; otherwise
        // photo.writeToParcel would not compile.
        val photo = photo
        if (photo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            photo.writeToParcel(parcel, flags)
        }
        val video = video
        if (video == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            video.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            // Reads in the same order as writeToParcel, flag then body. A 0 flag passes null
            // explicitly, so the constructor's default instances are not used and a null written
            // stays null. Both checks treat any nonzero flag as present.
            return Media(
                if (parcel.readInt() == 0) null else ContentPhoto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) ContentVideo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }

}
