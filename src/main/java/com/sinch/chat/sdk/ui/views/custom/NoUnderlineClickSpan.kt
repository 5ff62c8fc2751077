/*
 * Clickable span drawn without underline in the SDK's general text color; its onClick does
 * nothing, so subclasses supply the click action.
 */
package com.sinch.chat.sdk.ui.views.custom

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sinch.chat.sdk.R.color

open class NoUnderlineClickSpan(val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {}
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
        textPaint.color = context.getColor(color.sinch_sdk_general_text_color)
    }
}
