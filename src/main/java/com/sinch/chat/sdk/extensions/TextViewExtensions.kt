package com.sinch.chat.sdk.extensions

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

/**
 * Sets the text's typeface from a font resource.
 */
fun TextView.typeface(@FontRes font: Int) {
    typeface = ResourcesCompat.getFont(context, font)
}

/**
 * Sets the relative compound drawables from drawable resources; sides not given get none.
 */
fun TextView.compoundDrawable(
    @DrawableRes start: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes end: Int = 0,
    @DrawableRes bottom: Int = 0
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

/**
 * Tints every compound drawable with one colour.
 */
fun TextView.compoundDrawableTintColor(@ColorInt color: Int) {
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
}
