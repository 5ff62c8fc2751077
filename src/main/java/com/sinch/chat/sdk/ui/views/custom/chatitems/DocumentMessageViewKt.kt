/*
 * Holds file-private constants, so the names can repeat ChoiceMessageView's without clashing.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

private const val IMAGE_ASPECT_RATIO = 1.6f
private const val AVATAR_DIMENSION = 256
private const val TAG = "DocumentMessageView"
