/*
 * Logs the outcome of push token unregistration: success at debug level, and failure at error
 * level with the SinchError message. It keeps no state and reports nothing else.
 */
package com.sinch.sdk.rtc.rtc_video

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import com.sinch.android.rtc.PushTokenUnregistrationCallback
import com.sinch.android.rtc.SinchError

@StabilityInferred(parameters = 0)
class SimplePushTokenUnregistrationCallback : PushTokenUnregistrationCallback {
    override fun onPushTokenUnregistered() {
        Log.d(TAG, "Successfully unregistered Push Token!")
    }

    override fun onPushTokenUnregistrationFailed(error: SinchError) {
        Log.e(TAG, "Unregistration of the Push Token failed! " + error.message)
    }

    companion object {
        /**
         * Tag for both log messages; it is a mutable companion field, so reassigning it changes
         * the tag for every instance.
         */
        var TAG: String? = "SimplePushTokenUnregistrationCallback"
    }
}
