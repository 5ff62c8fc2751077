/*
 * Defines a closed set of three service events. Call start and call established carry the user ID,
 * while call end carries the Call object itself, so a when over them can be exhaustive.
 */
package com.sinch.sdk.rtc.rtc_video

import androidx.compose.runtime.internal.StabilityInferred
import com.sinch.android.rtc.calling.Call

sealed class SinchServiceEventBus {
    @StabilityInferred(parameters = 0)
    data class CallStartEvent(val userID: String) : SinchServiceEventBus()

    @StabilityInferred(parameters = 0)
    data class CallEstablishedEvent(val userID: String) : SinchServiceEventBus()

    @StabilityInferred(parameters = 8)
    data class CallEndEvent(val call: Call) : SinchServiceEventBus()
}
