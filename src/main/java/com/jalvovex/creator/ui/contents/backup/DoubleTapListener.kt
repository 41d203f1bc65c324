package com.jalvovex.creator.ui.contents.backup

import com.jalvovex.creator.models.sqlite.BucketContentsData
import com.jalvovex.creator.utils.Utils
import com.razrcorp.customui.doubletaplike.DoubleTapLikeView

/**
 * The photo card's tap listener: a double tap likes the photo (once, through the row's like
 * button, which checks login and network), a single tap opens it as a tap on the picture does.
 */
class DoubleTapListener(
    private val holder: PhotosContentAdapter.PhotosViewHolder,
    private val adapter: PhotosContentAdapter,
    private val photosData: BucketContentsData
) : DoubleTapLikeView.OnTapListener {

    override fun onDoubleTap() {
        if (!Utils.isContentLiked(photosData._id)) holder.binding.llLike.llLikeInner.performClick()
    }

    override fun onTap() {
        if (holder.absoluteAdapterPosition > -1 && photosData.type != null) {
            adapter.onItemClick(holder.absoluteAdapterPosition, photosData)
        }
    }
}
