package com.jalvovex.creator.ui.fitconnect

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One wardrobe product: its price in coins (as text), description, photo URLs in media, and
 * outofstock "yes" or "no". An empty WardrobeList is the grid's loading footer.
 */
@Parcelize
data class WardrobeList(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("coins") var coins: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("outofstock") var outofstock: String? = null,
    @SerializedName("media") var media: ArrayList<String>? = null
) : Parcelable
