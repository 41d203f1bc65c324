/*
 * Feeds a ViewPager with one page per media URL, each showing its image through Glide with a
 * placeholder and opening the full photo on tap. The inflated page view itself is the key that
 * instantiateItem returns, which isViewFromObject matches by identity and destroyItem removes from
 * the pager.
 */
package com.jalvovex.creator.ui.fitconnect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.jalvovex.creator.R
import com.jalvovex.creator.utils.Utils

class AdapterWardrobePhotosNew(private val context: Context, private  val media: List<String>)  : PagerAdapter() {
    private var inflater: LayoutInflater? = null
    private var photoUrl: String? = ""

    override fun getCount(): Int {
        return media.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater!!.inflate(R.layout.item_wardrobe_viewpager, null)
        val rlVpPhotos: RelativeLayout = view.findViewById(R.id.rl_vp_photos)
        val vpPhotos: ImageView = view.findViewById(R.id.vp_photos)
        val ivPlay: ImageView = view.findViewById(R.id.iv_play)
        // photoUrl is one shared field overwritten by each page built, so the click listener below
        // reads media[position] instead.
        photoUrl = media[position]
        // The play icon is hidden on every page.
        ivPlay.visibility = View.GONE
        Glide.with(context.applicationContext).load(photoUrl)
                .placeholder(R.drawable.wardrobe_placeholder).into(vpPhotos)
        rlVpPhotos.setOnClickListener {
            Utils.showPhoto(context, media[position])
        }
        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
