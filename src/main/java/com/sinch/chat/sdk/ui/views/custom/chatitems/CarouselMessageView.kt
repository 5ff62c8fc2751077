package com.sinch.chat.sdk.ui.views.custom.chatitems

/**
 * File-private, so these do not clash with same-named constants in other item views.
 */
private const val AVATAR_DIMENSION = 156
private const val IMAGE_ASPECT_RATIO = 1.6f
