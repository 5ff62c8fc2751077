/*
 * Renders a placeholder bubble for a message type the chat cannot show: a fixed notice in the
 * error colour, with the HH:mm delivery time beneath it, inside AvatarMessageView.
 * createContentView builds the text view, the time view and the vertical container, and stores
 * them in lateinit fields. updateData must come after it and fills them from a
 * SinchChatItem.UnsupportedMessageType. Only the delivery time, side and sender name are taken
 * from the item; none of its message content is shown.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import org.threeten.bp.format.DateTimeFormatter

class UnsupportedTypeMessageView @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null)
    : AvatarMessageView(context, attrs) {

    /**
     * Same 24-hour pattern as the text bubble, so 09:30:12 shows as "09:30".
     */
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    private lateinit var messageTextView: AppCompatTextView
    private lateinit var timeTextView: AppCompatTextView

    private lateinit var textContainerView: LinearLayout

    init {
        margins(top = 5.getDpToPx(), bottom = 5.getDpToPx())
    }

    /**
     * Same shape rule as TextMessageView: received rounds only the bottom-left corner and sent
     * only the bottom-right, and both tops are 12. The fill comes straight from resources, so
     * SinchUI colour settings are not used here.
     */
    private fun createMessageTextBackground(isReceived: Boolean): Drawable {
        return MaterialShapeDrawable().apply {
            val bottomStartRadius = if (isReceived) 12.getDpToPx() else 0
            val bottomEndRadius = if (isReceived) 0 else 12.getDpToPx()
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
        val message = AppCompatTextView(context, null).apply{
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            typeface(
                SinchUI.chatTextFont ?: R.font.roboto
            )
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            autoLinkMask = Linkify.ALL
            setTextIsSelectable(true)
            // The text colour is fixed, so incoming and outgoing notices differ only in bubble,
            // side and avatar.
            setTextColor(context.getColor(R.color.sinch_sdk_error_unsupported))

        }

        messageTextView = message

        timeTextView = AppCompatTextView(context, null).apply {
            val timeTextViewParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            timeTextViewParams.gravity = Gravity.END
            layoutParams = timeTextViewParams
            // Time text is 10, smaller than the 12 used in TextMessageView, and has no status icon
            // beside it.
            textSize = 10f

            typeface(
                SinchUI.chatTimeDeliveredFont ?: R.font.roboto
            )
        }


        // The container is built and returned in one expression; also keeps the same instance so
        // that updateData can set its background.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            padding(
                left = 8.getDpToPx(),
                top = 8.getDpToPx(),
                right = 8.getDpToPx(),
                bottom = 8.getDpToPx()
            )

            addView(messageTextView)
            addView(timeTextView)

        }.also { textContainerLayoutView ->
            textContainerView = textContainerLayoutView
        }
    }

    fun updateData(item: SinchChatItem.UnsupportedMessageType) = with(item) {
        // The notice comes from a string resource, so it follows the app's localized resources
        // rather than any text in the item.
        messageTextView.text = context.getString(R.string.sinch_chat_sdk_unsupported_message_type)
        timeTextView.text = timeFormatter.format(deliveryTime)
        textContainerView.background = createMessageTextBackground(isIncomingMessage)

        // Gravity and avatar are set in both branches, so a recycled view always takes the side of
        // the current item.
        if (isIncomingMessage) {
            gravity = Gravity.LEFT
            setAvatarLetterOrDefault(senderName)
        } else {
            gravity = Gravity.RIGHT
            setAvatarVisibility(false)
        }
    }
}
