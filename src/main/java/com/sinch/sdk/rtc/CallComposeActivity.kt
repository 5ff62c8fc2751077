/*
 * Shows an in-call screen for the call named by the CALL_ID extra, drawn with Jetpack Compose from
 * state flows that the activity's callbacks write. onCreate starts OngoingCallService and sets the
 * content. onServiceConnected resolves the call, attaches one call listener and calls updateUi,
 * which fills in the caller name, the video flag and the video views. While the activity is
 * started, a Timer refreshes the formatted duration each second, and a 10 second CountDownTimer
 * hides the control row after interaction. Every exit goes through endCall, which hangs up, stops
 * the service, detaches the shared video views and finishes.
 */
package com.sinch.sdk.rtc

import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.MutableLiveData
import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.calling.CallState
import com.sinch.android.rtc.video.VideoCallListener
import com.sinch.sdk.rtc.plugin.R
import com.sinch.sdk.rtc.rtc_video.AudioPlayer
import com.sinch.sdk.rtc.rtc_video.BaseActivity
import com.sinch.sdk.rtc.rtc_video.OngoingCallService
import com.sinch.sdk.rtc.rtc_video.getDetails
import com.sinch.sdk.rtc.rtc_video.theme.ChatDevAppTheme
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Most call lookups go through sinchServiceInterface from BaseActivity by mCallId on each use.
 * Only onServiceConnected stores the result in the call field.
 */
class CallComposeActivity : BaseActivity() {
    /**
     * Read from the CALL_ID intent extra. Every getCall lookup uses it, and an id with no call
     * makes onServiceConnected finish the activity.
     */
    private var mCallId: String? = null

    private var mDurationTask: UpdateCallDurationTask? = null
    /**
     * The Timer and its task are created in each onStart and cancelled in onStop, so duration
     * refreshes run only while the activity is started.
     */
    private var mTimer: Timer? = null
    /**
     * Cached by onServiceConnected and read by cameraOff, onUserInteraction and onDestroy, which
     * detaches the listener from it.
     */
    private var call: Call? = null
    /**
     * Written to the saved state under ADDED_LISTENER.
     */
    private var mAddedListener = false
    private val mCallListener = SinchCallListener()
    private var mAudioPlayer: AudioPlayer? = null

    private var mToggleVideoViewPositions = false

    /**
     * Written by updateUi with the caller name and read by the name Text in DefaultPreview.
     */
    private val callerId = MutableLiveData("")
    /**
     * Set to the calling status string on each updateUi that finds a live call.
     */
    private val callState = MutableLiveData("")
    /**
     * Holds the current auto-hide countdown for the controls. startInteractionTimer cancels the
     * previous one before creating another, so at most one runs.
     */
    private var interactionTimer: CountDownTimer? = null

    /**
     * Holds the duration as mm:ss text; for example, 75 seconds becomes 01:15. DefaultPreview
     * collects it, so the Text recomposes on each change.
     */
    private val callDuration = MutableStateFlow<String>("")
    /**
     * Starts true, so the controls show until the first countdown ends. showControls sets it to
     * true and hideControls sets it to false.
     */
    private val controlVisibility = MutableStateFlow<Boolean>(true)

