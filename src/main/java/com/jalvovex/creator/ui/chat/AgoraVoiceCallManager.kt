package com.jalvovex.creator.ui.chat

import android.app.Activity
import android.content.Context
import android.media.AudioManager

/**
 * Routes the voice of a call (Agora plays it on the voice-call stream) to the loudspeaker or back
 * to the earpiece. It holds no call state, so a new one may be made for every toggle.
 */
class AgoraVoiceCallManager(private val activity: Activity) {

    private val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun setSpeakerMode(speakerOn: Boolean) {
        // Speaker routing applies to the communication mode the call audio runs in, and the
        // volume keys then act on the call's stream.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = speakerOn
        activity.volumeControlStream = AudioManager.STREAM_VOICE_CALL
    }
}
