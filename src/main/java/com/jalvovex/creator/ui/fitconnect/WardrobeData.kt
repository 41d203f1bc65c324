/*
 * Parcelable page of wardrobe items as Gson maps it: the item list plus paginate_data and cache.
 * When built in code, the defaults give an empty list and new PaginateData and Cache objects.
 */
package com.jalvovex.creator.ui.fitconnect

import android.os.Parcelable

import com.jalvovex.creator.models.Cache
import com.jalvovex.creator.models.PaginateData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WardrobeData(
    @SerializedName("lists")
    var lists:  ArrayList<WardrobeList> = ArrayList(),
    @SerializedName("paginate_data")
    var paginateData: PaginateData? = PaginateData(),
    @SerializedName("cache")
    var cache: Cache? = Cache()
): Parcelable
