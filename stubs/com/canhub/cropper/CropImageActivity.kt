// Stand-in for com.canhub.cropper.CropImageActivity of the CanHub Android Image Cropper: the
// options { setImageSource(...) } API the app calls is only in 4.4.0, which is not served. This
// screen gets the image (the given uri, or one the user picks: a gallery image, or a camera
// photo when the camera is allowed) and returns it uncropped, as a JPEG file in the app's cache:
// RESULT_OK with the file's uri as the result Intent's data. Backing out returns RESULT_CANCELED.
// The app's manifest must declare this activity (the library's manifest would).
package com.canhub.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import java.io.File

class CropImageActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        @Suppress("DEPRECATION")
        val source = intent.getParcelableExtra<Uri>(EXTRA_SOURCE)
        if (source != null) {
            finishWith(source, null)
            return
        }
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val includeGallery = intent.getBooleanExtra(EXTRA_GALLERY, true)
        val includeCamera = intent.getBooleanExtra(EXTRA_CAMERA, true)
        val pick = when {
            includeGallery && includeCamera ->
                Intent.createChooser(gallery, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
            includeCamera -> camera
            else -> gallery
        }
        @Suppress("DEPRECATION")
        startActivityForResult(pick, REQUEST_PICK)
    }

    @Deprecated("Activity result of the picker")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK) return
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        @Suppress("DEPRECATION")
        finishWith(data.data, data.extras?.get("data") as? Bitmap)
    }

    /** Writes the image (from uri, else the camera's bitmap) to a cache file and returns it. */
    private fun finishWith(uri: Uri?, bitmap: Bitmap?) {
        val file = File(cacheDir, "cropped_" + System.currentTimeMillis() + ".jpg")
        val written = try {
            when {
                uri != null -> contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                    true
                } ?: false
                bitmap != null -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                else -> false
            }
        } catch (e: Exception) {
            false
        }
        if (written) {
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        const val EXTRA_SOURCE = "com.canhub.cropper.SOURCE"
        const val EXTRA_GALLERY = "com.canhub.cropper.INCLUDE_GALLERY"
        const val EXTRA_CAMERA = "com.canhub.cropper.INCLUDE_CAMERA"
        private const val REQUEST_PICK = 200
    }
}
