/*
 * Lets the chat screen pick a photo from the device, shrink it, preview it and upload it as a chat
 * message. showPhotoSelector checks the storage permission and launches the picker. The fragment
 * must forward the permission result to handlePermissionResult and the picker result to
 * uponSelection. uponSelection rotates and compresses the image on a computation thread and writes
 * the JPEG bytes to imageFile, then opens the preview dialog on the main thread. The preview's
 * send button calls sendImage, which uploads imageFile and reports the outcome through the
 * fragment's postingSuccessful or postingFailed.
 */
package com.jalvovex.creator.ui.chat

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.exifinterface.media.ExifInterface

import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.retrofit.PassbookApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.utils.Utils

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class DLPhotosHandler(
    val fragment: FragmentDirectLineNew
) {

    val TAG = "DLPhotosHandler"
    private val RQ_STORAGE_PERMISSION = 132
    /**
     * uponSelection ignores any result whose request code differs from this value.
     */
    val RQ_SELECT_PHOTO = 123
    private val COLON_SEPARATOR = ":"
    private val IMAGE = "image"

    private var mProgress: ProgressDialog? = null

    private lateinit var previewDialog: Dialog
    /**
     * When true, a tap on the send button only shows a toast instead of uploading again;
     * showSending sets it and hideSending clears it.
     */
    private var sendingImage: Boolean = false
    /**
     * Written by compressImage and read by sendImage; every selection reuses the same temp.jpeg
     * path, so a new pick overwrites the previous file.
     */
    private var imageFile: File? = null

    /**
     * When permission is missing, the request result comes back through handlePermissionResult,
     * which then opens the picker.
     */
    fun showPhotoSelector() {
        if (isStoragePermGranted()) selectPhoto()
        else fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), RQ_STORAGE_PERMISSION)
    }

    fun selectPhoto() {
        // ACTION_GET_CONTENT with an image MIME type lets any content provider return an image
        // Uri, which arrives in the fragment's activity result.
        val takePictureIntent = Intent(Intent.ACTION_GET_CONTENT)
        takePictureIntent.type = "image/*"
        fragment.startActivityForResult(takePictureIntent, RQ_SELECT_PHOTO)
    }

    /**
     * The parameter order is resultCode before requestCode, the reverse of Android's
     * onActivityResult, so callers must swap them when forwarding.
     */
    fun uponSelection(resultCode: Int, requestCode: Int, data: Intent?) {
        if (requestCode == RQ_SELECT_PHOTO && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val selectedImage: Uri? = data.data
                try {
                    // pic is written inside the Completable on a computation thread and read in
                    // the success callback on the main thread; it is read only after onComplete
                    // has been emitted.
                    var pic: Bitmap? = null
                    showProgress()
                    // compress off the main thread, then show the preview on the main thread
                    Completable.create {
                        // An exception thrown here, including a null Uri or a failed decode, is
                        // routed by Completable.create to the error callback, which shows its
                        // message as a toast.
                        pic = compressImage(selectedImage!!, it)
                        it.onComplete()
                    }.subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            dismissProgress()
                            showPreview(pic)
                        }, { error ->
                            dismissProgress()
                            Toast.makeText(fragment.context, error.message, Toast.LENGTH_LONG).show()
                        })
                } catch (throwable: Throwable) {
                    // This catch covers only failures while building or subscribing, because the
                    // compression itself runs asynchronously.
                    dismissProgress()
                    Toast.makeText(fragment.context, throwable.message, Toast.LENGTH_LONG).show()
                    throwable.printStackTrace()
                }
            } else Toast.makeText(fragment.context, "Could not retrieve selected image, try selecting another one", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Encodes at JPEG quality 100 first, then re-encodes at 90, 80 and so on while the result
     * exceeds 1000 KB by integer division. For example, 2500 KB at 100 leads to a retry at 90; if
     * that gives 1400 KB, it tries 80, and 900 KB ends the loop. A size of 1,024,999 bytes divides
     * to 1000, so it is already small enough.
     */
    private fun compressImage(selectedImage: Uri, onComplete: CompletableEmitter): Bitmap {
        // compress and convert image as bitmap
        val bitmap = bitmapWithCorrectOrientation(selectedImage)
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)

        // check if compressed image is > 1 mb than compress further
        var quality = 90
        while(bos.toByteArray().size / 1024 > 1000) {
            bos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
            quality -= 10
        }

        // highest limit = 1024 kb / 1 mb
        if (bos.toByteArray().size / 1024 > 1024) {
            onComplete.onError(Exception("Image size too high, kindly select a smaller image"))
            // After onError the subscriber's error callback runs, so this returned bitmap is never
            // previewed.
            return bitmap
        }

        // load imageFile with image
        imageFile = getImageFile()
        val fos = FileOutputStream(imageFile)
        // use closes the stream even when the write throws.
        fos.use { it.write(bos.toByteArray()) }

        if (bitmap == null) onComplete.onError(Exception("Image compression failed"))

        return bitmap
    }

    /**
     * Builds a full-screen dialog by copying the window attributes and widening them to
     * MATCH_PARENT; the transparent background lets the layout draw its own backdrop.
     */
    private fun showPreview(image: Bitmap?) {
        previewDialog = Dialog(fragment.requireActivity())
        previewDialog.setCancelable(true)
        previewDialog.setCanceledOnTouchOutside(true)
        previewDialog.setContentView(R.layout.dialog_image_preview)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(previewDialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        previewDialog.window!!.attributes = layoutParams
        previewDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is not shown once the activity is finishing, but the views below are still
        // filled in.
        if (!fragment.requireActivity().isFinishing) previewDialog.show()
        previewDialog.findViewById<ImageView>(R.id.iv_preview).setImageBitmap(image)
        val tvTerms = previewDialog.findViewById<TextView>(R.id.tv_info)
        setupTermsAndPrivacyPolicy(tvTerms!!)
        previewDialog.findViewById<View>(R.id.iv_close).setOnClickListener { previewDialog.dismiss() }
        val llSend = previewDialog.findViewById<ViewGroup>(R.id.ll_send)
        llSend.setOnClickListener {
            if (sendingImage) Toast.makeText(fragment.context, "Request is in progress", Toast.LENGTH_LONG).show()
            else sendImage(llSend!!)
        }

        // set coins
        val directLine = SingletonUserInfo.getInstance().artistConfig.directLine
        // When directLine is null, the safe call yields null and toString shows the text "null".
        previewDialog.findViewById<TextView>(R.id.txt_send_coins).text = directLine?.coins.toString()
    }

    /**
     * Does nothing when imageFile is null. Otherwise it sends the file as the multipart part
     * "photo" plus five text parts, with the auth token read from shared preferences.
     */
    private fun sendImage(llSend: ViewGroup) {
        imageFile?.let {


            val requestBody = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val photo: MultipartBody.Part = MultipartBody.Part.createFormData("photo", it.name, requestBody)

            val body: MutableMap<String, RequestBody> = HashMap()
            val type: RequestBody = "photo".toRequestBody("text/plain".toMediaTypeOrNull())
            val directLineRoomId: RequestBody =
                PPSharedPreference.getInstance().sharedPreferences.getString("room_id", "").toString()
                    .toRequestBody("text/plain".toMediaTypeOrNull())
            val messageBy: RequestBody = "customer".toRequestBody("text/plain".toMediaTypeOrNull())
            val v: RequestBody = "1.1.0".toRequestBody("text/plain".toMediaTypeOrNull())
            val platform: RequestBody = "android".toRequestBody("text/plain".toMediaTypeOrNull())

            body["type"] = type
            body["directline_room_id"] = directLineRoomId
            body["message_by"] = messageBy
            body["v"] = v
            body["platform"] = platform

            val authToken = PPSharedPreference.getInstance().sharedPreferences.getString("auth_token", "")


            PassbookApiClient.get().sendDirectLineImage(
                authToken,
                body,
                photo

            ).enqueue(object : RestCallBack<DLSendMessageResponse>() {
                // A response counts as failed when the body is missing, its error flag is set or
                // it has no chat_message. The failure shows the first server error message or a
                // generic string.
                override fun onResponseSuccess(response: Response<DLSendMessageResponse>) {
                    Log.d(TAG, "onResponseSuccess")
                    val body = response.body()
                    val sent = body?.data?.chat_message
                    if (body == null || body.error || sent == null) {
                        fragment.postingFailed(body?.error_messages?.firstOrNull()
                            ?: fragment.getString(R.string.str_something_went_wrong), DirectLineConstants.photoFromCustomer)
                    } else {
                        // The sent photo is shown as the user's own photo message.
                        fragment.postingSuccessful(MessageItem(body = sent.picture ?: sent.message,
                            entity_type = "photo", user_id = SingletonUserInfo.getInstance().userDetails?.id,
                            created_at = body.data?.date), null, DirectLineConstants.photoFromCustomer)
                    }
                }

                override fun onResponseFailure(errorCode: Int, msg: String) {
                    Log.d(TAG, "onResponseFailure")
                    // Network or HTTP failures are passed to the fragment with the message
                    // unchanged.
                    fragment.postingFailed(msg, DirectLineConstants.photoFromCustomer)

                }
            })

            // This runs right after enqueue, so the preview closes and the fragment updates its UI
            // before the server replies.
            if (previewDialog.isShowing) previewDialog.dismiss()
            fragment.updateUiWhileSending(4)

        }
    }

    /**
     * Swaps the send icon and coin count for a progress bar; hideSending reverses both the views
     * and the flag.
     */
    private fun showSending(llSend: ViewGroup) {
        sendingImage = true
        llSend.findViewById<View>(R.id.pb_coins).visibility = View.VISIBLE
        llSend.findViewById<View>(R.id.iv_send).visibility = View.GONE
        llSend.findViewById<View>(R.id.ll_coins).visibility = View.GONE
    }

    private fun hideSending(llSend: ViewGroup) {
        sendingImage = false
        llSend.findViewById<View>(R.id.iv_send).visibility = View.VISIBLE
        llSend.findViewById<View>(R.id.ll_coins).visibility = View.VISIBLE
        llSend.findViewById<View>(R.id.pb_coins).visibility = View.GONE
    }

    /**
     * Builds the folder under the external storage root plus /Android/data/<package>/Files. It
     * returns null only when that folder is missing and mkdirs fails.
     */
    private fun getImageFile(): File? {
        val sdCard = Environment.getExternalStorageDirectory()
        val dir = File(sdCard.toString() + "/Android/data/" + fragment.context?.packageName + "/Files")

        if (!dir.exists()) if (!dir.mkdirs()) return null

        return File(dir.path + File.separator + "temp.jpeg")
    }

    /**
     * Makes two phrases of the resource string clickable. Each span opens its URL in a web view,
     * shows a toast when the URL is empty, and throws if the URL is null.
     */
    private fun setupTermsAndPrivacyPolicy(tvTerms: TextView) {
        val termsString = fragment.getString(R.string.dialog_preview_terms_and_privacy_policy)
        val spannableString = SpannableString(termsString)
        spannableString
            .withClickableSpan("terms of use") {
                val url = SingletonUserInfo.getInstance().termsAndConditionsUrl()
                if (url!!.isEmpty()) Toast.makeText(fragment.context, R.string.txt_something_wrong, Toast.LENGTH_SHORT)
                    .show()
                else Utils.openWebView(
                    fragment.context,
                    url,
                    "Terms & Conditions")
            }
            .withClickableSpan("privacy policy") {
                val url = SingletonUserInfo.getInstance().privacyPolicyUrl()
                if (url!!.isEmpty()) Toast.makeText(fragment.context, R.string.txt_something_wrong, Toast.LENGTH_SHORT)
                    .show()
                else Utils.openWebView(fragment.context, url, "Privacy Policy")

            }

        tvTerms.text = spannableString
        // Without LinkMovementMethod, taps on a TextView do not reach ClickableSpan.onClick.
        tvTerms.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Spans the first case-sensitive match of clickablePart. If the text lacks it, indexOf returns
     * -1 and setSpan throws IndexOutOfBoundsException. It returns the same string so calls can be
     * chained.
     */
    fun SpannableString.withClickableSpan(clickablePart: String, onClickListener: () -> Unit)
            : SpannableString {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener.invoke()
            }
        }
        setSpan(
            clickableSpan,
            indexOf(clickablePart),
            indexOf(clickablePart) + clickablePart.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    private fun showProgress() {
        // The dialog is created lazily and reused while the field is non-null; dismissProgress
        // resets it to null.
        if (mProgress == null) {
            mProgress = ProgressDialog(fragment.activity)
            mProgress!!.setCancelable(true)
            mProgress!!.setMessage("Compressing")
        }
        if (!mProgress!!.isShowing) {
            mProgress!!.show()
        }
    }

    /**
     * dismiss progress bar
     */
    private fun dismissProgress() {
        if (mProgress != null) {
            // dismiss releases the dialog window, so showProgress creates a new one next time.
            if (mProgress!!.isShowing) mProgress!!.dismiss()
            mProgress = null
        }
    }


    private fun isStoragePermGranted(): Boolean {
        // Returns false when the fragment is not attached, because a null activity makes the
        // comparison with PERMISSION_GRANTED false.
        return fragment.activity
            ?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    fun handlePermissionResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode == RQ_STORAGE_PERMISSION) {
            // Opens app settings only for a single denied result. A granted result, or an empty
            // array from an interrupted request, goes straight to the picker.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_DENIED) Utils.openAppSettings(
                fragment.context)
            else selectPhoto()
        }
    }

    /**
     * Decodes the full image, then rotates it by the orientation rounded down to a multiple of 90.
     * If decoding returns null, ret!! throws.
     */
    fun bitmapWithCorrectOrientation(bitmapUri: Uri): Bitmap {
        val ins = fragment.context!!.contentResolver.openInputStream(bitmapUri)!!
        var ret = ins.use { BitmapFactory.decodeStream(it, null, null) }
        val rotation = getImageRotationDegrees(bitmapUri)

        // Take out minus values and prevent weird errors
        val rotationAbs = (if (rotation < 0) -rotation else rotation) % 360

        // Get the next 90 rotation value
        val rotationFix = rotationAbs / 90 * 90
        // Examples: -90 becomes 90 and rotates; 450 becomes 90; 100 becomes 90; 45 becomes 0 and
        // is left unrotated. The rotated copy replaces the original, which is recycled to free its
        // pixels.
        if (rotationFix > 0 && ret != null) {
            val matrix = Matrix()
            matrix.setRotate(rotationFix.toFloat())
            val temp = Bitmap.createBitmap(ret, 0, 0, ret.width, ret.height, matrix, true)
            ret.recycle()
            ret = temp
        }
        return ret!!
    }

    /**
     * Tries the MediaStore ORIENTATION column first and falls back to EXIF when the cursor is
     * missing, empty or holds 0. Only IOException is caught, so other failures, such as a null
     * path at the !!, reach the caller.
     */
    fun getImageRotationDegrees(imgUri: Uri): Int {
        var mediaOrientation = 0
        try {
            val columns = arrayOf(MediaStore.Images.Media.ORIENTATION)

            val cur = fragment.requireContext().contentResolver.query(imgUri, columns, null, null, null)

            var found = false
            if (cur != null) {
                if (cur.columnCount > 0 && cur.moveToFirst()) {
                    mediaOrientation = cur.getInt(cur.getColumnIndex(columns[0]))
                    // A stored 0 counts as not found, so EXIF still gets a chance to report a
                    // rotation.
                    found = mediaOrientation != 0
                    Log.d("Cursor orientation: ", mediaOrientation.toString())
                }
                cur.close()
            }

            // fall back to the EXIF data when the media store has no orientation
            if (!found) {
                val exif = ExifInterface(getAbsolutePath(imgUri)!!)
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)

                // Flip and transverse EXIF values, and the default of 1, leave the rotation at 0.
                mediaOrientation = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> mediaOrientation
                }

                Log.d(TAG, "Exif orientation: $mediaOrientation")
            }
        } catch (e: IOException) {
            Log.e(TAG, "Error determining rotation for image" + imgUri, e)
        }

        return mediaOrientation
    }


    /**
     * Starts from uri.path. For a document Uri whose id looks like image:42, it splits on the
     * colon and looks up the DATA column for _ID 42 in external images. Other document types and
     * non-document Uris keep uri.path.
     */
    private fun getAbsolutePath(uri: Uri): String? {
        var path: String? = uri.path

        if (DocumentsContract.isDocumentUri(fragment.context, uri)) {
            val documentUri = DocumentsContract.getDocumentId(uri)
            val pathComponents = TextUtils.split(
                documentUri,
                COLON_SEPARATOR)

            val type = pathComponents[0]
            if (IMAGE.equals(type, ignoreCase = true)) {
                val _id = pathComponents[1]
                val projection = arrayOf(MediaStore.Images.Media.DATA)

                val cursor = fragment.requireContext().contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    MediaStore.Images.Media._ID + "=?",
                    arrayOf(_id), null)

                if (cursor != null) {
                    val columnIndex = cursor.getColumnIndex(projection[0])
                    if (cursor.moveToFirst()) {
                        // If no row matches, path keeps the value of uri.path.
                        path = cursor.getString(columnIndex)
                    }
                    cursor.close()
                }
                Log.d(TAG, "Fetched absolute path for uri" + uri)
            }
        }

        return path
    }
}
