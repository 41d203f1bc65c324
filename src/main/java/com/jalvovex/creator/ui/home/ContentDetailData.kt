/*
 * Holds the content, bucket and cache of a content-detail payload, filled by Gson through the
 * serialized names and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must agree on field order: a presence flag then content, the bucket string,
 * and a presence flag then cache.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable
import com.jalvovex.creator.models.Cache
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ContentDetailData(

        @SerializedName("content") var content: Meta? = Meta(),
        @SerializedName("bucket") var bucket: String? = null,
        @SerializedName("cache") var cache: Cache? = null

) : Parcelable{
        /**
         * Reads in the same order writeToParcel writes; a 0 flag gives null and reads nothing more
         * for that field, so a mismatch here would shift every later read.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Cache>().createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Nullable objects are prefixed with 0 (absent) or 1 (present)
                if (content == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        content!!.writeToParcel(parcel, flags)
                }
                parcel.writeString(bucket)
                if (cache == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        cache!!.writeToParcel(parcel, flags)
                }
        }

        /**
         * Returns 0 because none of the written fields carry file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android looks up this CREATOR to rebuild the object from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<ContentDetailData> {
                override fun createFromParcel(parcel: Parcel): ContentDetailData {
                        return ContentDetailData(parcel)
                }

                override fun newArray(size: Int): Array<ContentDetailData?> {
                        return arrayOfNulls(size)
                }
        }
        }
