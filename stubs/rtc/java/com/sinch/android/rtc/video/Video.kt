/*
 * Stand-in (not the real SDK) for the RTC SDK's video: no media flows, so the local and remote
 * videos are plain views that say what they stand for.
 */
package com.sinch.android.rtc.video

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.calling.CallListener

interface VideoCallListener : CallListener {
    fun onVideoTrackAdded(call: Call)
    fun onVideoTrackPaused(call: Call)
    fun onVideoTrackResumed(call: Call)
}

class VideoController internal constructor(private val context: Context) {
    private var frontCamera = true
    private var cameraOn = true

    private val local by lazy { label(Color.rgb(40, 70, 110)) }

    val localView: View get() = local.also { showLocal() }

    val remoteView: View by lazy { label(Color.rgb(30, 30, 30)).apply { text = "Remote video" } }

    /** Switches between the front and the back camera. */
    fun toggleCaptureDevicePosition() {
        frontCamera = !frontCamera
        showLocal()
    }

    internal fun setCameraOn(on: Boolean) {
        cameraOn = on
        showLocal()
    }

    private fun showLocal() {
        local.text = when {
            !cameraOn -> "Camera off"
            frontCamera -> "Front camera"
            else -> "Back camera"
        }
    }

    private fun label(background: Int) = TextView(context).apply {
        setBackgroundColor(background)
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }
}
