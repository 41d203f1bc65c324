// Part of the stand-in for the CanHub Android Image Cropper (com.canhub.cropper): the
// options { setImageSource(...) } API the app calls is only in 4.4.0, which is not served. See
// CropImageActivity for what the stand-in does.
package com.canhub.cropper

import android.net.Uri

/** What to crop: uri, or (when null) an image the user picks from the sources allowed here. */
class CropImageContractOptions(val uri: Uri?) {
    var includeGallery: Boolean = true
        private set
    var includeCamera: Boolean = true
        private set

    fun setImageSource(includeGallery: Boolean, includeCamera: Boolean): CropImageContractOptions {
        this.includeGallery = includeGallery
        this.includeCamera = includeCamera
        return this
    }
}

/** Builds the options of a crop: options { setImageSource(includeGallery = true, includeCamera = false) }. */
fun options(uri: Uri? = null, builder: CropImageContractOptions.() -> Unit = {}): CropImageContractOptions =
    CropImageContractOptions(uri).apply(builder)
