package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvovex.creator.ui.contents.Stats

/**
 * One item of a collection page and the content of a detail call. The same type carries:
 * - a menu bucket or banner: name, slug (what it opens), type, thumbnail (icon URL), caption,
 *   photo, and for a web banner the URL in id;
 * - a photo or video content: photo, video, download, stats, isAlbum, isCommentboxEnable ("0"
 *   turns comments off), duration, coins (unlock price as text), commercialType and
 *   partialPlayDuration (free preview seconds of a paid video);
 * - a live, built from LivesDetails by toLiveMeta: artistId, firstName, lastName, scheduleAt,
 *   liveStatus, livePurchased, commentBox ("true" when comments are on), config and the counters.
 * category, title and urlPath are set by screens that build a Meta to open a bucket. locked is
 * kept on the client: "true" while paid content is shown blurred.
 *
 * Every parameter has a default, so Meta() and Gson both start from these values. The parcel
 * layout is writeToParcel's: nullable objects and numbers are preceded by a 0/1 presence flag.
 */
data class Meta(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("caption") var caption: String? = null,
    @SerializedName("category") var category: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("url_path") var urlPath: String? = null,
    @SerializedName("photo") var photo: Photo? = null,
    @SerializedName("video") var video: Video? = null,
    @SerializedName("download") var download: Download? = null,
    @SerializedName("stats") var stats: Stats? = null,
    @SerializedName("is_album") var isAlbum: Boolean = false,
    @SerializedName("is_commentbox_enable") var isCommentboxEnable: String? = null,
    @SerializedName("comment_box") var commentBox: String? = null,
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("conversion_coins") var coins: String? = null,
    @SerializedName("commercial_type") var commercialType: String? = null,
    @SerializedName("partial_play_duration") var partialPlayDuration: String? = null,
    @SerializedName("locked") var locked: String = "false",
    @SerializedName("status") var status: String? = null,
    @SerializedName("artist_id") var artistId: String? = null,
    @SerializedName("customer_id") var customerId: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("schedule_at") var scheduleAt: String? = null,
    @SerializedName("live_status") var liveStatus: String? = null,
    @SerializedName("live_purchased") var livePurchased: Boolean = false,
    @SerializedName("config") var config: Config? = null,
    @SerializedName("pin_to_top") var pinToTop: Boolean? = null,
    @SerializedName("ordering") var ordering: Int? = null,
    @SerializedName("views") var views: Int? = null
) : Parcelable {

    /**
     * Reads every field in the order writeToParcel writes it. A flag of 0 means null and nothing
     * else follows for that field.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        name = parcel.readString(),
        slug = parcel.readString(),
        type = parcel.readString(),
        thumbnail = parcel.readString(),
        caption = parcel.readString(),
        category = parcel.readString(),
        title = parcel.readString(),
        urlPath = parcel.readString(),
        photo = if (parcel.readInt() == 0) null else Photo.CREATOR.createFromParcel(parcel),
        video = if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel),
        download = if (parcel.readInt() == 0) null else Download.CREATOR.createFromParcel(parcel),
        stats = if (parcel.readInt() == 0) null else Stats.CREATOR.createFromParcel(parcel),
        isAlbum = parcel.readInt() != 0,
        isCommentboxEnable = parcel.readString(),
        commentBox = parcel.readString(),
        duration = parcel.readString(),
        coins = parcel.readString(),
        commercialType = parcel.readString(),
        partialPlayDuration = parcel.readString(),
        locked = parcel.readString() ?: "false",
        status = parcel.readString(),
        artistId = parcel.readString(),
        customerId = parcel.readString(),
        firstName = parcel.readString(),
        lastName = parcel.readString(),
        scheduleAt = parcel.readString(),
        liveStatus = parcel.readString(),
        livePurchased = parcel.readInt() != 0,
        // writeParcelable stores the class name, so the Parcelize-generated creator is found by
        // readParcelable.
        config = parcel.readParcelable(Config::class.java.classLoader),
        pinToTop = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        ordering = if (parcel.readInt() == 0) null else parcel.readInt(),
        views = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(type)
        parcel.writeString(thumbnail)
        parcel.writeString(caption)
        parcel.writeString(category)
        parcel.writeString(title)
        parcel.writeString(urlPath)
        // Nested objects write their own fields inline after a presence flag.
        val photo = photo
        if (photo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            photo.writeToParcel(parcel, flags)
        }
        val video = video
        if (video == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            video.writeToParcel(parcel, flags)
        }
        val download = download
        if (download == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            download.writeToParcel(parcel, flags)
        }
        val stats = stats
        if (stats == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            stats.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isAlbum) 1 else 0)
        parcel.writeString(isCommentboxEnable)
        parcel.writeString(commentBox)
        parcel.writeString(duration)
        parcel.writeString(coins)
        parcel.writeString(commercialType)
        parcel.writeString(partialPlayDuration)
        parcel.writeString(locked)
        parcel.writeString(status)
        parcel.writeString(artistId)
        parcel.writeString(customerId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(scheduleAt)
        parcel.writeString(liveStatus)
        parcel.writeInt(if (livePurchased) 1 else 0)
        parcel.writeParcelable(config, flags)
        // A present Boolean takes two ints: the flag 1, then 1 for true or 0 for false.
        val pinToTop = pinToTop
        if (pinToTop == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (pinToTop) 1 else 0)
        }
        val ordering = ordering
        if (ordering == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(ordering)
        }
        val views = views
        if (views == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(views)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta {
            return Meta(parcel)
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }
}
