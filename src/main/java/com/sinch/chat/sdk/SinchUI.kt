/*
 * Holds process-wide UI styling overrides as mutable nullable fields on a singleton, so every
 * caller sees the same values. Colors are kept as hex strings and fonts as integer ids, with null
 * meaning no override. The getColor helper resolves a hex override against a color resource
 * fallback.
 */
package com.sinch.chat.sdk

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes

object SinchUI {

    var headerBackground: String? = null

    var headerTextColor: String? = null

    var toolbarBackground: String? = null

    var toolbarTextColor: String? = null

    var botIconImage: String? = null

    var plusIconImage: String? = null

    var myMessageBackground: String? = null

    var myMessageTextColor: String? = null

    var incomingMessageBackground: String? = null

    var incomingMessageTextColor: String? = null

    var messageInputTextColor: String? = null

    var readMoreTextColor: String? = null

    var textColor: String? = null

    var headerFont: Int? = null

    var messageInputFont: Int? = null

    var chatTextFont: Int? = null

    var chatTimeDeliveredFont: Int? = null

    var statusFont: Int? = null

    var inboxFont: Int? = null

    var highlightTimer: Long? = null

    /**
     * Parses [HEXColor] when given, otherwise resolves the [color] resource.
     */
    internal fun getColor(context: Context, @ColorRes color: Int, HEXColor: String? = null): Int {
        // A non-null hex such as "#FF0000" is parsed (parseColor throws IllegalArgumentException
        // if unparseable), while null falls back to the resource color.
        return HEXColor?.let { Color.parseColor(HEXColor) } ?: context.getColor(color)
    }
}
