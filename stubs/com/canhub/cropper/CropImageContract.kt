// Part of the stand-in for the CanHub Android Image Cropper (com.canhub.cropper): the
// options { setImageSource(...) } API the app calls is only in 4.4.0, which is not served. See
// CropImageActivity for what the stand-in does.
package com.canhub.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Starts CropImageActivity and reads its result. */
class CropImageContract : ActivityResultContract<CropImageContractOptions, CropImageView.CropResult>() {

    override fun createIntent(context: Context, input: CropImageContractOptions): Intent =
        Intent(context, CropImageActivity::class.java)
            .putExtra(CropImageActivity.EXTRA_SOURCE, input.uri)
            .putExtra(CropImageActivity.EXTRA_GALLERY, input.includeGallery)
            .putExtra(CropImageActivity.EXTRA_CAMERA, input.includeCamera)

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult {
        val image = intent?.data
        return if (resultCode == Activity.RESULT_OK && image != null) {
            CropImageView.CropResult(image, null)
        } else {
            CropImageView.CropResult(null, Exception("cropping cancelled"))
        }
    }
}
