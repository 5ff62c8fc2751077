/*
 * Shows a media message in a cancelable dialog. onCreate builds the whole view tree in code: an
 * image area with a close icon laid over it, a text area and a close button, stacked in one column
 * inside a scrolling rounded card. It then starts loading the message's URL into the image view.
 * setupUI and the card's click listener both lead into loadImage, which hands the URL to Coil and
 * swaps the placeholder out for the image view. Every view field is lateinit and assigned only in
 * onCreate, so loadImage works only once onCreate has built the views.
 */
package com.sinch.chat.sdk.ui.views.custom.inapp

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.util.Linkify
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.compoundDrawable
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.conversationapi.type.MediaMessage

/**
 * message is typed Any but is cast to MediaMessage on every load, so any other type throws
 * ClassCastException at the first load inside onCreate.
 */
class InAppMediaDialog(
    val appContext: Context,
    val message: Any,
) : Dialog(appContext) {

    /**
     * Stacks imageView, imagePlaceholder and loadingStatusLayout in one FrameLayout; later
     * children draw above earlier ones, so the placeholder and the loading slot sit on top of the
     * image.
     */
    private lateinit var imageMessageView: FrameLayout
    private lateinit var mediaCardMessageView: CardView
    private lateinit var imageDescriptionMessageView: LinearLayout
    private lateinit var textContainerView: LinearLayout
    /**
     * Overlays closeDialogLinearLayout on imageMessageView, so the close icon floats over the top
     * of the image instead of taking a row of its own.
     */
    private lateinit var closeDialogFrameLayout: FrameLayout
    private lateinit var messageTextView: AppCompatTextView
    private lateinit var imageView: ShapeableImageView
    private lateinit var imagePlaceholder: AppCompatTextView
    private lateinit var loadingStatusLayout: LinearLayout
    private lateinit var closeButton: Button
    private lateinit var closeDialogImageView: ImageView
    private lateinit var closeDialogLinearLayout: LinearLayout

    /**
     * Being cancelable, the dialog also closes on the back key or a tap outside the window, not
     * only through the close icon and button.
     */
    init {
        this.setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the title bar; the feature must be requested before setContentView at the end of
        // onCreate, since the window refuses feature requests once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A fully transparent window background lets the CardView's rounded corners show instead
        // of a rectangular dialog frame.
        this.window?.setBackgroundDrawable(ColorDrawable(0))

        // Message text
        messageTextView = AppCompatTextView(context).apply {
            this.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            this.typeface(SinchUI.chatTextFont ?: R.font.roboto)
            this.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            // Linkify.ALL turns web addresses, emails, phone numbers and map addresses into
            // tappable links, and selectable text lets the user copy the message.
            this.autoLinkMask = Linkify.ALL
            this.setTextIsSelectable(true)
            this.setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
        }

        // Image preview of the media message
        imageView =
            ShapeableImageView(context).apply {
                this.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                // Gives the image a minimum width of 180.dpToPx before any bitmap arrives, when
                // WRAP_CONTENT would otherwise measure an empty image at zero width.
                this.minimumWidth = 180.dpToPx
                // CENTER_CROP fills the view bounds while keeping the aspect ratio, trimming
                // whatever overflows.
                this.scaleType = ImageView.ScaleType.CENTER_CROP
            }

        // Text with a placeholder drawable above it, centered in the image frame; loadImage hides
        // it as soon as a request is queued.
        imagePlaceholder =
            AppCompatTextView(context).apply {
                this.textSize = 10f
                this.typeface(SinchUI.chatTextFont ?: R.font.roboto)
                this.textAlignment = View.TEXT_ALIGNMENT_CENTER
                this.setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
                this.compoundDrawable(
                    top = R.drawable.sinch_sdk_image_placeholder,
                )
                this.compoundDrawablePadding = 12.dpToPx
                this.padding(
                    start = 20.dpToPx,
                    end = 20.dpToPx,
                )
                this.layoutParams =
                    FrameLayout
                        .LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            gravity = Gravity.CENTER
                        }
            }

        closeButton =
            Button(context).apply {

                // Built params are assigned through also: full width minus 32.dpToPx on each side,
                // a fixed 36.dpToPx height and 24.dpToPx below.
                LinearLayout
                    .LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        36.dpToPx,
                    ).apply {
                        marginStart = 32.dpToPx
                        marginEnd = 32.dpToPx
                        bottomMargin = 24.dpToPx
                    }.also {
                        layoutParams = it
                    }

                this.typeface(SinchUI.chatTextFont ?: R.font.roboto)
                this.textAlignment = View.TEXT_ALIGNMENT_CENTER
                this.setTextColor(context.getColor(R.color.sinch_sdk_button_text_color))
                this.isAllCaps = true

                this.padding()
                // Rounded background with 10.dpToPx corners on all four sides, filled with the
                // sinch_sdk_background color.
                this.background =
                    MaterialShapeDrawable()
                        .apply {
                            shapeAppearanceModel =
                                ShapeAppearanceModel
                                    .builder()
                                    .setAllCornerSizes(10.dpToPx.toFloat())
                                    .build()
                            setFillColor(
                                ColorStateList.valueOf(context.getColor(R.color.sinch_sdk_background)),
                            )
                        }
                this.setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
                this.text = context.getString(R.string.sinch_sdk_dialog_close_title)
                // dismiss() resolves to the enclosing Dialog, because Button has no dismiss method
                // of its own.
                this.setOnClickListener {
                    dismiss()
                }
            }

        textContainerView =
            LinearLayout(context).apply {
                this.orientation = LinearLayout.VERTICAL
                this.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                this.padding(
                    start = 8.dpToPx,
                    end = 8.dpToPx,
                    top = 8.dpToPx,
                    bottom = 8.dpToPx,
                )
                this.addView(messageTextView)
            }

        // Empty 30.dpToPx square pinned to the top-start corner of the image frame, inset
        // 10.dpToPx from the left and top edges.
        loadingStatusLayout =
            LinearLayout(context).apply {
                this.layoutParams =
                    FrameLayout.LayoutParams(30.dpToPx, 30.dpToPx).apply {
                        this.gravity = Gravity.TOP or Gravity.START
                        this.leftMargin = 10.dpToPx
                        this.topMargin = 10.dpToPx
                    }
            }

        imageMessageView =
            FrameLayout(context).apply {
                this.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )

                this.removeAllViews()
                this.addView(imageView)
                this.addView(imagePlaceholder)
                this.addView(loadingStatusLayout)
            }

        // The close icon is drawn as the view's background. Inside apply, this is the ImageView,
        // so the labeled this@InAppMediaDialog is needed to reach the dialog's dismiss.
        closeDialogImageView =
            ImageView(context).apply {
                layoutParams =
                    LinearLayout
                        .LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            this.gravity = Gravity.END
                        }.also {
                            padding(start = 16, top = 16, end = 16, bottom = 16)
                        }
                background = context.getDrawable(R.drawable.sinch_sdk_ic_close)
                setOnClickListener {
                    this@InAppMediaDialog.dismiss()
                }
            }

        // A full-width row with END gravity pushes the close icon to the far end of the image
        // frame, 8.dpToPx below its top and in from its end.
        closeDialogLinearLayout =
            LinearLayout(context).apply {
                this.layoutParams =
                    LinearLayout
                        .LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            topMargin = 8.dpToPx
                            marginEnd = 8.dpToPx
                        }
                gravity = Gravity.END
                this.addView(closeDialogImageView)
            }

        closeDialogFrameLayout =
            FrameLayout(context).apply {
                this.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )

                this.addView(imageMessageView)
                this.addView(closeDialogLinearLayout)
            }

        // Vertical column, top to bottom: image frame with the close icon, message text, close
        // button.
        imageDescriptionMessageView =
            LinearLayout(context).apply {
                this.orientation = LinearLayout.VERTICAL
                this.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )

                this.addView(closeDialogFrameLayout)
                this.addView(textContainerView)
                this.addView(closeButton)
            }

        // Wraps the column so content taller than the window scrolls inside the card instead of
        // being cut off.
        val scrollView =
            ScrollView(context).apply {
                this.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                this.addView(imageDescriptionMessageView)
            }

        mediaCardMessageView =
            CardView(context).apply {
                this.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                this.radius = 12.dpToPx.toFloat()
                this.addView(scrollView)
                // Tapping the card loads the media again
                this.setOnClickListener {
                    loadImage((message as MediaMessage).url)
                }
            }
        setContentView(mediaCardMessageView)
        setupUI()
    }

    /**
     * Performs the first load. It runs from onCreate after setContentView, when imageView already
     * exists.
     */
    private fun setupUI() {
        loadImage((message as MediaMessage).url)
    }

    /**
     * Enqueues an asynchronous request on Coil's context-wide ImageLoader, targeting imageView so
     * Coil sets the bitmap when it arrives. No listener is attached, so a failed load simply
     * leaves the image view without a bitmap. Each call builds and enqueues a new request.
     */
    private fun loadImage(url: String) {
        val imageLoader = imageView.context.imageLoader
        val request =
            ImageRequest
                .Builder(imageView.context)
                .data(url)
                .target(imageView)
                .build()
        imageLoader.enqueue(request)

        // Updating UI
        imagePlaceholder.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        imageView.invalidate()
    }
}
