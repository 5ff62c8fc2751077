package com.sinch.chat.sdk

/**
 * Message state sending or sent
 */
enum class SinchMessageState {
    /**
     * No status message state (NO STATUS)
     */
    NO_STATUS,

    /**
     * Sending message state (SENDING)
     */
    SENDING,

    /**
     * Sent message state (SENT)
     */
    SENT,
}
