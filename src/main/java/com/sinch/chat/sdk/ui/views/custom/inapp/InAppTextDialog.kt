/*
 * Shows a text message in a dialog that does not cancel. onCreate builds a scrolling rounded card
 * whose single column holds a close icon, the message text and a close button. It then calls
 * setupUI, which copies the message's text into the text view. Every view field is lateinit and
 * assigned only in onCreate, which is why setupUI runs last.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.conversationapi.type.TextMessage

/**
 * message is typed Any but setupUI casts it to TextMessage, so any other type throws
 * ClassCastException while onCreate runs.
 */
class InAppTextDialog(
    val appContext: Context,
    val message: Any,
) : Dialog(appContext) {
    private lateinit var textContainerView: LinearLayout
    private lateinit var messageTextView: AppCompatTextView
    private lateinit var closeButton: Button
    private lateinit var textCardMessageView: CardView
    private lateinit var closeDialogImageView: ImageView

    init {
        // With cancelable set to false, the back key and taps outside the window do nothing; only
        // the close icon and the close button dismiss the dialog.
        this.setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Transparent window background, so the card's rounded corners are not covered by a
        // rectangular dialog frame.
        this.window?.setBackgroundDrawable(ColorDrawable(0))

        // Message text
        messageTextView =
            AppCompatTextView(context).apply {
                // The 24.dpToPx side margins add to the container's 8.dpToPx padding, so the text
                // starts 32.dpToPx from each side of the card, in line with the close button's
                // 32.dpToPx margins.
                layoutParams =
                    LinearLayout
                        .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply {
                            marginStart = 24.dpToPx
                            marginEnd = 24.dpToPx
                        }
                typeface(SinchUI.chatTextFont ?: R.font.roboto)
                textSize = 14f
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                // Web addresses, emails, phone numbers and map addresses become tappable links,
                // and the text stays selectable for copying.
                autoLinkMask = Linkify.ALL
                setTextIsSelectable(true)
                setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
            }

        closeDialogImageView =
            ImageView(context).apply {
                layoutParams =
                    LinearLayout
                        .LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            // Puts the icon at the end of the column, with 32.dpToPx of space
                            // before the text below it.
                            this.gravity = Gravity.END
                            bottomMargin = 32.dpToPx
                            marginEnd = 8.dpToPx
                            topMargin = 8.dpToPx
                        }
                // The icon is the view's background. The labeled this reaches the dialog's dismiss
                // from inside the ImageView's apply block.
                background = context.getDrawable(R.drawable.sinch_sdk_ic_close)
                setOnClickListener {
                    this@InAppTextDialog.dismiss()
                }
            }

        closeButton =
            Button(context).apply {
                // Full width minus 32.dpToPx on each side, a fixed 36.dpToPx height, and 48.dpToPx
                // of space above to separate it from the text.
                LinearLayout
                    .LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        36.dpToPx,
                    ).apply {
                        bottomMargin = 8.dpToPx
                        topMargin = 48.dpToPx
                        marginStart = 32.dpToPx
                        marginEnd = 32.dpToPx
                    }.also {
                        layoutParams = it
                    }

                this.typeface(SinchUI.chatTextFont ?: R.font.roboto)
                this.textAlignment = View.TEXT_ALIGNMENT_CENTER
                this.setTextColor(context.getColor(R.color.sinch_sdk_button_text_color))
                this.isAllCaps = true

                this.padding()
                // Rounded background with 10.dpToPx corners, filled with the sinch_sdk_background
                // color.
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
                this.setOnClickListener {
                    dismiss()
                }
            }

        // Column order is close icon, message text, close button; the 8.dpToPx padding adds to
        // each child's own margins.
        textContainerView =
            LinearLayout(context).apply {
                this.orientation = LinearLayout.VERTICAL
                this.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                this.padding(
                    start = 8.dpToPx,
                    end = 8.dpToPx,
                    top = 8.dpToPx,
                    bottom = 8.dpToPx,
                )

                this.addView(closeDialogImageView)
                this.addView(messageTextView)
                this.addView(closeButton)
            }

        // Lets long messages scroll inside the card instead of pushing the close button off
        // screen.
        val scrollView =
            ScrollView(context).apply {
                this.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                this.addView(textContainerView)
            }

        textCardMessageView =
            CardView(context).apply {
                this.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                this.radius = 12.dpToPx.toFloat()
                this.addView(scrollView)
            }
        setContentView(textCardMessageView)
        setupUI()
    }

    /**
     * Sets the text once; nothing here refreshes it later. It must run after messageTextView is
     * assigned in onCreate.
     */
    private fun setupUI() {
        val text = (message as TextMessage).text
        messageTextView.text = text
    }
}
