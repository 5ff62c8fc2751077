/*
 * Holds a single internal constant, PREF_KEY, which is visible only within this module.
 */
@file:JvmName("SinchServiceKt")

package com.sinch.sdk.rtc.rtc_video

internal const val PREF_KEY = "Sinch"
