/*
 * Holds the map aspect ratio and avatar width used when sizing location bubbles.
 */
@file:JvmName("LocationMessageViewKt")

package com.sinch.chat.sdk.ui.views.custom.chatitems

internal const val LOCATION_IMAGE_ASPECT_RATIO = 1.6f

internal var LOCATION_AVATAR_DIMENSION = 128
