/*
 * Places FragmentVcRequestList in the content container and handles rescheduling of video call
 * requests. showRescheduleDialog opens DialogRescheduleVc for one VideoCallListItem. When
 * VcRequestVm's resheduleNetworkState reports SUCCESS, the dialog is dismissed and the fragment
 * reloads its list. FAILED shows an alert with the detail message, or a generic string when there
 * is none. checkAndRequestPermissions checks camera and storage access, adds the microphone for
 * one request code, and asks the system for whatever is missing.
 */
package com.jalvovex.creator.videocall

import android.Manifest
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.jalvovex.creator.R
import com.jalvovex.creator.utils.NetworkState
import com.jalvovex.creator.utils.Status
import com.jalvovex.creator.utils.Utils

class MyVideoCallRequestsActivity : AppCompatActivity() {

    private lateinit var ivBackArrow: ImageView
    /**
     * Kept so the success observer can dismiss the most recently shown dialog; it stays null until
     * the first show.
     */
    private var dialogRescheduleVc: DialogRescheduleVc? = null
    private lateinit var vcRequestVm: VcRequestVm

    /**
     * Created with the activity so that the later updateList call reaches the same instance placed
     * in the container.
     */
    var fragmentVcRequest: FragmentVcRequestList = FragmentVcRequestList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_video_call_requests)
        initViews()
        // make fragmentVcRequest visible
        val fragmentManagerTransaction = supportFragmentManager.beginTransaction()
        fragmentManagerTransaction.replace(
            R.id.contentFragment,
            fragmentVcRequest,
            fragmentVcRequest.javaClass.simpleName
        ).commit()

        // The ViewModel is scoped to this activity, so the same instance is returned for it and
        // survives configuration changes.
        vcRequestVm = ViewModelProvider(this).get(VcRequestVm::class.java)
        // RUNNING is ignored, and a status other than FAILED or SUCCESS changes nothing.
        vcRequestVm.resheduleNetworkState.observe(this) { networkState: NetworkState ->
            if (networkState.status !== Status.RUNNING) {
                if (networkState.status === Status.FAILED) {
                    // The message falls back to str_something_wrong when detailMsg is null or
                    // empty.
                    Utils.showMessageInAlertDialog(
                        "info_message", this,
                        "",
                        if (networkState.detailMsg.isNullOrEmpty()) getString(R.string.str_something_wrong) else networkState.detailMsg,
                        false,
                        true
                    )

                } else if (networkState.status === Status.SUCCESS) {
                    dismissRescheduleDialog()
                    // reload the list
                    fragmentVcRequest.updateList()
                }
            }
        }

    }

    private fun initViews() {
        ivBackArrow = findViewById(R.id.iv_back_arrow)
        ivBackArrow.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Returns true only when every checked permission is already granted. Otherwise it starts the
     * system request with requestId as the request code and returns false, and the user's answer
     * arrives in onRequestPermissionsResult.
     */
    fun checkAndRequestPermissions(requestId: Int): Boolean {
        val permissionCamera = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        )
        val permissionFileStorage = ContextCompat.checkSelfPermission(
            this,
            WRITE_EXTERNAL_STORAGE
        )
        val filePermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val micPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        )

        val listPermissionsNeeded: MutableList<String> = ArrayList()
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA)
        }
        if (permissionFileStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(WRITE_EXTERNAL_STORAGE)
        }
        if (filePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // the microphone is only requested for this request code
        if (requestId == 1564) {
            if (micPermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                listPermissionsNeeded.toTypedArray(),
                requestId
            )
            return false
        }
        return true
    }

    companion object {
        @JvmStatic
        fun launch(
            callingActivity: Activity
        ) {
            // The intent carries no extras, so the screen starts with no input from the caller.
            val intent = Intent(callingActivity, MyVideoCallRequestsActivity::class.java)
            callingActivity.startActivity(intent)
        }
    }

    fun showRescheduleDialog(bucketInnerContent: VideoCallListItem) {
        // Each call replaces the stored reference, so dismissRescheduleDialog acts only on the
        // latest dialog.
        dialogRescheduleVc =
            DialogRescheduleVc(bucketInnerContent)
        dialogRescheduleVc!!.show(supportFragmentManager, "MyVideoCallRequestsActivity")
    }

    private fun dismissRescheduleDialog() {
        // The check covers a SUCCESS that arrives before any dialog was shown; the reference is
        // not cleared after dismissing.
        if (dialogRescheduleVc != null) {
            dialogRescheduleVc!!.dismiss()
        }
    }

}
