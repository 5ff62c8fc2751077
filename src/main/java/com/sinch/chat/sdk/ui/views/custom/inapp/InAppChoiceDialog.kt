/*
 * Shows a choice message as a cancelable modal dialog: a scrollable rounded card holding a close
 * icon, the message text, one button per choice and a "maybe later" button. onCreate builds every
 * view, stores them in the lateinit fields and sets the content view, then calls setupUI, which
 * reads the message and fills the title and buttons in list order. Call, location and URL choices
 * start an implicit intent through the companion handlers; text choices only get a label. Both
 * close controls dismiss the dialog, and none of the intent handlers does.
 */
package com.sinch.chat.sdk.ui.views.custom.inapp

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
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
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.conversationapi.type.Choice
import com.sinch.conversationapi.type.ChoiceMessage

/**
 * message must be a ChoiceMessage; setupUI casts it with as, which throws ClassCastException for
 * any other type once onCreate runs.
 */
class InAppChoiceDialog(val appContext: Context, val message: Any) :
    Dialog(appContext) {

    /**
     * These lateinit views are assigned only in onCreate, before setupUI reads them; touching any
     * of them before the dialog is created throws UninitializedPropertyAccessException.
     */
    private lateinit var closeDialogImageView: ImageView
    private lateinit var textContainerView: LinearLayout
    private lateinit var frameLayout: LinearLayout
    private lateinit var closeButton: Button
    private lateinit var titleTextMessage: AppCompatTextView

    init {
        // Back press and an outside tap can also dismiss the dialog, alongside the close icon and
        // the "maybe later" button.
        setCancelable(true)
    }

    /**
     * Builds the card background with 12dp on each corner, filled with the incoming-message
     * background color.
     */
    private fun createMessageTextBackground(): Drawable {
        return MaterialShapeDrawable().apply {
            val topLeftCorner = 12.dpToPx
            val topRightCorner = 12.dpToPx
            val bottomLeftCorner = 12.dpToPx
            val bottomRightCorner = 12.dpToPx
            shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCornerSize(topLeftCorner.toFloat())
                .setTopRightCornerSize(topRightCorner.toFloat())
                .setBottomLeftCornerSize(bottomLeftCorner.toFloat())
                .setBottomRightCornerSize(bottomRightCorner.toFloat())
                .build()
            fillColor =
                ColorStateList.valueOf(context.getColor(R.color.sinch_sdk_incoming_message_background))
            // Because apply is inline, this return leaves createMessageTextBackground directly, so
            // the configured drawable is the function's result.
            return this
        }
    }

    private fun setupUI() {
        val choiceMessage = message as ChoiceMessage
        val text = choiceMessage.textMessage.text

        // Clearing the container first keeps the order as header, choices, then close button, so a
        // repeated call does not stack duplicate views.
        textContainerView.removeAllViews()
        textContainerView.addView(frameLayout)

        titleTextMessage.text = text

        val choices = choiceMessage.choicesList
        // One button per entry, in list order; an empty list leaves only the header and the "maybe
        // later" button.
        choices.forEach { choice ->
            val choiceButton = Button(context).apply {

                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = 8.dpToPx
                    marginStart = 32.dpToPx
                    marginEnd = 32.dpToPx
                }
                // Falls back to the bundled Roboto font when SinchUI.chatTextFont is null.
                typeface(SinchUI.chatTextFont ?: R.font.roboto)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                setTextColor(context.getColor(R.color.sinch_sdk_button_text_color))
                isAllCaps = true
                padding()
                val radius = 10.dpToPx
                background = MaterialShapeDrawable().apply {
                    shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setAllCornerSizes(radius.toFloat())
                        .build()
                    fillColor =
                        ColorStateList.valueOf(context.getColor(R.color.sinch_sdk_background))
                }

                // This later call replaces the button text color set above, so choice labels use
                // the general text color.
                setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
            }
            // A null entry skips this block but its button is still added below, unlabelled and
            // without a listener.
            choice?.let { choice ->
                when (choice.choiceCase) {
                    // Text choices only get a label; tapping one does nothing and the dialog stays
                    // open.
                    Choice.ChoiceCase.TEXT_MESSAGE -> {
                        choiceButton.text = choice.textMessage.text
                    }

                    Choice.ChoiceCase.CALL_MESSAGE -> {
                        choiceButton.text = choice.callMessage.title
                        choiceButton.setOnClickListener {
                            // Here this is the dialog, not the button, since the Button apply
                            // block has already closed.
                            callNumber(
                                choice,
                                this,
                                it
                            )
                        }
                    }

                    Choice.ChoiceCase.LOCATION_MESSAGE -> {
                        choiceButton.text = choice.locationMessage.title
                        choiceButton.setOnClickListener {
                            openLocation(
                                choice,
                                this,
                                it
                            )
                        }
                    }

                    Choice.ChoiceCase.URL_MESSAGE -> {
                        choiceButton.text = choice.urlMessage.title
                        choiceButton.setOnClickListener {
                            openUrl(
                                choice,
                                this,
                                it
                            )
                        }
                    }

                    else -> {}
                }
            }
            // Added whatever the choice kind, so unmatched kinds still produce a blank button.
            textContainerView.addView(choiceButton)
        }
        textContainerView.addView(closeButton)
        textContainerView.background = createMessageTextBackground()
        textContainerView.invalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The feature request has to come before setContentView; requesting window features after
        // content is added throws an AndroidRuntimeException.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window lets only the rounded card background show; window is non-null once
        // the Dialog is created.
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The ScrollView lets long text or many choices scroll inside the dialog instead of being
        // clipped.
        val view = ScrollView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        titleTextMessage = AppCompatTextView(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 32.dpToPx
                topMargin = 64.dpToPx
                marginStart = 24.dpToPx
                marginEnd = 24.dpToPx
            }

            typeface(SinchUI.chatTextFont ?: R.font.roboto)

            textSize = 20f
            // Auto-linking is applied when text is set, so the text assigned later in setupUI gets
            // phone numbers, web URLs, emails and map addresses turned into links.
            autoLinkMask = Linkify.PHONE_NUMBERS or Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.MAP_ADDRESSES

            setTextIsSelectable(true)
            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
        }

        closeButton = Button(context).apply {

            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Overrides the WRAP_CONTENT height passed to the constructor with a fixed 36dp.
                height = 36.dpToPx
                bottomMargin = 32.dpToPx
                marginStart = 32.dpToPx
                marginEnd = 32.dpToPx
            }
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(context.getColor(R.color.sinch_sdk_button_text_color))
            isAllCaps = true
            padding()
            val radius = 10.dpToPx
            background = MaterialShapeDrawable().apply {
                shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCornerSizes(radius.toFloat())
                    .build()
                fillColor =
                    ColorStateList.valueOf(context.getColor(R.color.sinch_sdk_background))
            }

            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
            text = context.getString(R.string.sinch_sdk_dialog_maybe_later)

            // this@InAppChoiceDialog is needed because plain this inside apply is the Button.
            setOnClickListener { onMaybeLaterClick(this@InAppChoiceDialog, it) }
        }

        closeDialogImageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                marginEnd = 8.dpToPx
                topMargin = 8.dpToPx
            }
            // The icon is set as the background, so under WRAP_CONTENT the view takes the
            // drawable's intrinsic size.
            background = context.getDrawable(R.drawable.sinch_sdk_ic_close)
            setOnClickListener { onCloseClick(this@InAppChoiceDialog, it) }
        }

        // The header group sits first in the card: the close icon at the end edge, then the title;
        // setupUI re-adds it after clearing the container.
        frameLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The copy constructor produces plain MATCH_PARENT by WRAP_CONTENT params.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            addView(closeDialogImageView)
            addView(titleTextMessage)
        }

        textContainerView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )

            // 8dp inner padding on every side keeps the buttons and text clear of the 12dp rounded
            // corners.
            padding(
                8.dpToPx,
                8.dpToPx,
                8.dpToPx,
                8.dpToPx
            )
        }
        view.addView(textContainerView)

        this.setContentView(view)
        // Runs last, after every lateinit view exists and the content view is set.
        setupUI()
    }

    companion object {
        /**
         * Dismisses the dialog, the same effect as the "maybe later" button and back press.
         */
        @JvmStatic fun onCloseClick(dialog: InAppChoiceDialog, view: View?) {
            dialog.dismiss()
        }

        @JvmStatic fun onMaybeLaterClick(dialog: InAppChoiceDialog, view: View?) {
            dialog.dismiss()
        }

        /**
         * Builds a geo URI that repeats the point as the query; latitude 59.33 and longitude 18.06
         * give "geo:59.33,18.06?q=59.33,18.06".
         */
        @JvmStatic fun openLocation(choice: Choice, dialog: InAppChoiceDialog, view: View?) {
            val lat = choice.locationMessage.coordinates.latitude
            val long = choice.locationMessage.coordinates.longitude

            val location = "$lat,$long"
            val uri = Uri.parse("geo:$location?q=$location")
            val locationIntent = Intent(Intent.ACTION_VIEW, uri)
            // If no installed app handles the URI, startActivity throws ActivityNotFoundException,
            // which is caught here so the tap does nothing.
            try {
                dialog.context.startActivity(locationIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        @JvmStatic fun openUrl(choice: Choice, dialog: InAppChoiceDialog, view: View?) {
            // The URL is parsed as given, and ACTION_VIEW resolves a handler from its scheme; if
            // nothing resolves, the tap is swallowed as in the other handlers.
            val url = Uri.parse(choice.urlMessage.url);
            val openUrlIntent = Intent(Intent.ACTION_VIEW, url);
            try {
                dialog.context.startActivity(openUrlIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        @JvmStatic fun callNumber(choice: Choice, dialog: InAppChoiceDialog, view: View?) {
            val number = Uri.parse("tel:${choice.callMessage.phoneNumber}");
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call;
            // phoneNumber "+4612345" becomes "tel:+4612345".
            val callIntent = Intent(Intent.ACTION_DIAL, number);
            try {
                // As with the other handlers, a missing dialer app is caught and ignored, and the
                // dialog stays open either way.
                dialog.context.startActivity(callIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
