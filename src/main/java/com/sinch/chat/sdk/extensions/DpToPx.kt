package com.sinch.chat.sdk.extensions

/**
 * The call form of [dpToPx]; kept in its own file because both compile to getDpToPx(int).
 */
fun Int.getDpToPx(): Int = dpToPx
