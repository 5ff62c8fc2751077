/*
 * Call end reasons, each written to and read from JSON by its SerialName string, so NO_ANSWER
 * appears as noAnswer.
 */
package com.sinch.sdk.rtc.rtc_video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CallMetadataEventType {
    @SerialName("end")
    END,
    @SerialName("denied")
    DENIED,
    @SerialName("inactive")
    INACTIVE,
    @SerialName("cancelled")
    CANCELLED,
    @SerialName("timeout")
    TIMEOUT,
    @SerialName("noAnswer")
    NO_ANSWER,
    @SerialName("error")
    ERROR,
}
