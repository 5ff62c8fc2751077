/*
 * Stand-in (not the real SDK) for the RTC SDK's audio controller: with no media flowing, it sets
 * the device's microphone mute and speakerphone through AudioManager.
 */
package com.sinch.android.rtc

import android.content.Context
import android.media.AudioManager

class AudioController internal constructor(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val isMute: Boolean get() = audioManager.isMicrophoneMute

    fun mute() {
        audioManager.isMicrophoneMute = true
    }

    fun unmute() {
        audioManager.isMicrophoneMute = false
    }

    fun enableSpeaker() {
        audioManager.isSpeakerphoneOn = true
    }
}
