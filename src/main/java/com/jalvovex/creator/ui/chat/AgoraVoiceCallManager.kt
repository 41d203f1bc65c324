package com.jalvovex.creator.ui.chat

import android.app.Activity
import android.content.Context
import android.media.AudioManager

/**
 * Audio route of an Agora call in an activity. The call's engine sends its audio through the
 * device's communication stream, so the route is switched there, as the engine's own speakerphone
 * switch does.
 */
class AgoraVoiceCallManager(private val activity: Activity) {

    /** true: the loudspeaker; false: the earpiece (or a headset when one is plugged in). */
    fun setSpeakerMode(on: Boolean) {
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = on
    }
}
