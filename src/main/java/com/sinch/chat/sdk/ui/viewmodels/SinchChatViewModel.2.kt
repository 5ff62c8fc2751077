package com.sinch.chat.sdk.ui.viewmodels

/** Time to remove the typing indicator in milliseconds **/
const val REMOVE_TYPING_INDICATOR = 30000L
