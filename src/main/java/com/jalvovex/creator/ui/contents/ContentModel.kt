/*
 * Holds one content item as Gson decodes it from JSON, mapping each snake_case key to a property
 * through its SerializedName. Parcelize makes it Parcelable, so one item can move between Android
 * components in a Bundle or Intent.
 */
package com.jalvovex.creator.ui.contents

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so the JVM class also gets a no-argument constructor,
 * and keys missing from the JSON keep their defaults, such as an empty platforms list or locked as
 * "false". Locked has no SerializedName, so Gson matches it by the field name. Counts and
 * durations are held as strings, so callers must parse them.
 */
@Parcelize
data class ContentModel(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("caption") var caption: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("artist_id") var artistId: String? = null,
    @SerializedName("platforms") var platforms: ArrayList<String>? = arrayListOf(),
    @SerializedName("source") var source: String? = null,
    @SerializedName("level") var level: String? = null,
    @SerializedName("conversion_coins") var coins: String? = null,
    @SerializedName("commercial_type") var commercialType: String? = null,
    @SerializedName("age_restriction") var ageRestriction: String? = null,
    @SerializedName("stats") var stats: Stats? = Stats(),
    @SerializedName("is_album") var isAlbum: Boolean = false,
    @SerializedName("pin_to_top") var pinToTop: Boolean = false,
    @SerializedName("is_commentbox_enable") var isCommentboxEnable: Boolean = false,
    @SerializedName("desiplex") var desiplex: Boolean = false,
    @SerializedName("location") var location: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("published_at") var publishedAt: String? = null,
    @SerializedName("human_readable_created_date") var humanReadableCreatedDate: String? = null,
    @SerializedName("date_diff_for_human") var dateDiffForHuman: String? = null,
    @SerializedName("age_restriction_label") var ageRestrictionLabel: String? = null,
    @SerializedName("media") var media: Media? = Media(),
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("duration_ms") var durationMs: String? = null,
    @SerializedName("partial_play_duration") var partialPlayDuration: String? = null,
    @SerializedName("video_type") var videoType: String? = null,
    var locked: String = "false"

) : Parcelable
