/*
 * Shows a greeting video's thumbnail and lets the user play, share, get help on or download it,
 * all driven by the string extras that the companion launcher puts on the intent. A download tap
 * first goes through a storage permission check. Once it passes, downloadClicked enqueues a
 * DownloadManager request into the public Downloads folder and keeps the returned id. A receiver
 * registered in onCreate and unregistered in onDestroy matches completion broadcasts against that
 * id. It then updates the label and the isDownloading and isDownloaded flags, which stop a second
 * enqueue while one is running or after one has succeeded.
 */
package com.jalvovex.creator.activity

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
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
import android.widget.Toast
import com.jalvovex.creator.R
import com.jalvovex.creator.databinding.ActivityGreetingVideoDetailBinding
import com.jalvovex.creator.utils.BranchUtil
import com.jalvovex.creator.utilskt.isDownloadSuccessful
import java.io.File

class GreetingVideoDetailActivity : RazrActivity() {

    companion object {
        @JvmStatic
        fun launch(
            callingActivity: RazrActivity,
            thumbnailUrl: String,
            videoUrl: String,
            downloadUrl: String,
            orderId: String
        ) {
            // These extra keys must match the ones read back in onCreate, onHelpClicked,
            // onVideoClicked and downloadClicked; a renamed key reads as null there.
            val intent = Intent(callingActivity, GreetingVideoDetailActivity::class.java)
            intent.putExtra("thumbnail_url", thumbnailUrl)
            intent.putExtra("video_url", videoUrl)
            intent.putExtra("download_url", downloadUrl)
            intent.putExtra("order_id", orderId)
            callingActivity.startActivity(intent)
        }
    }

    val TAG = "GreetingVidDetail"
    /**
     * Passed to checkSelfPermission and compared again in onRequestPermissionsResult; the two uses
     * must stay equal or a grant never leads to the download.
     */
    val RQ_STORAGE_PERM = 11

    private lateinit var binding: ActivityGreetingVideoDetailBinding

    /**
     * Stays 0 until the first enqueue; every completion broadcast is compared against it, so only
     * the most recently enqueued download changes this screen.
     */
    private var downloadID: Long = 0
    /**
     * isDownloaded blocks re-downloading after a success, while isDownloading blocks repeat taps
     * while a request is queued; as plain fields, both start false again whenever the activity is
     * recreated.
     */
    private var isDownloaded = false
    private var isDownloading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGreetingVideoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBackArrow.setOnClickListener {
            onBackPressed()
        }

        // Without a thumbnail extra the image stays unset, but taps on it still open the player.
        intent.getStringExtra("thumbnail_url")?.let {
            binding.ivVideoThumbnail.load(it)
        }

        binding.ivVideoThumbnail.setOnClickListener {
            onVideoClicked()
        }
        binding.ivPlayIcon.setOnClickListener {
            onVideoClicked()
        }
        binding.llHelp.setOnClickListener {
            onHelpClicked()
        }
        binding.llShare.setOnClickListener {
            // Sharing needs the video URL; a missing thumbnail falls back to an empty string
            // rather than blocking the share.
            intent.getStringExtra("video_url")?.let {
                BranchUtil.getInstance().shareShoutoutVideo(
                    this, "greetings", it, intent.getStringExtra("thumbnail_url") ?: "",
                    "Greetings Video", "system_share"
                )
            } ?: run {
                Toast.makeText(this, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show()
            }
        }
        binding.llDownload.setOnClickListener {
            // When this returns false, the download is started instead from
            // onRequestPermissionsResult once a grant arrives with RQ_STORAGE_PERM.
            if (checkSelfPermission(WRITE_EXTERNAL_STORAGE, RQ_STORAGE_PERM)) {
                downloadClicked()
            }
        }

        // register download complete callback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 a runtime receiver is registered with an export flag; this one is
            // exported because the completion broadcast comes from the system download provider.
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
    }

    private fun downloadClicked() {
        if (!isDownloading) {
            if (!isDownloaded) {
                // download the video
                intent.getStringExtra("download_url").let {
                    // A null or blank URL only shows the error and leaves both flags false, so the
                    // user can tap again.
                    if (!it.isNullOrBlank()) {
                        download(it)

                        // The label and flag change only after download returns, so if enqueueing
                        // throws, the button still reads as idle.
                        binding.tvDownload.text = "Downloading"
                        isDownloading = true
                    } else {
                        Toast.makeText(this, R.string.txt_something_wrong, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    "Your video has already been downloaded, you can find it under Downloads section using any File Manager app",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun onHelpClicked() {
        val helpIntent = Intent(this, HelpSupportActivity::class.java)
        helpIntent.putExtra("ORDER_ID", intent.getStringExtra("order_id"))
        helpIntent.putExtra("CAPTURE_TYPE", "Greetings")
        startActivity(helpIntent)
    }

    private fun onVideoClicked() {
        val videoIntent = Intent(this, ExoplayerView::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        videoIntent.putExtra("VIDEO_URL", intent.getStringExtra("video_url"))
        videoIntent.putExtra("COVER_IMG", intent.getStringExtra("thumbnail_url"))
        // The player receives empty strings for name and id rather than missing extras.
        videoIntent.putExtra("VIDEO_NAME", "")
        videoIntent.putExtra("VIDEO_ID", "")
        startActivity(videoIntent)
    }


    private fun download(url: String) {
        // The last segment excludes the query, so a URL ending in /media/card.mp4?sig=x saves as
        // card.mp4 in Downloads.
        var fileName = Uri.parse(url).lastPathSegment
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        val file = File(directory, fileName)

        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle("Fanobyte Video")
            .setDescription("Downloading..")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(Uri.fromFile(file))
            .setAllowedOverMetered(true) // Set if download is allowed on Mobile network
            .setAllowedOverRoaming(true)// Set if download is allowed on roaming network

         (getSystemService(DOWNLOAD_SERVICE) as DownloadManager).let {
             // The returned id is what onDownloadComplete matches against; a later enqueue
             // replaces it, so broadcasts for the earlier request are ignored.
             downloadID = it.enqueue(request) // enqueue puts the download request in the queue.
         }
    }

    val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //Fetching the download id received with the broadcast
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            //Checking if the received broadcast is for our enqueued download by matching download id
            if (downloadID == id) {
                // The completion broadcast is also sent for failed downloads, so the outcome is
                // queried rather than assumed from the broadcast.
                val succeeded = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                    .isDownloadSuccessful(id)
                this@GreetingVideoDetailActivity.isDownloading = false
                if (succeeded) {
                    binding.tvDownload.text = "Downloaded"
                    isDownloaded = true
                } else {
                    // After a failure isDownloaded stays false, so the next tap enqueues a fresh
                    // request.
                    binding.tvDownload.text = "Download"
                    Toast.makeText(context, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the receiver does not outlive this activity.
        unregisterReceiver(onDownloadComplete)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Log.i(TAG, "onRequestPermissionsResult ${grantResults.firstOrNull()} ${requestCode}")
        if (requestCode == RQ_STORAGE_PERM) {
            // An empty grantResults array gives null here and is treated as a denial, showing the
            // settings hint.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                downloadClicked()
            } else {
                Toast.makeText(
                    this,
                    "Storage permission is required to download video. Please enable it from Settings",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
