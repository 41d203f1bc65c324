package com.jalvovex.creator.activity

import android.content.pm.PackageManager
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

/**
 * Base of the app's AppCompat screens.
 */
open class RazrActivity : AppCompatActivity() {

    /**
     * True when the permission is already granted. Otherwise it is requested under requestCode,
     * false is returned, and the answer arrives in onRequestPermissionsResult.
     */
    open fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        Log.i(TAG, "checkSelfPermission $permission $requestCode")
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
            return false
        }
        return true
    }

    /**
     * Loads the image at url into this view with Glide, tied to this activity's lifecycle.
     */
    protected fun ImageView.load(url: String?) {
        Glide.with(this@RazrActivity).load(url).into(this)
    }

    companion object {
        private const val TAG = "RazrActivity"
    }
}
