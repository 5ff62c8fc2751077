/*
 * Builds one inbox row in code: a round avatar on the left and, beside it, a column holding a
 * title and time row, a message preview of up to two lines, and a hidden divider. The constructor
 * builds the whole view tree once through createContentView, which sets every lateinit view field.
 * updateData depends on those fields, so it can only run after construction. Each updateData call
 * replaces the text, avatar image and click listener left by the previous call.
 */
package com.sinch.chat.sdk.ui.views.custom.inbox

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class InboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    LinearLayout(context, attrs) {
    /**
     * These lateinit fields are set only inside createContentView, so reading any of them before
     * it runs throws UninitializedPropertyAccessException.
     */
    lateinit var profileImageView: AppCompatImageView
    lateinit var titleTextView: AppCompatTextView
    lateinit var lastMessageTextView: AppCompatTextView
    lateinit var timeTextView: AppCompatTextView
    lateinit var statusTextView: AppCompatTextView
    lateinit var horizontalLinearLayout: LinearLayout
    lateinit var verticalLinearLayout: LinearLayout


    init {
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        margins(null, 5.dpToPx, null, 5.dpToPx)
        addView(createContentView())
    }


    /**
     * The tree is built from the leaves up and then nested. Title and time share a row, and that
     * row, the preview and the divider stack in the vertical column. The avatar and that column
     * sit side by side in the horizontal layout this method returns and sets into the fields.
     */
    fun createContentView(): View {
        horizontalLinearLayout = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity = Gravity.CENTER
            }
        }

        verticalLinearLayout = LinearLayout(context).apply {
            padding(8, 8, 8, 8)
            orientation = VERTICAL
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        titleTextView = AppCompatTextView(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).also {
                    it.weight = 1f
                }
            padding(8, 0, 8, 0)
            typeface(SinchUI.inboxFont ?: R.font.roboto)
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(Color.BLACK)
            textAlignment = TEXT_ALIGNMENT_TEXT_START
            textSize = 17f
        }

        // The divider is one pixel high. INVISIBLE rather than GONE keeps that pixel of space in
        // the layout even though nothing is drawn.
        val lineView = View(context).apply {
            padding(8, 8, 8, 8)
            margins(0, 0, 0, 3)
            setBackgroundColor(context.getColor(R.color.sinch_sdk_general_text_color))
            visibility = INVISIBLE
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, 1
            )
        }

        lastMessageTextView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            padding(8, 0, 8, 8)
            typeface(SinchUI.inboxFont ?: R.font.roboto)
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(context.getColor(R.color.sinch_sdk_maybe_later_button_text_color))
        }

        timeTextView = AppCompatTextView(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).also {
                    it.weight = 1f
                }
            padding(8, 8, 16, 8)
            typeface(SinchUI.inboxFont ?: R.font.roboto)
            // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
            // current bounds. Here that gives an icon from x 8 to 42 and y 0 to 42, which is 34 by
            // 42 pixels.
            var img: Drawable = context.resources.getDrawable(
                R.drawable.sinch_chat_sdk_ic_next
            )
            img.setBounds(8, 0, 42, 42)
            compoundDrawablePadding = 32;
            setCompoundDrawables(null, null, img, null);
            textSize = 14F
            setTextColor(context.getColor(R.color.sinch_sdk_maybe_later_button_text_color))
            textAlignment = TEXT_ALIGNMENT_TEXT_END
        }

        // 48 dp is converted to pixels once and used for both width and height, which keeps the
        // avatar square before CircleCrop rounds it.
        val avatarViewSize = 48.dpToPx
        profileImageView = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(avatarViewSize, avatarViewSize).also {
                it.gravity = Gravity.CENTER
            }
            padding(48, 16, 8, 8)
        }

        val linearLayout = LinearLayout(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // With weightSum 2 and a weight of 1 on both the title and the time view, each one
            // gets half of the row's width.
            weightSum = 2f
            // This reads back the LayoutParams assigned two lines above, so the cast to
            // LinearLayout.LayoutParams holds.
            layoutParams.also {
                (it as LayoutParams).gravity = Gravity.CENTER
            }
        }
        linearLayout.addView(titleTextView)
        linearLayout.addView(timeTextView)
        verticalLinearLayout.addView(linearLayout)
        verticalLinearLayout.addView(lastMessageTextView)
        verticalLinearLayout.addView(lineView)

        horizontalLinearLayout.addView(profileImageView)
        horizontalLinearLayout.addView(verticalLinearLayout)
        return horizontalLinearLayout
    }

    internal fun updateData(item: InboxMessage, listener: ChatItemsListAdapter.OnInboxClickListener) {
        titleTextView.text = "CASE #" + 1
        val itemDate = Date(item.sendDate)
        Calendar.getInstance().time.time
        // The branch depends on elapsed milliseconds, not on calendar days. Sent 3 hours ago gives
        // less than 86,400,000 ms and shows a clock time such as 03:15 PM. Sent 30 hours ago falls
        // in the one-to-two-day band and shows the yesterday string. Sent 3 days ago shows
        // dd/MM/yy. A sendDate in the future gives a negative difference and takes the first
        // branch.
        if (Calendar.getInstance().time.time - item.sendDate < DateUtils.DAY_IN_MILLIS) {
            timeTextView.text = SimpleDateFormat("hh:mm a").format(itemDate)
        } else if (Calendar.getInstance().time.time - item.sendDate >= DateUtils.DAY_IN_MILLIS
            &&
            Calendar.getInstance().time.time - item.sendDate <= DateUtils.DAY_IN_MILLIS * 2
        ) {
            timeTextView.text = context.getString(R.string.sinch_chat_sdk_yesterday)
        } else {
            timeTextView.text =
                java.text.SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(itemDate)
        }
        lastMessageTextView.text = item.text
        // Glide loads avatarImage only when it is non-null and non-empty, and otherwise loads the
        // bundled avatar drawable. The image is downsampled and then cropped to a circle. Passing
        // profileImageView to into makes Glide replace any earlier request on that view, so a
        // rebound row does not show a stale avatar.
        Glide
            .with(this.context)
            .asDrawable()
            .load(
                when {
                    item.avatarImage != null && item.avatarImage!!.isNotEmpty() -> item.avatarImage
                    else -> R.drawable.ic_inbox_avatar
                }
            )
            .downsample(DownsampleStrategy.CENTER_OUTSIDE)
            .transform(CircleCrop())
            .into(profileImageView)
        // The listener goes on the horizontal container, which holds the avatar and the text
        // column. Each call replaces the previous listener, so a click reports the item from the
        // latest updateData.
        horizontalLinearLayout.setOnClickListener {
            listener.onItemClicked(item)
        }

    }
}
