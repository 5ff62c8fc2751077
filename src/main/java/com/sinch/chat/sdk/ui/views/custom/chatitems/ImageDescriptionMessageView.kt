/*
 * Builds a chat item that shows a remote image above a text block holding the message and its
 * time, placed inside the layout that AvatarMessageView supplies. createContentView builds the
 * whole view tree and stores its children in the lateinit fields. loadImage then drives the
 * placeholder text and the top-left status box through Coil's start, success and error callbacks.
 * The lateinit fields must be set by createContentView before loadImage, showLoading or showError
 * run, or accessing them throws.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.compoundDrawable
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.screenWidth
import com.sinch.chat.sdk.extensions.typeface
import org.threeten.bp.format.DateTimeFormatter

/**
 * View which is used for displaying image messages
 */
class ImageDescriptionMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AvatarMessageView(context, attrs) {

    private lateinit var imageView: ShapeableImageView
    private lateinit var imageMessageView: FrameLayout
    private lateinit var imagePlaceholder: AppCompatTextView
    private lateinit var loadingStatusLayout: LinearLayout
    private lateinit var messageTextView: AppCompatTextView
    private lateinit var timeTextView: AppCompatTextView
    private lateinit var textContainerView: LinearLayout
    /**
     * Outer vertical container. It is nullable and is assigned only in createContentView.
     */
    private var imageDescriptionMessageView: LinearLayout? = null
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * Set to true only in Coil's onSuccess callback. It is reset to false when each load starts
     * and when a load fails.
     */
    private var isImageLoadedSuccessfully: Boolean = false

    init {
        // Adds 5 dp above and below the item.
        margins(top = 5.dpToPx, bottom = 5.dpToPx)
    }

