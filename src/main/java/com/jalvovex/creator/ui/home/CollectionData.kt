package com.jalvovex.creator.ui.home

import com.google.gson.annotations.SerializedName

/**
 * The blocks of a collection page. sorters is a val so that callers can smart-cast it after a
 * null check.
 */
data class CollectionData(
    @SerializedName("sorters") val sorters: ArrayList<Sorters>? = null
)
