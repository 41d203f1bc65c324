/*
 * Bundles a page of ContentModel items with optional pagination and cache data, read by Gson from
 * the "list", "paginate_data" and "cache" keys, and makes the bundle Parcelable. writeToParcel
 * writes the list count, then each item, then a flag and body for paginateData and for cache. The
 * Parcel constructor reads back in exactly this order, so both must change together.
 */
package com.jalvovex.creator.ui.contents

import android.os.Parcel
import android.os.Parcelable

import com.jalvovex.creator.models.Cache
import com.jalvovex.creator.models.PaginateData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ContentData(
	@field:SerializedName("list")
	var contentList: ArrayList<ContentModel> = arrayListOf(),
	@SerializedName("paginate_data")
	var paginateData: PaginateData? = null,
	@SerializedName("cache")
	var cache: Cache? = null
): Parcelable {
    /**
     * Fields are read in write order. For example, two items give the count 2, then two item
     * bodies, then the paginate flag and body, then the cache flag and body.
     */
    constructor(parcel: Parcel) : this(
		arrayListOf<ContentModel>().apply {
			val size = parcel.readInt()

			for (i in 0 until size) {
				// Each item is rebuilt by the Parcelize creator for ContentModel. It must read
				// exactly what ContentModel.writeToParcel wrote, or every later field shifts.
				add(parcelableCreator<ContentModel>().createFromParcel(parcel))
			}
		},
        if (parcel.readInt() == 0) null else PaginateData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcelableCreator<Cache>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size comes first so the reader knows how many items to decode; an empty list writes
        // only 0.
        parcel.writeInt(contentList.size)
        contentList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Nullable members are preceded by a presence flag
        val paginateData = this.paginateData
        if (paginateData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paginateData.writeToParcel(parcel, flags)
        }
        val cache = this.cache
        if (cache == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cache.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentData> {
        override fun createFromParcel(parcel: Parcel): ContentData {
            return ContentData(parcel)
        }

        override fun newArray(size: Int): Array<ContentData?> {
            return arrayOfNulls(size)
        }
    }
}
