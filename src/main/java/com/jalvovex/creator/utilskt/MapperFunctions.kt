/*
 * Converts home-screen live entries into Meta, and Meta into the ContentModel the player uses. The
 * two mappers are independent extension functions with no shared state.
 */
package com.jalvovex.creator.utilskt

import com.jalvovex.creator.ui.contents.ContentModel
import com.jalvovex.creator.ui.home.LivesDetails
import com.jalvovex.creator.ui.home.Meta

fun LivesDetails.toLiveMeta(): Meta {
    // Prefer the channel's landscape thumbnail, fall back to the artist photo
    val photo = if (this.channel?.media?.photo?.landscape?.thumb.isNullOrEmpty()) {
        // This branch yields an empty string, never null, when both thumbnails are missing.
        this.artist?.photo?.thumb ?: ""
    } else {
        this.channel?.media?.photo?.landscape?.thumb
    }
    // Slug and artist id take the channel's value first and the artist's when it is null. Names
    // also fall back to an empty string.
    return Meta(
        this.id,
        this.name,
        this.channel?.slug ?: this.artist?.slug,
        this.type,
        photo,
        commentBox = this.commentBox.toString(),
        commercialType = this.commercialType,
        coins = this.coins,
        artistId = this.channel?.id ?: this.artist?.id,
        firstName = this.channel?.firstName ?: this.artist?.firstName ?: "",
        lastName = this.channel?.lastName ?: this.artist?.lastName ?: "",
        scheduleAt = this.scheduleAt,
        liveStatus = this.liveStatus,
        livePurchased = this.livePurchased,
        config = this.config,
        pinToTop = this.pinToTop,
        ordering = this.ordering,
        views = this.views
    )
}

fun Meta.toContentModel(): ContentModel {
    // The player's model: id, name (or caption), price, type and the video with its cover.
    val content = ContentModel()
    content.id = this.id
    // A null or empty name falls back to the caption.
    content.name = if (!this.name.isNullOrEmpty()) this.name else this.caption
    content.caption = this.caption
    content.type = this.type
    content.coins = this.coins
    content.partialPlayDuration = this.partialPlayDuration
    // These safe calls set video fields only if the new ContentModel already holds media and video
    // objects; otherwise they are skipped without error.
    content.media?.video?.url = this.video?.url
    content.media?.video?.playerType = this.video?.playerType
    content.media?.video?.embedCode = this.video?.embedCode
    content.media?.photo?.landscape?.cover = this.video?.cover
    return content
}
