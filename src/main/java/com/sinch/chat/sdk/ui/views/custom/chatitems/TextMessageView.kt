/*
 * Renders a plain text chat message as a bubble inside AvatarMessageView: the body in a
 * ReadMoreView, and below it a right-aligned row with the HH:mm delivery time and, for outgoing
 * messages, a status icon. createContentView builds the view tree and keeps its pieces in lateinit
 * fields. updateData then fills them from a SinchChatItem.TextMessage, so it needs
 * createContentView to have run first. Text, time, background, status icon, gravity, avatar and
 * text colour are set on every updateData call, in both the incoming and the outgoing branch.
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
import androidx.core.view.isVisible
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchMessageState
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.views.custom.ReadMoreView
import org.threeten.bp.format.DateTimeFormatter

class TextMessageView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null)
    : AvatarMessageView(context, attrs) {

    /**
     * 24-hour pattern: a delivery time of 14:05:33 shows as "14:05". The value being formatted
     * must carry hour and minute fields, or format throws.
     */
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    private lateinit var messageTextView: ReadMoreView
    private lateinit var timeTextView: AppCompatTextView
    private lateinit var textContainerView: LinearLayout
    /**
     * Shows no text, only the compound drawable for the send status; updateData blanks its text on
     * each call.
     */
    private lateinit var statusTextView: AppCompatTextView

    init {
        margins(top = 5.getDpToPx(), bottom = 5.getDpToPx())
    }

    /**
     * Both top corners are 12 and only one bottom corner is rounded. Received gives bottom-left 12
     * and bottom-right 0; sent gives bottom-left 0 and bottom-right 12.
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

            // The resource and the matching SinchUI background setting are both handed to
            // SinchUI.getColor, which picks the final colour.
            val color: Int = if (isReceived){
                SinchUI.getColor(context, R.color.sinch_sdk_incoming_message_background,
                            SinchUI.incomingMessageBackground)

            }else {
                SinchUI.getColor(context, R.color.sinch_sdk_brand_secondary,
                    SinchUI.myMessageBackground)
            }
            setFillColor(ColorStateList.valueOf(
               color
            ))
        }
    }

    override fun createContentView(): View {
        messageTextView = ReadMoreView(context).apply{
            val messageTextViewParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            messageTextViewParams.gravity = Gravity.END
            layoutParams = messageTextViewParams
            typeface(
                SinchUI.chatTextFont ?: R.font.roboto
            )
            // Every kind of link that Linkify finds becomes clickable, and the text also stays
            // selectable for copying.
            autoLinkMask = Linkify.ALL
            setTextIsSelectable(true)
        }
        timeTextView = AppCompatTextView(context, null).apply {
            val timeTextViewParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            timeTextViewParams.gravity = Gravity.END
            layoutParams = timeTextViewParams
            textSize = 12f

            typeface(
                SinchUI.chatTimeDeliveredFont ?: R.font.roboto
            )

        }
        statusTextView =  AppCompatTextView(context, null).apply {
            val timeTextViewParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            timeTextViewParams.gravity = Gravity.END
            layoutParams = timeTextViewParams
        }
        // The row takes the full width with END gravity, so time and status sit at the right edge
        // of the bubble however long the message is.
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            addView(timeTextView)
            addView(statusTextView)
        }.also { timeLayoutView ->
            textContainerView = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                padding(
                    left = 8.getDpToPx(),
                    top = 8.getDpToPx(),
                    right = 8.getDpToPx(),
                    bottom = 8.getDpToPx()
                )
                // Keeps very short messages from giving a bubble narrower than 60 via getDpToPx.
                minimumWidth = 60.getDpToPx()
                addView(messageTextView)
                addView(timeLayoutView)
            }
        }
        // Only the outer container is returned; the time row sits inside it and is not kept in a
        // field.
        return textContainerView
    }

    fun updateData(item: SinchChatItem.TextMessage) = with(item) {
        messageTextView.text = messageText
        timeTextView.text = timeFormatter.format(deliveryTime)
        // isIncomingMessage decides the bubble shape and colour here, and the gravity, avatar,
        // status and text colour below.
        textContainerView.background = createMessageTextBackground(isIncomingMessage)

            // Only SENT and SENDING get an icon. Any other state clears all compound drawables, so
            // a recycled row does not keep an earlier icon.
            when(status){
                SinchMessageState.SENT -> {
                    val img: Drawable = context.resources.getDrawable(
                        R.drawable.sinch_chat_ic_sent_status)
                    // setCompoundDrawables uses the drawable's own bounds, so they are set here:
                    // 60 by 60 pixels, drawn to the right of the empty text with 8 pixels of
                    // padding.
                    img.setBounds(0, 0, 60, 60)
                    statusTextView.compoundDrawablePadding = 8
                    statusTextView.setCompoundDrawables(
                        null,
                            null,
                        img,
                        null
                    )
                }
                SinchMessageState.SENDING -> {
                    val img: Drawable = context.resources.getDrawable(
                        R.drawable.sinch_chat_ic_waiting_status)
                    img.setBounds(0, 0, 60, 60)
                    statusTextView.compoundDrawablePadding = 8
                    statusTextView.setCompoundDrawables(
                        null,
                        null,
                        img,
                        null
                    )
                }
                else -> {
                    statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                }
            }
        statusTextView.text = ""

        if (isIncomingMessage) {
            statusTextView.isVisible = false
            gravity = Gravity.LEFT
            setAvatarLetterOrDefault(senderName)
            // Both sides fall back to the same colour resource and differ only through their
            // SinchUI text colour setting.
            messageTextView.setTextColor(
                SinchUI.getColor(context, R.color.sinch_sdk_general_text_color,
                    SinchUI.incomingMessageTextColor)
            )
        } else {
            statusTextView.isVisible = true
            gravity = Gravity.RIGHT
            setAvatarVisibility(false)
            messageTextView.setTextColor(
                SinchUI.getColor(context, R.color.sinch_sdk_general_text_color,
                    SinchUI.myMessageTextColor)
            )
        }
        // Long messages get the collapsible read-more layout
        if(messageTextView.text.length > 70) {
            // initViews is called only for text longer than 70 characters; for example, a
            // 71-character message gets it and a 70-character one does not.
            messageTextView.initViews()
        }
    }
}
