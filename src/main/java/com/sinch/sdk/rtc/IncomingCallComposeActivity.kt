/*
 * Shows the incoming-call screen for a Sinch video call, with the caller's name and decline and
 * answer buttons, while a ringtone plays. onCreate draws the Compose layout, starts the ringtone,
 * reads the call id from the intent and asks for runtime permissions. onResume refreshes the call
 * id and intent action and clears a posted notification. onServiceConnected then attaches the call
 * listener, pushes the caller name into a state flow the layout collects, and may answer or
 * decline at once based on the action. Answering hands the same call id to CallComposeActivity,
 * while declining or the call ending closes this screen.
 */
package com.sinch.sdk.rtc

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.calling.CallState
import com.sinch.android.rtc.video.VideoCallListener
import com.sinch.sdk.rtc.plugin.R
import com.sinch.sdk.rtc.rtc_video.AudioPlayer
import com.sinch.sdk.rtc.rtc_video.BaseActivity
import com.sinch.sdk.rtc.rtc_video.getDetails
import com.sinch.sdk.rtc.rtc_video.theme.ChatDevAppTheme
import kotlinx.coroutines.flow.MutableStateFlow

class IncomingCallComposeActivity : BaseActivity() {

    /**
     * Created in onCreate, so the non-null assertions in the click handlers and the listener rely
     * on onCreate having run first.
     */
    private var mAudioPlayer: AudioPlayer? = null
    private var mCallId: String? = null
    private var mAcceptVideo = true
    /**
     * Set to empty in onCreate and replaced by the intent action in onResume, so with no action,
     * onServiceConnected waits for a tap.
     */
    private var mAction: String? = null
    /**
     * Stays empty until onServiceConnected sets it; the Text in DefaultPreview collects this flow,
     * so the name appears on the next recomposition.
     */
    private val callerId:MutableStateFlow<String> = MutableStateFlow("")
    private val mCallListener = SinchCallListener()
    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
     * request just the other three.
     */
    var PERMISSIONS = if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
        arrayOf(
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE // Add more permissions as needed
        )
    }else{
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE // Add more permissions as needed
        )
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; the request itself is launched at the end of onCreate.
     */
    private val incomingCallPermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ){ permissions ->
        val allGranted = permissions.isNotEmpty() && permissions.all { it.value }
        if (allGranted){
            try{
                sinchServiceInterface?.retryStartAfterPermissionGranted()
            }
            catch (e:Exception){
                // A failed retry is only logged; the incoming-call screen stays up.
                e.localizedMessage?.let { Log.e("error", it) }
            }
        }
    }

    @SuppressLint
    @Composable
    fun DefaultPreview(name: String?) {
        ChatDevAppTheme(darkTheme = false) {
            Column(modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(id = R.color.sinch_black),
                    shape = RectangleShape
                )
                .padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center)
            {
                Image(
                    painter = painterResource(id = R.drawable.ic_profile),
                    contentDescription = "profile",
                    modifier = Modifier.size(150.dp),
                )
                // collectAsState subscribes to callerId, so the value set in onServiceConnected
                // recomposes this Text.
                Text(
                    text = callerId.collectAsState().value,
                    modifier = Modifier.padding(top = 16.dp),
                    color = colorResource(id = R.color.white),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.weight(1f))
                Row {
                    Column(modifier =  Modifier.padding(32.dp).clickable {declineClicked()},
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center){
                        Image(painter = painterResource(id = R.drawable.ic_end_call),
                            contentDescription = stringResource(id = R.string.end_call),
                            modifier = Modifier.size(64.dp))

                        Text(text = stringResource(id = R.string.decline),
                            modifier = Modifier.padding(top = 8.dp),
                            color = colorResource(id = R.color.white))
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    Column(modifier =  Modifier
                        .padding(32.dp)
                        .clickable {answerClicked()},
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center){
                        Image(painter = painterResource(id = R.drawable.ic_call),
                            contentDescription = stringResource(id = R.string.incoming_call),
                            modifier = Modifier.size(64.dp))

                        Text(text = stringResource(id = R.string.answer),
                            modifier = Modifier.padding(top = 8.dp),
                            color = colorResource(id = R.color.white))
                    }
                }
            }

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChatDevAppTheme(darkTheme = false) {
                Surface(modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = colorResource(id = R.color.sinch_black),
                        shape = RectangleShape
                    )) {
                    DefaultPreview("test")
                }
            }
        }
        // The ringtone starts before the service connects, so it plays even while the call is
        // still being looked up.
        mAudioPlayer = AudioPlayer(this)
        mAudioPlayer!!.playRingtone()
        mCallId = intent.getStringExtra("CALL_ID")
        mAction = ""

       // This request runs on every creation, and its callback retries the start only when every
       // requested permission was granted.
       incomingCallPermissions.launch(PERMISSIONS)
    }
    override fun onResume() {
        super.onResume()
        val intent = intent
        if (intent != null) {
            // A null extra keeps the id read in onCreate instead of clearing it.
            if (intent.getStringExtra("CALL_ID") != null) {
                mCallId = intent.getStringExtra("CALL_ID")
            }
            val id = intent.getIntExtra(EXTRA_ID, -1)
            // -1 is the default for a missing extra, and only positive ids are treated as a
            // notification to cancel.
            if (id > 0) {
                val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                nm.cancel(id)
            }
            mAction = intent.action
        }
        val call = sinchServiceInterface?.getCall(mCallId)
        if (call != null) {
            // If the call ended while this screen was in the background, it closes instead of
            // showing a dead call.
            if (call.state === CallState.ENDED) {
                finish()
            }
        }
    }

    override fun onServiceConnected() {
        Log.d(TAG,"Service listener onServiceConnect")
        val call = sinchServiceInterface?.getCall(mCallId)
        if (call != null) {
            // Removing before adding keeps the listener from being registered twice when the
            // service reconnects.
            call.removeCallListener(mCallListener)
            call.addCallListener(mCallListener)
            // getDetails returns a pair, and its second element is used as the displayed caller
            // name.
            val details = call.remoteUserId.getDetails()

            callerId.value = details.second
            // An intent action of "answer" or "ignore" acts like an immediate tap on the matching
            // button, so no user input is needed.
            if (ACTION_ANSWER == mAction) {
                answerClicked()
            } else if (ACTION_IGNORE == mAction) {
                declineClicked()
            }
        } else {
            Log.e(TAG, "Started with invalid callId, aborting")
            finish()
        }
    }

    /**
     * Stops the ringtone first, then answers and opens CallComposeActivity with the same CALL_ID.
     * Finishing right after keeps Back from returning to this screen, and if the call is gone the
     * screen just closes.
     */
    internal fun answerClicked() {
        mAudioPlayer!!.stopRingtone()
        val call = sinchServiceInterface?.getCall(mCallId)
        if (call != null) {
            call.answer()
            val intent = Intent(this, CallComposeActivity::class.java)
            intent.putExtra("CALL_ID", mCallId)
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Detaches the listener before destruction so that a later onCallEnded does not act on a
        // destroyed activity.
        sinchServiceInterface?.getCall(mCallId)?.removeCallListener(mCallListener)
        super.onDestroy()
    }

    internal fun declineClicked() {
        mAudioPlayer!!.stopRingtone()
        val call = sinchServiceInterface?.getCall(mCallId)
        // Hangs up only when the call is still found, but the screen closes in both cases.
        call?.hangup()
        finish()
    }

    inner class SinchCallListener : VideoCallListener {
        /**
         * Fires when the call ends from either side before it is answered here, which stops the
         * ringtone and dismisses the screen.
         */
        override fun onCallEnded(call: Call) {
            val cause = call.details.endCause
            Log.d(TAG, "Call ended, cause: $cause")
            mAudioPlayer!!.stopRingtone()
            finish()
        }

        override fun onCallEstablished(call: Call) {
            Log.d(TAG, "Call established")
        }

        override fun onCallProgressing(call: Call) {
            Log.d(TAG, "Call progressing")
        }

        override fun onVideoTrackAdded(call: Call) {
            mAcceptVideo = true
        }

        override fun onVideoTrackPaused(call: Call) {}
        override fun onVideoTrackResumed(call: Call) {}
    }

    companion object {
        const val ACTION_ANSWER = "answer"
        const val ACTION_IGNORE = "ignore"
        const val EXTRA_ID = "id"
        @JvmField
        var MESSAGE_ID = 13 + 1

        val TAG = "IncomingCallComposeActivity"
    }
}
