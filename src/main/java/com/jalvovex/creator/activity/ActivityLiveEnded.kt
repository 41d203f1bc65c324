/*
 * Fills the end-of-live card from the intent extras: a name and picture chosen from the live's
 * Meta with fallbacks, and up to two follow-up actions found by slug in the artist's menu. Each
 * action row shows only when its menu item exists. Tapping an action hands off to the running
 * HomeActivity and closes this screen, while both close controls only finish it.
 */
package com.jalvovex.creator.activity

import android.os.Bundle
import android.view.View
import com.jalvovex.creator.R
import com.jalvovex.creator.databinding.ActivityLiveEndedBinding
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.ui.home.ArtistConfig
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utils.ImageUtils
import com.jalvovex.creator.utils.Utils

/**
 * Shown when a live is over (the creator ended it or the viewer left). Extras from the live room:
 * "liveDetails" (Meta of the live), "artistDetails" (ArtistConfig) and "artistMenuList" (the
 * artist's menu). Where the menu has them, it offers the artist's Direct Line and private video
 * call, opened on the home screen.
 */
class ActivityLiveEnded : RazrActivity() {

    private lateinit var binding: ActivityLiveEndedBinding
    private val screenName = "Live Ended Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveEndedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val liveDetails = intent.getParcelableExtra<Meta>("liveDetails")
        val artistDetails = intent.getParcelableExtra<ArtistConfig>("artistDetails")
        val artistMenuList = intent.getParcelableArrayListExtra<Meta>("artistMenuList")

        // Each name part prefers the live's value and falls back to the artist config only when it
        // is null, not when it is empty, and nulls are dropped before joining. Example: first name
        // "Ana" with both last names null gives "Ana"; first "" and last "Ray" give " Ray", which
        // the trim turns into "Ray".
        val artistName = listOfNotNull(
            liveDetails?.firstName ?: artistDetails?.artist?.firstName,
            liveDetails?.lastName ?: artistDetails?.artist?.lastName
        ).joinToString(" ").trim()
        // An empty thumbnail counts as absent and falls to photo.thumb; with neither, no load
        // starts and the view keeps its layout image.
        val artistPic = liveDetails?.thumbnail?.takeIf { it.isNotEmpty() }
            ?: liveDetails?.photo?.thumb
        if (!artistPic.isNullOrEmpty()) ImageUtils.loadImage(binding.imageviewArtist, artistPic)

        binding.tvLiveEnd.text = getString(R.string.str_live_ended)
        binding.textview.text = artistName
        binding.tvLiveMessage.text = getString(R.string.str_live_ended_message)

        // The same slugs as the home menu opens.
        val directLine = artistMenuList?.firstOrNull {
            // Slugs compare ignoring case and the first matching item wins; a null menu leaves
            // both actions null.
            it.slug.equals("direct-line", true) || it.slug.equals("directline", true)
        }
        val videoCall = artistMenuList?.firstOrNull {
            it.slug.equals("private_video_call", true) || it.slug.equals("private-video-call", true) ||
                    it.slug.equals("video-call", true)
        }
        // Fallback labels are set even while a row is hidden; the stay-connected text shows if at
        // least one action exists.
        binding.layoutDl.visibility = if (directLine != null) View.VISIBLE else View.GONE
        binding.tvDl.text = directLine?.name ?: getString(R.string.str_live_ended_dl)
        binding.layoutCb.visibility = if (videoCall != null) View.VISIBLE else View.GONE
        binding.tvCb.text = videoCall?.name ?: getString(R.string.str_live_ended_vc)
        binding.textview1.visibility =
            if (directLine != null || videoCall != null) View.VISIBLE else View.GONE
        binding.textview1.text = getString(R.string.str_live_ended_stay_connected)

        binding.layoutDl.setOnClickListener {
            // Fast repeat taps are dropped. With no live HomeActivity instance nothing opens, but
            // the screen still finishes.
            if (Utils.isDoubleClick()) return@setOnClickListener
            Utils.sendEventGA(screenName, "Direct Line", "Clicked")
            HomeActivity.getInstance()?.openChatScreen()
            finish()
        }
        binding.layoutCb.setOnClickListener {
            if (Utils.isDoubleClick()) return@setOnClickListener
            Utils.sendEventGA(screenName, "Private Video Call", "Clicked")
            videoCall?.let { HomeActivity.getInstance()?.clickOnItem(it) }
            finish()
        }
        binding.ivClose.setOnClickListener { finish() }
        binding.tvCloseDialog.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        Utils.setFirebaseAndGA(screenName)
    }
}
