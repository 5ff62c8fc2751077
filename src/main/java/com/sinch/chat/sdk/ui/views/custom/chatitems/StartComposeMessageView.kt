/*
 * Renders the start-of-compose row: a TypingIndicator placed inside AvatarMessageView as its
 * content, in a bubble with all four corners rounded. createContentView builds the indicator and
 * stores it, and showStartCompose later gives it a background coloured for the incoming or
 * outgoing side, so the content view must be built before showStartCompose is called.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.ui.util.TypingIndicator

class StartComposeMessageView @JvmOverloads constructor(context: Context,
        val attrs: AttributeSet? = null)
    : AvatarMessageView(context, attrs) {


    /**
     * Set only in createContentView; reading it before then throws
     * UninitializedPropertyAccessException, which is why showStartCompose depends on the content
     * view having been built.
     */
    private lateinit var composeStartEvent: TypingIndicator

    init {
        margins(top = 5.getDpToPx(), bottom = 5.getDpToPx())
    }

    /**
     * Unlike the text bubble, every corner here gets the same 12 radius, so the two sides differ
     * only in fill colour, which is read straight from resources with no SinchUI override.
     */
    private fun createMessageTextBackground(isReceived: Boolean): Drawable {
        return MaterialShapeDrawable().apply {
            val bottomStartRadius = 12.getDpToPx()
            val bottomEndRadius = 12.getDpToPx()

            val builder = ShapeAppearanceModel.builder()
            builder.setTopLeftCornerSize(12.getDpToPx().toFloat())
            builder.setTopRightCornerSize(12.getDpToPx().toFloat())
            builder.setBottomRightCornerSize(bottomEndRadius.toFloat())
            builder.setBottomLeftCornerSize(bottomStartRadius.toFloat())
            shapeAppearanceModel = builder.build()

            setFillColor(ColorStateList.valueOf(
                context.getColor(if (isReceived) {
                    R.color.sinch_sdk_incoming_message_background
                }
                else {
                    R.color.sinch_sdk_brand_secondary
                })
            ))
        }
    }

    override fun createContentView(): View {
        val composeStartEventParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        composeStartEvent = TypingIndicator(context, attrs).apply {
            layoutParams = composeStartEventParams
            val padding = 16
            // Padding is passed as given, 16 on left, top and bottom and 24 on the right, without
            // going through getDpToPx.
            padding(left = padding, top = padding, right = 24, bottom = padding)
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
        return composeStartEvent
    }

    fun showStartCompose(isIncoming: Boolean) {
        // A new drawable is built on every call, so a reused row always takes the colour of the
        // latest call.
        composeStartEvent.background = createMessageTextBackground(isIncoming)
    }
}
