package com.sinch.sdk.rtc.rtc_video

import android.content.Context
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.media.ToneGenerator

/**
 * The call screens' sounds: the device's ringtone for an incoming call (not in silent or vibrate
 * mode) and the ringback tone while an outgoing call rings. Starting one again restarts it.
 */
class AudioPlayer(context: Context) {
    private val context = context.applicationContext
    private var ringtone: Ringtone? = null
    private var progressTone: ToneGenerator? = null

    fun playRingtone() {
        stopRingtone()
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            return
        }
        // A device without a ringtone set has none to play.
        ringtone = RingtoneManager.getRingtone(
            context,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        )
        ringtone?.play()
    }

    fun stopRingtone() {
        ringtone?.stop()
        ringtone = null
    }

    fun playProgressTone() {
        stopProgressTone()
        progressTone = ToneGenerator(AudioManager.STREAM_VOICE_CALL, TONE_VOLUME).also {
            it.startTone(ToneGenerator.TONE_SUP_RINGTONE)
        }
    }

    fun stopProgressTone() {
        progressTone?.stopTone()
        progressTone?.release()
        progressTone = null
    }

    private companion object {
        const val TONE_VOLUME = 80
    }
}
