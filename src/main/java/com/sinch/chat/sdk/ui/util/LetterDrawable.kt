package com.sinch.chat.sdk.ui.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.TypedValue
import java.util.Locale

/**
 * Drawable which draws a single upper-cased letter centered in its bounds
 *
 * @param letter letter to draw inside canvas
 * @param textSize the size of text to draw on canvas
 * @param color the color of `letter`
 * @param typeface type of font
 */
internal class LetterDrawable(
    letter: Char,
    textSize: Float,
    color: Int = Color.WHITE,
    typeface: Typeface = Typeface.DEFAULT
) : Drawable() {

    /**
     * Locale.ROOT makes the upper-casing independent of the device locale.
     */
    private val textToDraw: String = letter.toString().uppercase(Locale.ROOT)
    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        // Converts the size from sp using system metrics. For example, 16 at density 2 with font
        // scale 1 gives 32 px.
        this.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSize,
            Resources.getSystem().displayMetrics
        )
        letterSpacing = 0f
        this.typeface = typeface
        textAlign = Paint.Align.CENTER
        this.color = color
    }

    override fun draw(canvas: Canvas) {
        val centerX = bounds.exactCenterX()
        val centerY = bounds.exactCenterY()
        // Ascent is negative, so the sum is twice the glyph centre's offset from the baseline. For
        // example, ascent -28 and descent 8 give -20, and the baseline is drawn at centerY + 10.
        val textHeight = textPaint.descent() + textPaint.ascent()
        canvas.drawText(textToDraw, centerX, centerY - textHeight / 2, textPaint)
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(filter: ColorFilter?) {
        textPaint.colorFilter = filter
    }
}