    // video
    private val localView = MutableStateFlow<View?>(null)
    /**
     * Starts false and changes only through setVideoViewsVisibility, and only when a video
     * controller exists.
     */
    private val localViewVisibility = MutableStateFlow<Boolean>(false)
    /**
     * Holds the controller's remote view, which DefaultPreview embeds through AndroidView.
     */
    private val remoteView = MutableStateFlow<View?>(null)
    private val remoteViewVisibility = MutableStateFlow<Boolean>(false)
    /**
     * Set from isVideoOffered by updateUi, onCallEstablished and onCallProgressing. It switches
     * between the profile block and the video layout, and it decides whether the camera buttons
     * appear.
     */
    private val videoCall = MutableStateFlow<Boolean>(false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The player is created before any content or callback can use it, because the listener
        // and endCall dereference mAudioPlayer with !!.
        mAudioPlayer = AudioPlayer(this)
        mCallId = intent.getStringExtra("CALL_ID")

        val serviceIntent =
            Intent(
                applicationContext,
                OngoingCallService::class.java
            )
        // endCall and the invalid-id branch of onServiceConnected stop this same service.
        startService(serviceIntent)

        setContent {
            ChatDevAppTheme {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            colorResource(id = R.color.sinch_black),
                            shape = RectangleShape
                        )
                ) {
                    DefaultPreview("test")
                }
            }
        }
    }

    /**
     * Builds the whole screen from the collected flows. A full-size remote video sits at the back,
     * then either the profile block for audio calls or a small local preview for video calls, then
     * an animated control row. Tapping the background calls showControls, which restarts the hide
     * countdown.
     */
    @Composable
    fun DefaultPreview(name: String?) {
        // collectAsState subscribes the composition to each flow, so a value written by a callback
        // or the timer recomposes the parts that read it.
        val callDuration1State = callDuration.collectAsState()
        val localViewState = localView.collectAsState()
        val localViewVisibilityState = localViewVisibility.collectAsState()
        val remoteViewState = remoteView.collectAsState()
        val remoteViewVisibilityState = remoteViewVisibility.collectAsState()
        val videoCallState = videoCall.collectAsState()
        val controlVisibilityState = controlVisibility.collectAsState()

        ChatDevAppTheme {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        colorResource(id = R.color.sinch_black),
                        shape = RectangleShape
                    )
                    .clickable {
                        showControls()

                    }
            ) {
                if (remoteViewState.value != null) {
                    AnimatedVisibility(visible = remoteViewVisibilityState.value) {
                        // The factory runs when this AndroidView first enters composition and
                        // places the controller's remote view into this screen's hierarchy. The
                        // null check above guarantees the value at that moment.
                        AndroidView(factory = { remoteViewState.value!! }, modifier = Modifier.fillMaxSize())
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The audio-only layout shows the profile image, the caller name and the
                    // running duration.
                    if (videoCallState.value == false) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_profile),
                                contentDescription = "profile",
                                modifier = Modifier
                                    .width(150.dp)
                                    .height(150.dp),
                            )

                            Text(
                                text = "${callerId.value}",
                                color = colorResource(id = R.color.white),
                                fontSize = 34.sp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier.padding(top = 16.dp)
                            )
                            Text(
                                text = callDuration1State.value,
                                color = colorResource(id = R.color.white_transparent),
                                fontSize = 22.sp,
                                modifier = Modifier.padding(top = 16.dp)
                            )
                        }
                    }

                    // The weighted spacer pushes the local preview box to the bottom of the
                    // column.
                    Spacer(modifier = Modifier.weight(1f))

                    // Local View
                    Box(
                        modifier = Modifier
                            .align(
                                Alignment.End
                            )
                            .height(180.dp)
                            .width(100.dp)
                            .padding(bottom = 16.dp),
                    ) {
                        Box(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // The 100 by 180 dp box stays in the layout for audio calls too, but
                            // it shows nothing unless the call offers video and a local view
                            // exists.
                            if (videoCallState.value) {
                                if (localViewState.value != null) {
                                    androidx.compose.animation.AnimatedVisibility(
                                        visible = localViewVisibilityState.value,
                                    ) {
                                        AndroidView(
                                            factory = { localViewState.value!! },
                                            modifier = Modifier.padding(8.dp)
                                        )
                                    }
                                }
                            }

                        }
                    }
                }
                // Controls row
                AnimatedVisibility(
                    visible = controlVisibilityState.value,
                ) {
                    // The camera buttons and their spacers are added only for video calls. The
                    // mute button and the end-call image are always present.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {


                        // Camera option (only visible in video calls)
                        if (videoCallState.value) {

                            // Rotate Checkbox Button
                            RoundedCheckbox(
                                checked = false,
                                onCheckedChange = {
                                    rotateCamera()
                                },
                                painterResourceSelected = R.drawable.ic_rotate_selected,
                                painterResourceUnselected = R.drawable.ic_rotate
                            )
                            // Lightweight flexible space
                            Spacer(modifier = Modifier.weight(1f))

                            // Camera Checkbox Button
                            RoundedCheckbox(
                                checked = false,
                                onCheckedChange = {
                                    cameraOff()
                                },
                                painterResourceSelected = R.drawable.ic_camera_off_selected,
                                painterResourceUnselected = R.drawable.ic_camera_off
                            )

                            // Lightweight flexible space
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        // Mic Option (always visible)
                        RoundedCheckbox(
                            checked = false,
                            onCheckedChange = {
                                handleMic()
                            },
                            painterResourceSelected = R.drawable.ic_mute_selected,
                            painterResourceUnselected = R.drawable.ic_mute
                        )

                        // Lightweight flexible space
                        Spacer(modifier = Modifier.weight(1f))

                        // EndCall
                        Image(
                            painter = painterResource(id = R.drawable.ic_end_call),
                            contentDescription = "end_call",
                            modifier = Modifier
                                .width(64.dp)
                                .height(64.dp)
                                .clickable {
                                    // Takes the same exit path as a remote hang-up reported
                                    // through onCallEnded.
                                    endCall()
                                }
                        )
                    }
                }
            }
        }

    }


    /**
     * Draws a 64 dp round toggle that keeps its own checked state. The checked argument only seeds
     * the value held by remember. The background uses checkedColor when checked and uncheckedColor
     * otherwise, and the image switches between the two drawable ids.
     */
    @Composable
    fun RoundedCheckbox(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        painterResourceSelected: Int,
        painterResourceUnselected: Int,
        checkedColor: Color = MaterialTheme.colors.primary,
        uncheckedColor: Color = Color.Unspecified
    ) {
        val isChecked = remember { mutableStateOf(checked) }

        Box(
            modifier = Modifier
                .width(64.dp)
                .height(64.dp)
                .background(
                    if (isChecked.value) checkedColor else uncheckedColor,
                    shape = RoundedCornerShape(50)
                )
                .clickable {
                    // The state flips before the callback runs, so the callback receives the new
                    // value. The callers here ignore it and act on their own targets.
                    isChecked.value = !isChecked.value
                    onCheckedChange(isChecked.value)
                }
        ) {


            if (isChecked.value) {
                Image(
                    painter = painterResource(id = painterResourceSelected),
                    contentDescription = null,
                )

            } else {
                Image(
                    painter = painterResource(id = painterResourceUnselected),
                    contentDescription = null,
                )
            }
        }
    }

    /**
     * When the service is bound, copies the controller's current local and remote views into the
     * flows. The two visibility flags are set only if a video controller exists. Without a service
     * nothing changes. For example, cameraOff passes false and true to hide the local preview
     * while the remote video stays on screen.
     */
    private fun setVideoViewsVisibility(localVisible: Boolean, remoteVisible: Boolean) {
        val vc = sinchServiceInterface?.videoController
        if ((sinchServiceInterface != null)) {
            remoteView.value = vc?.remoteView
            localView.value = vc?.localView

            if (vc != null) {
                localViewVisibility.value = localVisible
                remoteViewVisibility.value = remoteVisible
            }
        }

    }

    /**
     * Shows the control row and restarts the 10 second hide countdown. A tap on the screen
     * background calls it for both audio and video calls.
     */
    fun showControls() {
        controlVisibility.value = true
        startInteractionTimer()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Restores the view flag written in onSaveInstanceState. The listener flag is not restored:
        // a listener belongs to the instance that added it, so a recreated activity attaches its own.
        mToggleVideoViewPositions = savedInstanceState.getBoolean(VIEWS_TOGGLED)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putBoolean(ADDED_LISTENER, mAddedListener)
        savedInstanceState.putBoolean(VIEWS_TOGGLED, mToggleVideoViewPositions)
    }

    /**
     * Resolves the call from mCallId once the service connection is reported, then refreshes the
     * UI. An id with no call stops OngoingCallService and finishes the activity.
     */
    override fun onServiceConnected() {
        call = sinchServiceInterface?.getCall(mCallId)
        if (call != null) {
            // The listener is added only once per activity instance, so repeated service
            // connections do not attach a second listener from the same instance.
            if (!mAddedListener) {
                call!!.addCallListener(mCallListener)
                mAddedListener = true
            }
            if (call!!.details.isVideoOffered) {
                // Wait a second before resuming the video
                val videoCallToResume = call
                Handler(Looper.getMainLooper()).postDelayed({ videoCallToResume?.resumeVideo() }, 1_000)
            }
        } else {
            Log.e(TAG, "Started with invalid callId, aborting.")
            val serviceIntent =
                Intent(
                    this,
                    OngoingCallService::class.java
                )
            stopService(serviceIntent)
            finish()
        }
        // Runs on both branches. On the invalid-id branch, updateUi also finds no call and only
        // sets the two view flags.
        updateUi()
    }

    public override fun onStart() {
        super.onStart()
        mTimer = Timer()
        mDurationTask = UpdateCallDurationTask()
        // Runs the task at once and then every 1000 ms. A new Timer and task are made on each
        // start because java.util.Timer cannot schedule after cancel, and a TimerTask cannot be
        // scheduled twice.
        mTimer!!.schedule(mDurationTask, 0, 1000)
        updateUi()
    }

    override fun onStop() {
        super.onStop()
        // Both are cancelled so nothing posts duration updates while the activity is stopped.
        // onStart creates new ones.
        mDurationTask!!.cancel()
        mTimer!!.cancel()
    }

    override fun onDestroy() {
        // Detaches the listener so SDK callbacks no longer reach this destroyed activity.
        call?.removeCallListener(mCallListener)
        super.onDestroy()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Any touch or key restarts the hide countdown here only for video calls.
        if (call?.details?.isVideoOffered == true) {
            startInteractionTimer()
        }
    }

    private fun startInteractionTimer() {
        if (interactionTimer != null) {
            interactionTimer!!.cancel()
        }
        // Runs for 10000 ms with 1000 ms ticks that do nothing. Only onFinish matters, so the
        // controls hide 10 seconds after the last restart.
        interactionTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                hideControls()
            }
        }
        interactionTimer!!.start()
    }

    private fun hideControls() {
        controlVisibility.value = false
    }

    /**
     * Chooses mute or unmute from the audio controller's own isMute reading, so the action follows
     * the controller and not the button's checked state.
     */
    fun handleMic() {
        // Toggle microphone mute
        if (!sinchServiceInterface?.audioController?.isMute!!) {
            sinchServiceInterface?.audioController?.mute()
        } else {
            sinchServiceInterface?.audioController?.unmute()
        }
    }

    fun rotateCamera() {
        val vc = sinchServiceInterface?.videoController
        // Switches the capture device through the video controller. It does nothing when the
        // service or the controller is missing.
        vc?.toggleCaptureDevicePosition()
    }

    /**
     * Treats the local preview flag as the record of whether outgoing video is on. If the preview
     * is visible, video is paused and the preview hidden. If it is hidden, video is resumed and
     * the preview shown. The remote view stays visible either way, and calls without video are
     * left alone.
     */
    fun cameraOff() {
        if (call!!.details.isVideoOffered) {
            if (localViewVisibility.value) {
                call!!.pauseVideo()
                setVideoViewsVisibility(false, true)
            } else {
                call!!.resumeVideo()
                setVideoViewsVisibility(true, true)
            }
        }
    }

    /**
     * Shared exit path, reached from the end button, onCallEnded and updateUi. It stops the tone,
     * hangs up, stops the ongoing-call service, clears isStartedCall, takes the video views out and finishes.
     */
    fun endCall() {
        mAudioPlayer!!.stopProgressTone()
        // Looks the call up again by id rather than using the field, so it works from updateUi
        // before onServiceConnected stores the field. Hangup is skipped when the service or the
        // call is missing.
        val call = sinchServiceInterface?.getCall(mCallId)
        call?.hangup()

        val serviceIntent =
            Intent(
                this,
                OngoingCallService::class.java
            )
        stopService(serviceIntent)
        sinchServiceInterface?.isStartedCall = false
        // The video controller's views serve every call: out of this screen's views (as the RTC SDK has it when a
        // call ends), the next call's screen can show them.
        listOf(localView.value, remoteView.value).forEach { (it?.parent as? ViewGroup)?.removeView(it) }
        finish()
    }

    /**
     * Refreshes the screen from the call's current state; onStart and onServiceConnected call it.
     * Without a bound service it does nothing. With no call it only sets both view flags. An ENDED
     * call goes straight to endCall. Otherwise it fills in the caller name, the status text and
     * the video flag, and for video calls it also sets the views.
     */
    private fun updateUi() {
        if (sinchServiceInterface == null) {
            return
        }
        val call = sinchServiceInterface?.getCall(mCallId)
        if (call == null) {
            setVideoViewsVisibility(true, true)
            return
        }
        // Identity comparison holds for enum constants, since each constant has a single instance.
        if ((call.state === CallState.ENDED)) {
            endCall()
            return
        }
        // The second element of getDetails() on the remote user id is shown as the caller name.
        val name = call.remoteUserId.getDetails().second
        callerId.value = name
        callState.value = getString(R.string.sinch_sdk_status_calling)
        // If video is on
        videoCall.value = call.details.isVideoOffered
        if (call.details.isVideoOffered) {
            // Keeps the local view hidden while outgoing video is paused.
            val localVisible = localView.value == null || localViewVisibility.value
            if (call.state === CallState.ESTABLISHED) {
                setVideoViewsVisibility(localVisible, true)
            } else {
                setVideoViewsVisibility(localVisible, true)
            }
        }
    }

    /**
     * UpdateCallDurationTask calls this on the UI thread each second. When no call is found, the
     * last text stays as it was.
     */
    private fun updateCallDuration() {
        val call = sinchServiceInterface?.getCall(mCallId)
        if (call != null) {
            callDuration.value = formatTimespan(call.details.duration)
            Log.d("call", "${callDuration.value}")
        }
    }

    /**
     * Splits the total into whole minutes and leftover seconds, each padded to two digits. Minutes
     * are not capped, so 3725 seconds gives 62:05. Locale.US keeps the digits ASCII.
     */
    private fun formatTimespan(totalSeconds: Int): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    /**
     * Receives call events from the SDK. Each handler adjusts the tone, the volume stream or the
     * UI flows.
     */
    inner class SinchCallListener : VideoCallListener {
        override fun onCallEnded(call: Call) {
            val cause = call.details.endCause
            Log.d(
                TAG,
                "Call ended. Reason: $cause"
            )

            mAudioPlayer!!.stopProgressTone()
            // Returns volume keys to the default stream once the call is over.
            volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
            // finish() inside endCall does not end this method, so sendEndCauseCall still runs
            // afterwards.
            endCall()
            val inter = sinchServiceInterface
            inter?.sendEndCauseCall(call)
        }

        override fun onCallEstablished(call: Call) {
            Log.d(TAG, "Call established")
            videoCall.value = call.details.isVideoOffered
            mAudioPlayer!!.stopProgressTone()
            // While the call is live, volume keys adjust the voice call stream.
            volumeControlStream = AudioManager.STREAM_VOICE_CALL
            val inter = sinchServiceInterface
            inter?.sendEstablishedEventCall(call.remoteUserId)
            val audioController =
                sinchServiceInterface?.audioController
            audioController?.enableSpeaker()
            // Video calls show both views and start the hide countdown as soon as the call is
            // established.
            if (call.details.isVideoOffered) {
                setVideoViewsVisibility(true, true)
                startInteractionTimer()
            }
            Log.d(
                TAG,
                "Call offered video: " + call.details.isVideoOffered
            )
        }

        override fun onCallProgressing(call: Call) {
            Log.d(TAG, "Call progressing")
            videoCall.value = call.details.isVideoOffered
            // The tone plays until onCallEstablished, onCallEnded or endCall stops it.
            mAudioPlayer!!.playProgressTone()
        }

        override fun onVideoTrackAdded(call: Call) {
        }

        override fun onVideoTrackPaused(call: Call) {
        }

        override fun onVideoTrackResumed(call: Call) {
        }
    }

    inner class UpdateCallDurationTask : TimerTask() {
        override fun run() {
            // run() executes on the Timer's background thread, so the update is handed to the UI
            // thread before it touches the flow and the service.
            this@CallComposeActivity.runOnUiThread { updateCallDuration() }
        }
    }

    companion object {
        val TAG: String = "CallComposeActivity"

        /**
         * Bundle keys for the two flags written in onSaveInstanceState.
         */
        const val ADDED_LISTENER: String = "addedListener"
        const val VIEWS_TOGGLED: String = "viewsToggled"
    }
}
