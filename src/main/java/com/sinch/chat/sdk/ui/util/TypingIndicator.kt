package com.sinch.chat.sdk.ui.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sinch.chat.sdk.R

/**
 * The "agent is typing" mark shown in a chat bubble: three dots.
 */
class TypingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        text = "• • •"
        setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
    }
}
