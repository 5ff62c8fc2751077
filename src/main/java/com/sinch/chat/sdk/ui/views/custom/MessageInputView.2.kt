package com.sinch.chat.sdk.ui.views.custom

/**
 * Both typing timers are Long values; stop waits longer than start.
 */
const val TYPING_TIMER_COMPOSE_STOP: Long = 5000
const val TYPING_TIMER_COMPOSE_START: Long = 3000

const val TAG = "MessageInputView"
