/*
 * Builds a full-width row that holds one small centred text view, and fills that text from one of
 * four chat item kinds. Every show method overwrites the same text view, so a reused row shows
 * only the item it was bound to last.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.util.SinchDateUtils
import org.threeten.bp.format.DateTimeFormatter

/**
 * Centered one-line label between chat rows: a date, an unread count, an agent joining or leaving,
 * or a custom text.
 */
class LabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Gives the day without a leading zero, the month abbreviated in the default locale, then the
     * four-digit year.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")

    private val labelTextView = AppCompatTextView(context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textSize = 12f
        // Uses the bundled roboto font when no chat time font is configured.
        typeface(SinchUI.chatTimeDeliveredFont ?: R.font.roboto)
        setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Must follow the line above: margins only changes MarginLayoutParams, and a view with no
        // layout params yet would be left without its 8dp gaps.
        margins(top = 8.getDpToPx(), bottom = 8.getDpToPx())
        gravity = Gravity.CENTER
        addView(labelTextView)
    }

    fun showDateTimeSectionLabel(item: SinchChatItem.DateTimeSection) {
        // Only yesterday gets a word; any other day, today included, is shown as a formatted date.
        labelTextView.text = if (SinchDateUtils.isYesterday(item.deliveryTime)) {
            context.getString(R.string.sinch_chat_sdk_yesterday)
        } else {
            dateFormatter.format(item.deliveryTime)
        }
    }

    /**
     * Shows the bare number with no wording around it.
     */
    fun showUnreadCountLabel(item: SinchChatItem.UnreadCountLabel) {
        labelTextView.text = item.unreadCount.toString()
    }

    fun showAgentPresenceLabel(item: SinchChatItem.AgentPresenceEvent) {
        // The chosen format string receives the agent's name; a null name is passed as an empty
        // string.
        labelTextView.text = context.getString(
            if (item.agentPresent) R.string.sinch_chat_sdk_agent_joined else R.string.sinch_chat_sdk_agent_left,
            item.agentName ?: ""
        )
    }

    fun showCustomLabelText(item: SinchChatItem.LabelPresenceEvent) {
        labelTextView.text = item.message
    }
}
