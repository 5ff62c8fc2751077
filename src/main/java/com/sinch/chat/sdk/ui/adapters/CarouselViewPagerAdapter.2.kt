package com.sinch.chat.sdk.ui.adapters

private const val AVATAR_DIMENSION = 156
/**
 * Both constants are file-private, so only this file can use them.
 */
private const val IMAGE_ASPECT_RATIO = 1.6f
