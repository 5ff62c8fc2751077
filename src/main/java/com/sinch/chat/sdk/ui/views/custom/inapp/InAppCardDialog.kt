/*
 * Builds the dialog's whole view tree in code when it is created: a vertical column of close icon,
 * bold title, linked description and close button, placed in a scroll view inside a rounded card.
 * The icon and the button both dismiss the dialog, and nothing else in it reacts to input. The
 * window background is made transparent, so only the card's shape is visible.
 */
package com.sinch.chat.sdk.ui.views.custom.inapp

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.util.Linkify
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.conversationapi.type.CardMessage

/**
 * Dialog showing a card message's title and description between a close icon and a close button.
 */
class InAppCardDialog(
    val appContext: Context,
    val message: CardMessage,
) : Dialog(appContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, which Android requires for window features.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A colour of 0 is fully transparent, so the default window frame does not show around the
        // card's 12dp corners.
        this.window?.setBackgroundDrawable(ColorDrawable(0))

        val closeDialogImageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                // END gravity in the vertical column pushes the icon to the trailing edge, next to
                // the card's corner.
                gravity = Gravity.END
                marginEnd = 8.dpToPx
                topMargin = 8.dpToPx
            }
            // The icon is set as the background rather than the image, so the view wraps the
            // drawable's own size.
            background = context.getDrawable(R.drawable.sinch_sdk_ic_close)
            setOnClickListener { this@InAppCardDialog.dismiss() }
        }
        val titleTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                marginStart = 24.dpToPx
                marginEnd = 24.dpToPx
            }
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            // Reads back the font set on the line above and adds bold; in the opposite order the
            // later font call would replace the bold typeface.
            setTypeface(typeface, Typeface.BOLD)
            textSize = 16f
            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
            text = message.title
        }
        val descriptionTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                topMargin = 8.dpToPx
                marginStart = 24.dpToPx
                marginEnd = 24.dpToPx
            }
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            textSize = 14f
            // Turns web addresses, email addresses and phone numbers in the description into
            // tappable links.
            autoLinkMask = Linkify.ALL
            setTextIsSelectable(true)
            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
            text = message.description
        }
        val closeButton = Button(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                36.dpToPx,
            ).apply {
                topMargin = 32.dpToPx
                bottomMargin = 8.dpToPx
                marginStart = 32.dpToPx
                marginEnd = 32.dpToPx
            }
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            // With no arguments this resolves to the relative padding overload, whose defaults are
            // all 0, so the button's default padding is cleared inside its 36dp height.
            padding()
            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
            text = context.getString(R.string.sinch_sdk_dialog_close_title)
            setOnClickListener { this@InAppCardDialog.dismiss() }
        }
        val textContainerView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Adds 8dp of space on every side between the card's edge and the column.
            padding(start = 8.dpToPx, top = 8.dpToPx, end = 8.dpToPx, bottom = 8.dpToPx)
            addView(closeDialogImageView)
            addView(titleTextView)
            addView(descriptionTextView)
            addView(closeButton)
        }
        // A long description scrolls inside the card, so the close button can still be reached by
        // scrolling.
        val scrollView = ScrollView(context).apply { addView(textContainerView) }
        val cardView = CardView(context).apply {
            // CardView takes the radius in pixels as a float, so the 12dp is converted first.
            radius = 12.dpToPx.toFloat()
            addView(scrollView)
        }
        setContentView(cardView)
    }
}
