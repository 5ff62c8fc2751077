package com.sinch.chat.sdk.ui.views

/**
 * Renaming these keys changes every lookup that uses them.
 */
private const val TAG = "SinchChatFragment"
private const val FIRST_PAGE_LOADED = "first_page"
private const val LAST_POSSITION = "last_possition"
