package com.sinch.chat.sdk.data.util

import com.sinch.chat.sdk.ui.util.SinchDateUtils
import org.threeten.bp.LocalDateTime
import sinch.chat.sdk.v1alpha2.Resources.Entry

/**
 * The entry's delivery time in the system time zone.
 */
internal fun Entry.toLocalDateTime(): LocalDateTime =
    SinchDateUtils.secToLocalDateTime(deliveryTime.seconds * 1_000_000_000L + deliveryTime.nanos)
