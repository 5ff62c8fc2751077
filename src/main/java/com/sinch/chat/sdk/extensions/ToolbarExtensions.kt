package com.sinch.chat.sdk.extensions

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.google.android.material.appbar.MaterialToolbar

/**
 * Sets the font and size (sp) of the toolbar's title view; a toolbar without a title yet is left
 * unchanged.
 */
fun MaterialToolbar.setTitleFont(@FontRes font: Int, textSize: Float) {
    children.filterIsInstance<TextView>().firstOrNull { it.text == title }?.let { titleView ->
        titleView.typeface = ResourcesCompat.getFont(context, font)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }
}
