/*
 * Feeds a ViewPager2 with pages from a caller-supplied fragment list and builds custom tab views
 * that each show one icon. The page count is the list size, and page n shows the fragment stored
 * at index n.
 */
package com.jalvovex.creator.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalvovex.creator.R

class MenuAdapter(fa: FragmentActivity, private val fragmentsList: ArrayList<Fragment>) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return fragmentsList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself rather than building a new fragment.
        return fragmentsList[position]
    }

    fun getTabView(icon: Int, context: Context): View {
        // Inflated without a parent, so the caller must attach the returned view, for example as a
        // tab's custom view.
        val v = LayoutInflater.from(context).inflate(R.layout.item_custom_tab, null)

        val imgView = v.findViewById<ImageView>(R.id.iv_tab_icon)
        imgView.setImageResource(icon)

        return v
    }

    companion object {
        private const val ARG_OBJECT = "slug"
    }

}
