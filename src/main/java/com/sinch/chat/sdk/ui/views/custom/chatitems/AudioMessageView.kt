package com.sinch.chat.sdk.ui.views.custom.chatitems

/**
 * File-private, so each item view keeps its own values under these names.
 */
private const val AVATAR_DIMENSION = 256
private const val IMAGE_ASPECT_RATIO = 1.6f
private const val TAG = "AudioMessageView"
