/*
 * Binds Meta entries into drawer rows showing the upper-cased name, an optional Glide-loaded icon
 * and a new label for the ask entry. That label stays visible until the first tap on that row
 * records it in PPSharedPreference, after which it stays hidden on every later bind.
 */
package com.jalvovex.creator.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.PPSharedPreference

class DrawerItemAdapter(private val context: Context, private val bucketList: List<Meta>, val onItemClick: (pos: Int, item: Meta, id: Int) -> Unit) :

	RecyclerView.Adapter<DrawerItemAdapter.DrawerViewHolder>() {

	/**
	 * Highest position already faded in by setAnimation; starting at -1 lets position 0 animate.
	 */
	private var lastPosition = -1
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerViewHolder {

		val v = LayoutInflater.from(parent.context).inflate(R.layout.test_nav_menu_drawer, parent, false)
		return DrawerViewHolder(v)
	}

	override fun onBindViewHolder(holder: DrawerViewHolder, @SuppressLint("RecyclerView") position: Int) {

		val item = bucketList[position]

		holder.tvMenuName.text = item.name?.uppercase()


		// Recycled rows keep their old visibility, so both branches set it; GONE frees the icon's
		// space entirely.
		if (!item.thumbnail.isNullOrEmpty()) {
			holder.ivMenuIcon.visibility = View.VISIBLE
			loadIcon(holder.ivMenuIcon, item.thumbnail)
		} else {
			holder.ivMenuIcon.visibility = View.GONE
		}


		// The label depends on a stored flag, so it is recomputed on each bind; every other slug
		// hides it.
		if (item.slug != null && item.slug == "ask") {
			if (PPSharedPreference.getInstance().askNewLabelHasBeenShown()) {
				holder.tvNewFeature.visibility = View.GONE
			} else {
				holder.tvNewFeature.visibility = View.VISIBLE
			}
		} else {
			holder.tvNewFeature.visibility = View.GONE
		}

		holder.itemView.setOnClickListener {
			// Stores the bound position as the row's view id, which reaches onItemClick as its
			// third argument.
			holder.itemView.id = position
			// Only the first tap on the ask row writes the preference; later taps see the flag
			// already set.
			if (item.slug != null && item.slug == "ask" &&
				!PPSharedPreference.getInstance().askNewLabelHasBeenShown()
			) {
				holder.tvNewFeature.visibility = View.GONE
				PPSharedPreference.getInstance().disableAskNewFeatureLabel()
			}
			onItemClick(
				holder.absoluteAdapterPosition,
				bucketList[position],
				holder.itemView.id
			)

		}

	}

	override fun getItemCount(): Int {
		return bucketList.size
	}

	inner class DrawerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val tvMenuName = view.findViewById<TextView>(R.id.tv_menu_name)
		val tvNewFeature = view.findViewById<TextView>(R.id.tv_new_feature)
		val ivMenuIcon  = view.findViewById<ImageView>(R.id.ivMenu)
	}

	/**
	 * Animates only positions past the last one animated, e.g. after 0 to 4 have faded in,
	 * rebinding 2 plays nothing.
	 */
	private fun setAnimation(viewToAnimate: View, position: Int) {
		if (position > lastPosition) {
			val animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
			viewToAnimate.startAnimation(animation)
			lastPosition = position
		}
	}
	fun getList(): List<Meta> {
		return bucketList
	}

	private fun loadIcon(icon: ImageView, url:String?) {

		Glide.with(context.applicationContext).load(url).into(icon)
	}

}
