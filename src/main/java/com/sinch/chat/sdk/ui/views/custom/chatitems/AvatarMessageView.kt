/*
 * Base for chat rows: an inner horizontal row holding a round 30dp avatar and the subclass's
 * content view, with the content width capped in onMeasure. Subclasses build their content in
 * createContentView and call setAvatarLetterOrDefault or setAvatarVisibility when binding. The
 * avatar source is chosen in order: a configured base64 bot icon, then the first letter of the
 * given text, then a default bot drawable.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R.color
import com.sinch.chat.sdk.R.drawable
import com.sinch.chat.sdk.R.font
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.screenWidth
import com.sinch.chat.sdk.extensions.tint
import com.sinch.chat.sdk.ui.util.LetterDrawable

/**
 * Content may use at most this share of the screen width left after the row's own margins.
 */
private const val MAX_CONTENT_WIDTH_PERCENTAGE = 0.8f

/**
 * A container view that holds the message body ([createContentView]) and the optional avatar.
 */
abstract class AvatarMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val avatarImageView = ShapeableImageView(context).apply {
        layoutParams = LayoutParams(
            30.dpToPx,
            30.dpToPx
        ).also { lp ->
            lp.marginEnd = 10.dpToPx
        }
        scaleType = ImageView.ScaleType.CENTER
        // A corner size of half the 30dp width makes the avatar a circle.
        shapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCornerSizes(
            (layoutParams.width / 2f)
        ).build()
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        margins(24.dpToPx, null, 24.dpToPx, null)
        addView(object : LinearLayout(context) {
            init {
                gravity = Gravity.CENTER
                addView(avatarImageView)
                // createContentView is called here, during this base init and before any subclass
                // property initializer runs, so subclasses must only create views in it.
                addView(createContentView())
                // Forced left-to-right so the avatar stays to the left of the content in every
                // locale.
                layoutDirection = LAYOUT_DIRECTION_LTR
            }

            // Caps width with AT_MOST: at density 3 on a 1080 px screen, 24dp margins take 72 px
            // each, leaving 936 px and a cap of 748 px; the height spec passes through unchanged.
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                var screenWidth = screenWidth
                val parentMarginStart =
                    (this@AvatarMessageView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                        ?: 0
                val parentMarginEnd =
                    (this@AvatarMessageView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd
                        ?: 0
                screenWidth -= parentMarginStart
                screenWidth -= parentMarginEnd
                val maxWidth = screenWidth * MAX_CONTENT_WIDTH_PERCENTAGE
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(
                        maxWidth.toInt(),
                        MeasureSpec.AT_MOST
                    ), heightMeasureSpec
                )
            }
        })
    }

    abstract fun createContentView(): View

    fun setAvatarVisibility(visible: Boolean) {
        avatarImageView.isVisible = visible
    }

    fun setAvatarLetterOrDefault(text: String?) {
        setAvatarVisibility(true)
        // Null, empty or whitespace-only text gives no letter.
        val firstLetter = if (!text.isNullOrBlank() && text.isNotEmpty()) text.first() else null
        // The letter is drawn only when no bot icon is configured; a configured icon always wins
        // below.
        if (firstLetter != null && SinchUI.botIconImage == null) {
            avatarImageView.also { view ->
                view.background =
                    ColorDrawable(context.getColor(color.sinch_sdk_brand_primary))
            }.setImageDrawable(
                LetterDrawable(
                    letter = firstLetter,
                    textSize = 20f,
                    typeface = ResourcesCompat.getFont(
                        context,
                        if (SinchUI.chatTextFont != null) SinchUI.chatTextFont!! else font.roboto
                    )!!
                )
            )
        }

        SinchUI.botIconImage?.let {
            try {
                val imageBytes = Base64.decode(prepareBase64ImageToDecoding(it), Base64.DEFAULT)
                // decodeByteArray returns null for undecodable bytes; throwing sends that case to
                // the same fallback as a bad base64 string.
                avatarImageView.setImageBitmap(
                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        ?: throw IllegalArgumentException("Bot icon is not a decodable image")
                )
            } catch (e: Exception) {
                avatarImageView.setImageResource(drawable.sinch_sdk_chat_bot)
                avatarImageView.tint(color.sinch_sdk_input_text_fill)
                avatarImageView.background =
                    ColorDrawable(context.getColor(color.sinch_sdk_general_text_color))
            }
        } ?: run {
            // Keeps the letter avatar set above; the default bot image is used only when there is
            // neither icon nor letter.
            if (firstLetter != null) return
            avatarImageView.setImageResource(drawable.sinch_sdk_chat_bot)
            avatarImageView.tint(color.sinch_sdk_input_text_fill)
            avatarImageView.background =
                ColorDrawable(context.getColor(color.sinch_sdk_general_text_color))
        }
    }

}

/**
 * Strips a data-URL prefix, so "data:image/png;base64,XYZ" gives "XYZ"; input with no marker, or
 * with more than one, is returned whole.
 */
fun prepareBase64ImageToDecoding(image: String): String? {
    image.split("base64,").let {
        return if (it.size == 2) it[1] else it[0]
    }
}
