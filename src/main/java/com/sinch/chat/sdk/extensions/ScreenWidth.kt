package com.sinch.chat.sdk.extensions

import android.view.View

/**
 * The call form of [screenWidth]; kept in its own file because both compile to getScreenWidth(View).
 */
fun View.getScreenWidth(): Int = screenWidth
