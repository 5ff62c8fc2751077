package com.sinch.chat.sdk

const val S_C_PREFIX = "SINCH_CHAT"

/**
 * Holds the SDK-wide logging configuration.
 *
 * ## Usage Example
 * ```kotlin
 * SinchSDKLogs.ENABLED = true
 * ```
 *
 * @property ENABLED Controls whether logs should be displayed. Default is `false`.
 */
class SinchSDKLogs {
    /**
     * Companion members are read as SinchSDKLogs.ENABLED, with no instance needed.
     */
    companion object {
        var ENABLED: Boolean = false
    }
}
