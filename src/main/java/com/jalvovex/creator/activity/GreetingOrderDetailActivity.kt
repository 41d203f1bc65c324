/*
 * Shows one greeting order passed in through the intent and lets the user play, share or download
 * its video, or ask for help. onCreate reads the GreetingOrderDetail extra, fills the timeline
 * rows and wires each button. The download button goes through a storage permission check into
 * downloadClicked, which queues a DownloadManager request. The onDownloadComplete receiver is
 * registered in onCreate and unregistered in onDestroy. It matches each completion broadcast
 * against downloadID, then updates the isDownloading and isDownloaded flags and the button label.
 */
package com.jalvovex.creator.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import com.jalvovex.creator.R
import com.jalvovex.creator.RazrApplication
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityGreetingOrderDetailBinding
import com.jalvovex.creator.models.GreetingOrderDetail
import com.jalvovex.creator.utils.BranchUtil
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utilskt.isDownloadSuccessful
import java.io.File

class GreetingOrderDetailActivity : RazrActivity() {

    val TAG = "GreetingOrderDetail"
    /**
     * Request code that ties the storage permission request from the download button to its branch
     * in onRequestPermissionsResult.
     */
    val RQ_STORAGE_PERM = 11

    private lateinit var binding: ActivityGreetingOrderDetailBinding
    /**
     * Id returned by DownloadManager.enqueue for this screen's download; stays 0 until a download
     * starts, and the receiver ignores completions carrying any other id.
     */
    private var downloadID: Long = 0
    /**
     * isDownloading blocks repeat taps while a request is in flight; isDownloaded turns later taps
     * into a reminder toast. Only the receiver changes them after a download starts, and they last
     * only as long as this activity instance.
     */
    private var isDownloading: Boolean = false
    private var isDownloaded: Boolean = false
    /**
     * Keeps the order's download URL between the tap and a later permission grant, so
     * onRequestPermissionsResult can resume the same download.
     */
    private var downloadUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGreetingOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.getBooleanExtra("show_info_section", false)) {
            binding.tvInfoSection.visibility = View.VISIBLE
        } else {
            binding.tvInfoSection.visibility = View.GONE
        }
        binding.ivBackArrow.setOnClickListener {
            onBackPressed()
        }

        // The !! throws if the activity starts without the data extra, so launch is the expected
        // way in.
        val data = intent.getParcelableExtra<GreetingOrderDetail>("data")!!
        // Turns the yyyy-MM-dd HH:mm:ss timestamp into day, full month name and year; the payment
        // and status rows below use a 12-hour clock with an AM/PM marker instead.
        binding.tvOccasionDate.text =
            Utils.formatDateString(data.occasionDate, "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy")
        binding.tvMessage.text = "Message - ${data.message}"
        binding.tvOrderId.text = "ORDER ID - ${data.orderId}"
        binding.tvPaymentDate.text =
            Utils.formatDateString(data.paymentDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy | hh:mm aaa")
        // The payment row is always shown, while the pending, received and declined rows appear
        // only when their date is non-null, so the visible rows show how far the order got.
        binding.llPayment.visibility = View.VISIBLE
        data.pendingDate?.let {
            binding.tvPendingDate.text =
                Utils.formatDateString(data.pendingDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy | hh:mm aaa")
            binding.llPending.visibility = View.VISIBLE
        }
        data.receivedDate?.let {
            binding.tvVideoReceivedDate.text =
                Utils.formatDateString(data.receivedDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy | hh:mm aaa")
            binding.llVideoReceived.visibility = View.VISIBLE
        }
        binding.ivVideoThumbnail.clipToOutline = true
        data.thumbnailUrl?.let {
            binding.ivVideoThumbnail.load(it)
        }
        binding.flVideoReceived.setOnClickListener {
            // Playback needs both the video and its cover image; if either is missing, the generic
            // error toast appears instead.
            if (data.videoUrl != null && data.thumbnailUrl != null) {
                videoClicked(data.videoUrl, data.thumbnailUrl, "Celebyte video", "")
            } else {
                Toast.makeText(this, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show()
            }
        }
        data.declinedDate?.let {
            binding.tvDeclinedDate.text =
                Utils.formatDateString(data.declinedDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy | hh:mm aaa")
            binding.llDeclined.visibility = View.VISIBLE
            // A null or blank reason leaves tvDeclinedMsg with whatever text the layout gives it.
            data.declinedReason?.let {
                if (it.isNotBlank()) {
                    binding.tvDeclinedMsg.text = data.declinedReason
                }
            }
        }
        binding.cvNeedHelp.setOnClickListener {
            startActivity(Intent(this, HelpSupportActivity::class.java).apply {
                putExtra("ORDER_ID", data.orderId)
                putExtra("CAPTURE_TYPE", "Greetings")
            })
        }
        binding.llDownload.setOnClickListener {
            if (data.downloadUrl.isNullOrBlank()) {
                Toast.makeText(this, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show()
            } else {
                downloadUrl = data.downloadUrl
                // When this returns false the download is not started here; it resumes from
                // onRequestPermissionsResult once RQ_STORAGE_PERM is granted.
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, RQ_STORAGE_PERM)) {
                    downloadClicked(downloadUrl)
                }
            }
        }
        binding.llShare.setOnClickListener {
            shareClicked(data.videoUrl, data.thumbnailUrl)
        }
        // The overload taking an export flag exists only from API 33, so older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                onDownloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                onDownloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }

        val isCustomerEPU = SingletonUserInfo.getInstance().isCustomerEPU
        val verified = SingletonUserInfo.getInstance().isMobileVerified
        // Only EPU customers with an unverified mobile number get the verification dialog; its
        // callback toasts the returned text and broadcasts balanceUpdated.
        if (isCustomerEPU && !verified) {
            Utils.showMobileVerifyDialog(
                this@GreetingOrderDetailActivity,
                Dialog(this, R.style.DialogSlideAnimTwo),
                false, false
            ) { res ->
                Utils.showCustomToast(this, res)
                sendBroadcast(Intent("balanceUpdated"))
            }
        }
    }

    private fun showMobileEmailVerificationDialog() {
        try {
            // Both conditions must hold: the email is unverified and remote config enables the
            // popup. Any exception is printed and otherwise ignored, so the screen keeps working
            // without the dialog.
            if (!Utils.isEmailVerified() && RazrApplication.mFirebaseRemoteConfig.getBoolean("showEmailAddressVerifyPopup")) {
                Utils.showEmailVerifyDialog(this@GreetingOrderDetailActivity, false) {
                    Utils.showCustomToast(this,resources.getString(R.string.str_email_address_verified))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shareClicked(videoUrl: String?, thumbnailUrl: String?) {
        // Sharing follows the same rule as playback: both URLs must be non-blank.
        if (videoUrl.isNullOrBlank() || thumbnailUrl.isNullOrBlank()) {
            Toast.makeText(this, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show()
        } else {
            BranchUtil.getInstance().shareShoutoutVideo(
                this, "greetings", videoUrl, thumbnailUrl,
                "Greetings Video", "system_share"
            )
        }
    }

    private fun videoClicked(url: String, cover: String, name: String, videoId: String) {
        val intent = Intent(this, ExoplayerView::class.java)
        // Starts the player in a new task; the caller in onCreate passes a fixed name and an empty
        // video id.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("VIDEO_URL", url)
        intent.putExtra("COVER_IMG", cover)
        intent.putExtra("VIDEO_NAME", name)
        intent.putExtra("VIDEO_ID", videoId)
        startActivity(intent)
    }

    private fun downloadClicked(url: String) {
        // Tap sequence: the first tap queues the download and sets isDownloading, and taps during
        // the download do nothing. After a successful completion every tap only shows the
        // Downloads reminder. After a failure both flags are false again, so the next tap retries.
        if (!isDownloading) {
            if (!isDownloaded) {
                download(url)
                binding.tvDownload.text = "Downloading..."
                isDownloading = true
            } else {
                Toast.makeText(
                    this,
                    "Your video has already been downloaded, you can find it under Downloads section using any File Manager app",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun download(url: String) {
        // The file name is the URL's last path segment, so a URL ending in /media/clip.mp4 saves
        // as clip.mp4 in the public Downloads folder; the !! throws for a URL with no path
        // segment.
        val fileName = Uri.parse(url).lastPathSegment!!
        val downloadDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val destinationFile = File(downloadDirectory, fileName)
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle("Fanobyte Video")
            .setDescription("Downloading..")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(Uri.fromFile(destinationFile))
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
        val downloadManager =
            getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // Stores the id so onDownloadComplete can pick out this request among all completion
        // broadcasts.
        downloadID = downloadManager.enqueue(request)
    }

    val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Falls back to -1 when the extra is missing, which never equals the initial 0 or an
            // id this screen compares against after a tap.
            val id: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadID == id) {
                val ok = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                    .isDownloadSuccessful(id)
                // isDownloading is cleared on success and failure alike; only success sets
                // isDownloaded, and failure restores the button label so a retry is possible.
                isDownloading = false
                if (ok) {
                    binding.tvDownload.text = "Downloaded"
                    isDownloaded = true
                } else {
                    binding.tvDownload.text = "Download"
                    Toast.makeText(context, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver stops touching this activity's
        // binding once it is destroyed.
        unregisterReceiver(onDownloadComplete)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An interrupted permission request delivers empty results
        if (grantResults.isEmpty()) return
        Log.i(TAG, "onRequestPermissionsResult ${grantResults[0]} $requestCode")
        if (requestCode == RQ_STORAGE_PERM) {
            // Only the first result is checked, since the storage request names a single
            // permission.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    "Storage permission is required to download video. Please enable it from Settings",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                downloadClicked(downloadUrl)
            }
        }
    }

    companion object {

        @JvmStatic
        fun launch(
            callingActivity: Activity,
            data: GreetingOrderDetail,
            showInfoSection: Boolean
        ) {
            // Sets the two extras onCreate reads: data for the order and show_info_section for the
            // visibility of tvInfoSection.
            val intent = Intent(callingActivity, GreetingOrderDetailActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("show_info_section", showInfoSection)
            callingActivity.startActivity(intent)
        }
    }
}
