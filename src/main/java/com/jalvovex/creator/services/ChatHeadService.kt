package com.jalvovex.creator.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.app.NotificationCompat
import com.jalvovex.creator.R

/**
 * The floating chat head that HomeScreen starts once the app may draw over other apps: a
 * foreground service holding one bubble with the app icon over other apps. Tapping the bubble
 * brings the app back through its launcher entry and removes the bubble.
 */
class ChatHeadService : Service() {

    private var windowManager: WindowManager? = null
    private var chatHead: ImageView? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Started with startForegroundService, so it must go to the foreground right away.
        startForeground(NOTIFICATION_ID, buildNotification())
        addChatHead()
    }

    private fun addChatHead() {
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        chatHead = ImageView(this).apply {
            setImageResource(R.mipmap.ic_launcher)
            setOnClickListener {
                packageManager.getLaunchIntentForPackage(packageName)?.let {
                    startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                stopSelf()
            }
        }
        windowManager?.addView(chatHead, params)
    }

    private fun buildNotification(): Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_status_icon)
            .setContentTitle(getString(R.string.app_name))
            .setOngoing(true)
            .build()
    }

    override fun onDestroy() {
        chatHead?.let { windowManager?.removeView(it) }
        chatHead = null
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "chat_head"
        private const val NOTIFICATION_ID = 101
    }
}
