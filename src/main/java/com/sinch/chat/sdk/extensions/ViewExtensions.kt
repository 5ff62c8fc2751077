package com.sinch.chat.sdk.extensions

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes

/**
 * Sets the margins given (pixels) on the view's current margin layout params; null keeps a side
 * as it is. A view without margin layout params is left unchanged.
 */
fun View.margins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        start?.let { params.marginStart = it }
        top?.let { params.topMargin = it }
        end?.let { params.marginEnd = it }
        bottom?.let { params.bottomMargin = it }
        layoutParams = params
    }
}

/**
 * Sets the relative padding in pixels; sides not given become 0.
 */
fun View.padding(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) {
    setPaddingRelative(start, top, end, bottom)
}

/**
 * Sets the absolute padding in pixels; null keeps a side as it is.
 */
fun View.padding(left: Int?, top: Int? = null, right: Int?, bottom: Int? = null) {
    setPadding(left ?: paddingLeft, top ?: paddingTop, right ?: paddingRight, bottom ?: paddingBottom)
}

/**
 * Width of the screen in pixels.
 */
val View.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

/**
 * Gives the view the theme's borderless ripple as its background.
 */
fun View.useRippleBorderless() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * Tints the image with a colour resource.
 */
fun ImageView.tint(@ColorRes color: Int) {
    imageTintList = ColorStateList.valueOf(context.getColor(color))
}
