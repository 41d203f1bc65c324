// Part of the stand-in for the CanHub Android Image Cropper (com.canhub.cropper): the
// options { setImageSource(...) } API the app calls is only in 4.4.0, which is not served. See
// CropImageActivity for what the stand-in does.
package com.canhub.cropper

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.File

/** The cropping view; the stand-in crops nothing, so only its result type is used. */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The outcome of a crop: the image written (uriContent), or the error. */
    open class CropResult(val uriContent: Uri?, val error: Exception?) {

        val isSuccessful: Boolean
            get() = error == null

        /** A file path for uriContent, copying a content:// image into the app's cache first. */
        fun getUriFilePath(context: Context, uniqueName: Boolean = false): String? {
            val uri = uriContent ?: return null
            if (uri.scheme == null || uri.scheme == "file") return uri.path
            val name = if (uniqueName) "cropped_" + System.currentTimeMillis() + ".jpg" else "cropped.jpg"
            val file = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: return null
            return file.absolutePath
        }
    }
}
