package com.jalvovex.creator.ui.live

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvovex.creator.R
import com.jalvovex.creator.databinding.ActivityMultihostBinding
import com.jalvovex.creator.ui.chat.GiftModel
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.utils.ImageUtils

class LiveRoomActivityNew : AppCompatActivity() {

    lateinit var binding: ActivityMultihostBinding
    lateinit var commentAdapter: LiveCommentAdapter
    lateinit var adapterLiveAudience: LiveAudienceAdapter
    private lateinit var adapterLiveSticker: AdapterLiveSticker
    private lateinit var adapterLiveQuickSticker: AdapterLiveQuickSticker
    var agoraConfig: AgoraConfig? = null

    private fun setAdapters() {
        commentAdapter = LiveCommentAdapter(mContext = this)
        binding.rvComment.adapter = commentAdapter
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.reverseLayout = false
        // Stacking from the end keeps the newest comments pinned to the bottom while the list is
        // shorter than the view.
        linearLayoutManager.stackFromEnd = true
        binding.rvComment.layoutManager = linearLayoutManager
        binding.rvComment.setFadingEdgeLength(50)
        binding.rvComment.isVerticalFadingEdgeEnabled = true

        adapterLiveAudience = LiveAudienceAdapter(this) { }
        val audienceLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        audienceLayoutManager.stackFromEnd = true
        binding.rvAudience.layoutManager = audienceLayoutManager
        binding.rvAudience.adapter = adapterLiveAudience
        // Fixed size means adapter content changes do not make the RecyclerView re-measure itself.
        binding.rvAudience.setHasFixedSize(true)

        val horizontalLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHorizontalStickersList.layoutManager = horizontalLayoutManager

        adapterLiveQuickSticker = AdapterLiveQuickSticker { pos, item ->
            onQuickGiftClick(pos, item)
        }
        binding.rvHorizontalStickersList.adapter = adapterLiveQuickSticker
        binding.rvHorizontalStickersList.setHasFixedSize(true)
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.gifts.rcvStickersList.layoutManager = gridLayoutManager

        val callback = { item: GiftModel -> onGiftClick(item) }
        adapterLiveSticker = AdapterLiveSticker(this, callback)
        binding.gifts.rcvStickersList.adapter = adapterLiveSticker
        binding.gifts.rcvStickersList.setHasFixedSize(true)
    }

    private fun setMyVipLevelOnGiftDialog() {
        // Color.parseColor throws IllegalArgumentException if the returned string is not a valid
        // color, so the level color must always come back parseable.
        val levelColor = getLiveViewModel().getLevelColor(agoraConfig?.levelColor)
        // SRC_ATOP tints only the drawable's opaque pixels, so its shape is kept.
        binding.gifts.viewVipLvl.background.setColorFilter(
            Color.parseColor(levelColor),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.gifts.tvVipLvl.text =
            if (agoraConfig?.userLevel.isNullOrEmpty()) "VIP 01" else agoraConfig?.userLevel.toString()
        // A null image URL is passed as an empty string rather than null.
        ImageUtils.loadLowResImage(
            binding.gifts.ivVipLvl,
            agoraConfig?.levelImage ?: "",
            R.drawable.user_profile,
            null
        )
        // With no level, the fallback label above is still set but the whole block is hidden;
        // INVISIBLE keeps its space in the layout.
        binding.gifts.layoutVipLvl.visibility = if (agoraConfig?.userLevel.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }
}
