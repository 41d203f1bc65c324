package com.jalvovex.creator.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.jalvovex.creator.R
import com.jalvovex.creator.activity.ExoplayerPlayListView
import com.jalvovex.creator.activity.YouTubeActivity
import com.jalvovex.creator.ui.contents.ContentModel
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utilskt.toContentModel
import java.util.Locale

/**
 * Bucket slugs of the photo and video tabs, in both spellings the menu uses.
 */
private val PHOTO_VIDEO_SLUGS = setOf("photos", "photo", "videos", "video")

/**
 * The menu buckets that have a slug, in menu order. Photo and video buckets are kept only when
 * hasPhotosAndVideos (R.string.bottom_menu_has_photos_videos for the bottom bar) allows them.
 */
fun filteredMenuList(menuList: List<Meta>?, hasPhotosAndVideos: Boolean): ArrayList<Meta> {
    val filtered = ArrayList<Meta>()
    menuList?.forEach { menu ->
        val slug = menu.slug?.lowercase(Locale.ROOT)
        if (slug.isNullOrEmpty()) return@forEach
        if (!hasPhotosAndVideos && slug in PHOTO_VIDEO_SLUGS) return@forEach
        filtered.add(menu)
    }
    return filtered
}

/**
 * The slug reduced to lower-case letters and digits, so "Direct-Line" and "directline" compare
 * equal; null when nothing is left.
 */
fun getPlainSlug(slug: String): String? {
    val plain = slug.lowercase(Locale.ROOT).filter { it in 'a'..'z' || it in '0'..'9' }
    return plain.ifEmpty { null }
}

/**
 * Plays a video content: YouTube contents in YouTubeActivity (by embed code), the others in
 * ExoplayerPlayListView with the list they belong to, starting at position. A content with no
 * playable video shows a toast.
 */
fun openIfVideoContent(context: Context, content: ContentModel, contentList: ArrayList<ContentModel>?, position: Int) {
    val video = content.media?.video
    if (video != null && video.playerType == "youtube") {
        if (video.embedCode.isNullOrEmpty()) {
            Toast.makeText(context, "Currently this video is not available.", Toast.LENGTH_SHORT).show()
            return
        }
        val youTubeIntent = Intent(context, YouTubeActivity::class.java)
        if (context !is Activity) youTubeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        youTubeIntent.putExtra("video_url", video.embedCode)
        youTubeIntent.putExtra("embed", video.embedCode)
        context.startActivity(youTubeIntent)
        return
    }
    if (video?.url.isNullOrEmpty()) {
        Toast.makeText(context, context.getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show()
        return
    }
    // The player reads VIDEO_LIST[POSITION]; a list that does not hold this content there is
    // replaced by a one-item list.
    val inList = contentList != null && position in contentList.indices && contentList[position].id == content.id
    val playList = if (inList) contentList!! else arrayListOf(content)
    val intent = Intent(context, ExoplayerPlayListView::class.java)
    if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.putExtra("VIDEO_URL", video?.url)
    intent.putExtra("COVER_IMG", content.media?.photo?.landscape?.cover ?: "")
    intent.putExtra(
        "VIDEO_NAME",
        if (!content.name.isNullOrEmpty()) content.name else content.caption ?: ""
    )
    intent.putExtra("VIDEO_ID", content.id ?: "")
    intent.putExtra("COINS", content.coins ?: "0")
    intent.putExtra("POSITION", if (inList) position else 0)
    intent.putParcelableArrayListExtra("VIDEO_LIST", playList)
    context.startActivity(intent)
}

/**
 * The same for a menu/home content (Meta): it is played as a ContentModel list.
 */
fun openIfVideoContent(context: Context, content: Meta, contentList: ArrayList<Meta>, position: Int) {
    val playList = ArrayList(contentList.map { it.toContentModel() })
    openIfVideoContent(context, content.toContentModel(), playList, position)
}