    /**
     * Width is a share of the screen width: 43% in landscape and 72% otherwise. Height is width
     * divided by IMAGE_ASPECT_RATIO, and toInt truncates both. For example, a 1080 px portrait
     * screen gives 777 px wide and 485 px high.
     */
    @Suppress("MagicNumber")
    private fun calculateViewSize(): Size {
        val screenPercentage = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            0.43F
        } else {
            0.72F
        }
        val itemViewWidth = (screenWidth * screenPercentage).toInt()
        val h = (itemViewWidth / IMAGE_ASPECT_RATIO).toInt()
        return Size(itemViewWidth, h)
    }

    /**
     * Only the bottom corners are set. A received message rounds the bottom-left corner by 12 dp
     * and leaves bottom-right square, while a sent message does the reverse; the names topRadius
     * and bottomRadius do not match the corners they size. The fill is the incoming background
     * colour or the brand secondary colour.
     */
    private fun createMessageTextBackground(isReceivedMessage: Boolean): Drawable {
        val messageTextBackground = MaterialShapeDrawable()
        val topRadius = (if (isReceivedMessage) 12 else 0).dpToPx
        val bottomRadius = (if (isReceivedMessage) 0 else 12).dpToPx
        messageTextBackground.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .apply {
                setBottomRightCornerSize(bottomRadius.toFloat())
                setBottomLeftCornerSize(topRadius.toFloat())
            }
            .build()
        val backgroundColor = if (isReceivedMessage) {
            R.color.sinch_sdk_incoming_message_background
        } else {
            R.color.sinch_sdk_brand_secondary
        }
        messageTextBackground.setFillColor(ColorStateList.valueOf(context.getColor(backgroundColor)))
        return messageTextBackground
    }

    /**
     * onStart shows the placeholder with the trying-to-download text and a spinner. onSuccess
     * clears the status box and hides the placeholder. onError keeps the placeholder visible,
     * switches its text to the failure message and swaps the spinner for an error icon.
     */
    private fun loadImage(imageUrl: String) {
        imageView.load(imageUrl) {
            listener(onStart = {
                isImageLoadedSuccessfully = false
                imagePlaceholder.isVisible = true
                imagePlaceholder.text = context.getString(R.string.sinch_sdk_trying_to_download)
                showLoading()
            }, onSuccess = { _, _ ->
                loadingStatusLayout.removeAllViews()
                imagePlaceholder.isVisible = false
                isImageLoadedSuccessfully = true
            }, onError = { _, _ ->
                imagePlaceholder.text = context.getString(R.string.sinch_sdk_download_failed)
                isImageLoadedSuccessfully = false
                showError()
            })
        }
    }

    /**
     * Clears the status box first so the error icon replaces any spinner rather than sitting
     * beside it.
     */
    private fun showError() {
        loadingStatusLayout.removeAllViews()
        val errorIcon = AppCompatImageView(context)
        errorIcon.setImageResource(R.drawable.sinch_sdk_ic_error)
        loadingStatusLayout.addView(errorIcon)
    }

    /**
     * Clears the status box first so repeated load starts never stack more than one spinner.
     */
    private fun showLoading() {
        loadingStatusLayout.removeAllViews()
        val progressBar = ProgressBar(context)
        // The spinner is tinted white so it shows over the image area.
        progressBar.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        loadingStatusLayout.addView(progressBar)
    }

    /**
     * The FrameLayout stacks the image, a centred placeholder and a 30 dp status box at the top
     * left. Later children draw on top, so the placeholder and status box cover the image. The
     * text container below it holds the message and an end-aligned time.
     */
    override fun createContentView(): View {
        imageView = ShapeableImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        imagePlaceholder = AppCompatTextView(context).apply {
            textSize = 10f
            // Uses the SDK-wide chat font when one is set, otherwise the bundled Roboto.
            typeface(if (SinchUI.chatTextFont != null) {
                SinchUI.chatTextFont!!
            } else {
                R.font.roboto
            })
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
            compoundDrawable(top = R.drawable.sinch_sdk_image_placeholder)
            compoundDrawablePadding = 12.dpToPx
            padding(left = 20.dpToPx, right = 20.dpToPx)
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
        }

        messageTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            typeface(if (SinchUI.chatTextFont != null) {
                SinchUI.chatTextFont!!
            } else {
                R.font.roboto
            })
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            // Turns web addresses, email addresses, phone numbers and map addresses in the message
            // into tappable links.
            autoLinkMask = Linkify.ALL
            setTextIsSelectable(true)
            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
        }

        timeTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.END
            }
            textSize = 10f
            // Time text uses the delivered-time font when one is set, otherwise Roboto.
            typeface(SinchUI.chatTimeDeliveredFont ?: R.font.roboto)
        }

        textContainerView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            padding(8.dpToPx, 8.dpToPx, 8.dpToPx, 8.dpToPx)
            addView(messageTextView)
            addView(timeTextView)
        }

        loadingStatusLayout = LinearLayout(context).apply {
            // A 30 dp square set 10 dp in from the image's top-left corner. It holds the spinner
            // or the error icon.
            layoutParams = FrameLayout.LayoutParams(30.dpToPx, 30.dpToPx).apply {
                gravity = Gravity.START or Gravity.TOP
                leftMargin = 10.dpToPx
                topMargin = 10.dpToPx
            }
        }

        imageMessageView = FrameLayout(context).apply {
            val size = calculateViewSize()
            // AVATAR_DIMENSION is subtracted as raw pixels with no dp conversion, and only from
            // the width. For example, 777 − 128 gives 649 px wide, while the height stays 485.
            layoutParams = LinearLayout.LayoutParams(size.width - AVATAR_DIMENSION, size.height)
            gravity = Gravity.BOTTOM
            removeAllViews()
            addView(imageView)
            addView(imagePlaceholder)
            addView(loadingStatusLayout)
        }

        imageDescriptionMessageView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            padding(8.dpToPx, 8.dpToPx, 8.dpToPx, 8.dpToPx)
            addView(imageMessageView)
            addView(textContainerView)
        }

        // The cast cannot fail because the property was assigned on the line above.
        return imageDescriptionMessageView as LinearLayout
    }
}

/**
 * Pixel amount taken off the image width in createContentView.
 */
private const val AVATAR_DIMENSION = 128

/**
 * Width-to-height ratio of the image area; a width of 800 gives a height of 500.
 */
private const val IMAGE_ASPECT_RATIO = 1.6F
