package com.jalvovex.creator.ui.home

import com.google.gson.annotations.SerializedName

/**
 * One block of a collection page: its title, what it holds (contentType, e.g. "menu", "banner",
 * "tag", "photo"), how it is laid out (template, e.g. "full-grid", "four-boxes-grid") and its
 * items. An empty Sorters (no id) is the feed's loading footer.
 */
data class Sorters(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("content_type") var contentType: String? = null,
    @SerializedName("template") var template: String? = null,
    @SerializedName("meta") var meta: ArrayList<Meta> = arrayListOf()
)
