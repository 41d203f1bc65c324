package com.jalvovex.creator.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import com.jalvovex.creator.R
import com.jalvovex.creator.utils.Utils

/**
 * The drawer toggle of HomeActivity's toolbar: keeps the hamburger arrow in step with the drawer
 * and hides the soft keyboard when the drawer opens.
 */
class SetToolbarToggle(private val activity: Activity, drawerLayout: DrawerLayout) :
    ActionBarDrawerToggle(activity, drawerLayout, R.string.str_drawer_open, R.string.str_drawer_close) {

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        Utils.hideKeyboard(activity)
    }
}
