/*
 * Holds one live session as Gson reads it from JSON, with each property bound to its JSON key
 * through SerializedName. Parcelize generates the Parcelable code, so the whole object, nested
 * values included, can be passed between Android components.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcelable
import com.jalvovex.creator.ui.contents.Media
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * media starts as an empty Media rather than null, and commentBox, supersend and livePurchased are
 * non-null and false by default, unlike pinToTop. The conversion_coins key is read into coins as a
 * String, while supersend_coins is read as an Int. artist uses the same Channel type as channel.
 */
@Parcelize
data class LivesDetails(
    @SerializedName("id") var id: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("desc") var desc: String? = null,
    @SerializedName("media") var media: Media? = Media(),
    @SerializedName("schedule_at") var scheduleAt: String? = null,
    @SerializedName("schedule_end_at") var scheduleEndAt: String? = null,
    @SerializedName("duration_in_min") var durationInMin: Int? = null,
    @SerializedName("conversion_coins") var coins: String? = null,
    @SerializedName("comment_box") var commentBox: Boolean = false,
    @SerializedName("supersend") var supersend: Boolean = false,
    @SerializedName("supersend_coins") var supersendCoins: Int? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("live_status") var liveStatus: String? = null,
    @SerializedName("live_purchased") var livePurchased: Boolean = false,
    @SerializedName("channel") var channel: Channel? = null,
    @SerializedName("config") var config: Config? = null,
    @SerializedName("agora_config") var agoraConfig: AgoraConfig? = null,
    @SerializedName("artist") var artist: Channel? = null,
    @SerializedName("pin_to_top") var pinToTop: Boolean? = null,
    @SerializedName("ordering") var ordering: Int? = null,
    @SerializedName("commercial_type") var commercialType: String? = null,
    @SerializedName("views") var views: Int? = null
) : Parcelable
