package com.jalvovex.creator.ui.live

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityMultihostBinding
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utils.BottomShareDialog
import com.jalvovex.creator.utils.Utils
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveRoomActivityNew : AppCompatActivity() {
    private var agoraConfig: AgoraConfig? = null
    lateinit var binding: ActivityMultihostBinding
    private var liveDetails: Meta?= null
    private var isJoined: Boolean = false
    private var mRtcEngine: RtcEngine? = null
    private var moveToAudienceUserId: String? = null
    private var moveToAudienceUid: String? = null
    private var rtmCustomerId: String = ""
    private var artistId: String? = null
    private var customerUid: String = ""
    private var coHostHashMap: HashMap<Int, SurfaceView> = HashMap()

    private fun alertToUser(type: String) {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.custom_alert_dialog, null)
        // Get references to the views in the dialog layout
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvSubTitle = dialogView.findViewById<TextView>(R.id.tvSubTitle)
        // Any type other than "co_host_request" shows the max-fan text.
        if (type == "co_host_request") {
            tvTitle.text = resources.getString(R.string.txt_queue_title)
            tvSubTitle.text = resources.getString(R.string.txt_queue_subtitle)
        } else {
            tvTitle.text = resources.getString(R.string.txt_maxfan_title)
            tvSubTitle.text = resources.getString(R.string.txt_maxfan_subtitle)
        }
        // Set the custom layout to the dialog
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // Set background drawable to make the alert dialog background transparent
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set listener for clicking the close button in the alert dialog
        ivClose.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    private fun alertToUser() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.live_leave_dialog, null)
        // Get references to the views in the dialog layout
        val tvClose = dialogView.findViewById<TextView>(R.id.tvClose)
        val tvSubTitle = dialogView.findViewById<TextView>(R.id.tvSubTitle)
        val ivStayExplore = dialogView.findViewById<ImageView>(R.id.ivStayExplore)
        // With no first name, the text reads "Stay , …".
        tvSubTitle.text = "Stay ${SingletonUserInfo.getInstance()?.userDetails?.firstName ?: ""}, ${resources.getString(R.string.str_live_cancel)}"
        // Set the custom layout to the dialog
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // Set background drawable to make the alert dialog background transparent
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set listener for clicking the close button in the alert dialog
        tvClose.setOnClickListener {
            // The dismiss and the session end both run 500 ms after the tap, not right away.
            Handler(Looper.getMainLooper()).postDelayed({
                alertDialog.dismiss()
                endLiveSession(false)
            }, 500)
        }

        ivStayExplore.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * The timer stops at once. The teardown runs on the main thread inside lifecycleScope, so it
     * is dropped if the activity is destroyed during the 1500 ms wait.
     */
    private fun endLiveSession(liveEnded: Boolean) {
        endLiveTimer()
        lifecycleScope.launch(Dispatchers.Main) {
            binding.layoutLiveEnded.visibility = View.GONE
            if (mRtcEngine != null) {
                leaveChannel()
            }
            // Clearing liveDetails makes later share or report taps see no live id.
            liveDetails = null
            moveToAudienceUserId = rtmCustomerId
            moveToAudienceUid = customerUid
            // customerUid must be numeric, since an empty or non-numeric value throws here.
            onCreatorLeft(customerUid.toInt())
            delay(1500)
            finish()
        }
    }

    /**
     * This runs only after joining. The local role drops to audience before the server request,
     * and the response is then broadcast to the room as JSON.
     */
    private fun moveToAudience(isFromBack: Boolean) {
        lifecycleScope.launch {
            if (isJoined) {
                mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
                val multihostrequestResponse = getLiveViewModel().multihostRequest(
                    actionName = "move_to_audience",
                    uid = customerUid,
                    agoraConfig = agoraConfig,
                    isFromBack =  isFromBack
                )
                // The user's own uid is passed so their tile is removed like any departing remote
                // user.
                onRemoteUserLeft(customerUid.toInt())
                val data = Gson().toJson(multihostrequestResponse)
                sendMessages(data)
            }
        }
    }

    private fun showPopupWindow(anchorView: View) {
        // The popup is declared before the listeners so they can dismiss it. It is assigned below,
        // before any click can happen.
        var popupWindow: PopupWindow? = null
        // Inflate the popup_window_layout layout
        val inflater =
            anchorView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_window_layout, null)
        // Set up the popup window
        val llShare = popupView.findViewById<LinearLayout>(R.id.llShare)
        val llReport = popupView.findViewById<LinearLayout>(R.id.llReport)
        llShare.setOnClickListener {
            // The share link carries only the live id, and it is empty when no details are loaded.
            val liveUrl = "${liveDetails?.id ?: ""}"
            val firstName = liveDetails?.firstName ?: ""
            val lastName = liveDetails?.lastName ?: ""
            val name = "$firstName $lastName Live"
            val thumbnail = liveDetails?.thumbnail ?: ""
            BottomShareDialog(
                this,
                liveUrl,
                "live",
                name,
                thumbnail,
                "live"
            ).show()
            popupWindow?.dismiss()
        }
        llReport.setOnClickListener {
            // A report needs both a live id and a non-empty reported-tags list. The popup closes
            // either way.
            if (!liveDetails?.id.isNullOrEmpty()) {
                val reportTags = SingletonUserInfo.getInstance().appConfig.reportedTags
                if (!reportTags.isNullOrEmpty()) {
                    Utils.showLiveReportingDialog(this, liveDetails!!.id, "Report an issue")
                }
            }
            popupWindow?.dismiss()
        }
        popupWindow = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A focusable popup takes input, so back or an outside touch dismisses it.
        popupWindow.isFocusable = true
        // Show the popup window below the anchor view
        popupWindow.showAsDropDown(anchorView)
    }

    private fun alertToUserUnFollow() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.unfollow_alert_dialog, null)
        val tvClose = dialogView.findViewById<TextView>(R.id.tvClose)
        val tvSubTitle = dialogView.findViewById<TextView>(R.id.tvSubTitle)
        val ivUnfollow = dialogView.findViewById<ImageView>(R.id.ivUnfollow)
        tvSubTitle.text =
            "Hey ${getLiveViewModel()?.getUserName()}, ${resources.getString(R.string.str_unfollow)}"
        // Set the custom layout to the dialog
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // Set background drawable to make the alert dialog background transparent
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set listener for clicking the close button in the alert dialog
        tvClose.setOnClickListener {
            // Dismiss the dialog
            alertDialog.dismiss()
        }
        // Set listener for clicking the unfollow button in the alert dialog
        ivUnfollow.setOnClickListener {
            binding.pbLiveLoader.visibility = View.GONE
            val response = getLiveViewModel().getUserFollow(artistId, false)
            // The dialog closes when the follow LiveData first emits. The observer is bound to
            // this activity's lifecycle.
            response.observe(this) {
                alertDialog.dismiss()
            }
        }
        alertDialog.show()
    }
    @SuppressLint("InflateParams")
    fun dynamicRemoteView(tagId: String) {
        val materialCardView = MaterialCardView(this).apply {
            // 102 by 133 dp becomes pixels, for example 306 by 399 px at density 3.0.
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 102f, resources.displayMetrics)
                .toInt()
            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 133f, resources.displayMetrics)
                .toInt()
            layoutParams = LinearLayout.LayoutParams(width, height).apply {
                // These margins are raw pixels, not dp.
                setMargins(10,10,10,10)
            }
            setCardBackgroundColor(ContextCompat.getColor(this@LiveRoomActivityNew, android.R.color.darker_gray))
            cardElevation = 1f
            radius = 4f
            val strokeColor = ContextCompat.getColor(this@LiveRoomActivityNew, R.color.white)
            setStrokeColor(strokeColor)
            strokeWidth = 2
            // A non-numeric tagId throws here, before any view is built or the engine is called.
            id = tagId.toInt()
        }
        val frameLayout = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val surfaceView = SurfaceView(this)
        frameLayout.addView(surfaceView)
        // Media overlay puts this surface above other SurfaceViews in the window, such as the
        // full-screen host video, while staying below the window's normal views.
        surfaceView.setZOrderMediaOverlay(true)
        // RENDER_MODE_HIDDEN fills the tile and crops overflow. The uid ties this canvas to that
        // remote user's stream, and nothing is bound if the engine is null.
        mRtcEngine?.setupRemoteVideo(
            VideoCanvas(
                surfaceView,
                VideoCanvas.RENDER_MODE_HIDDEN,
                tagId.toInt()
            )
        )
        materialCardView.addView(frameLayout)
        binding.dynamicContainer.addView(materialCardView)
        // Tiles are keyed by the remote uid parsed from tagId, the same number used as the card id
        // and the VideoCanvas uid, so a tile can be looked up and removed later.
        coHostHashMap[tagId.toInt()] = surfaceView
    }

}
