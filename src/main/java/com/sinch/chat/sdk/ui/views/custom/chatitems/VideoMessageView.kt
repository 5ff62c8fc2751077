/*
 * Builds a chat row that shows a video message as a thumbnail in a rounded card, with a centered
 * play icon on top and a white badge holding the delivery time and, for outgoing items, a sending
 * or sent icon. createContentView assembles the view tree and keeps its parts in lateinit fields.
 * updateData rebinds those fields for each item: thumbnail, time, status icon, alignment, avatar
 * and background. It must only run after createContentView has set the fields. Tapping the
 * thumbnail adds a preview fragment to the hosting activity.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.bumptech.glide.Glide
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchMessageState
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.screenWidth
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.views.VideoPreviewFragment
import org.threeten.bp.format.DateTimeFormatter

/**
 * Raw pixels, not dp, subtracted from the computed width of the thumbnail, badge area and frame.
 */
private const val AVATAR_DIMENSION = 256

/**
 * Float division, so the ratio is 1.6 and height is width / 1.6.
 */
private const val IMAGE_ASPECT_RATIO = 16 / 10f

class VideoMessageView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AvatarMessageView(context, attrs) {

    //Main
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    // All set in createContentView; reading any of them earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var timeTextView: AppCompatTextView
    private lateinit var videoView: ImageView
    private lateinit var playImageView: ImageView
    private lateinit var statusTextView: AppCompatTextView
    private lateinit var linearLayout: LinearLayout
    private lateinit var mainFrameLayout: FrameLayout
    private lateinit var loadingStatusLayout: LinearLayout

    init {
        // Adds 12dp of vertical spacing above and below each row.
        margins(top = 12.dpToPx, bottom = 12.dpToPx)
    }

    // Scales the screen width by 0.43 in landscape or 0.72 otherwise, then derives height from the
    // 1.6 ratio. Example: a 1080 px wide portrait screen gives 1080 * 0.72 = 777.6, truncated to
    // 777, and a height of 777 / 1.6 = 485.6, truncated to 485.
    private fun calculateViewSize(): Size {
        val deviceSize = screenWidth.toFloat()
        val orientation = resources.configuration.orientation
        val reduceRatio =
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) 0.43f else 0.72f
        val width = (deviceSize * reduceRatio).toInt()
        val height = (width / IMAGE_ASPECT_RATIO).toInt()
        return Size(width, height)
    }

    // With true, the top corners and the bottom-right corner are 12dp and the bottom-left corner
    // is square, and the incoming color is used. With false, the bottom-left corner is rounded,
    // the bottom-right is square, and the brand secondary color is used.
    private fun createMessageTextBackground(isMyMessage: Boolean): Drawable {
        val messageBackground = MaterialShapeDrawable()

        val leftBottomRadius = if (isMyMessage) 12.dpToPx else 0
        val rightBottomRadius = if (isMyMessage) 0 else 12.dpToPx
        messageBackground.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(12.dpToPx.toFloat())
            .setTopRightCornerSize(12.dpToPx.toFloat())
            .setBottomLeftCornerSize(rightBottomRadius.toFloat())
            .setBottomRightCornerSize(leftBottomRadius.toFloat())
            .build()

        val backgroundColor = if (isMyMessage) {
            SinchUI.getColor(
                context,
                R.color.sinch_sdk_incoming_message_background,
                SinchUI.incomingMessageBackground
            )
        } else {
            SinchUI.getColor(
                context,
                R.color.sinch_sdk_brand_secondary,
                SinchUI.myMessageBackground
            )
        }
        messageBackground.fillColor = ColorStateList.valueOf(backgroundColor)

        return messageBackground
    }

    // The tree is CardView > mainFrameLayout, which stacks videoView, then linearLayout holding
    // the play icon, then the badge container. FrameLayout draws children in the order they are
    // added, so the icon and badge sit over the thumbnail.
    override fun createContentView(): View {
        videoView = ImageView(context).apply {
            val size = calculateViewSize()
            // With the 777 x 485 example, the thumbnail is 521 x 485 px.
            layoutParams = LinearLayout.LayoutParams(size.width - AVATAR_DIMENSION, size.height).apply {
                gravity = Gravity.CENTER
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        playImageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT,
            ).apply {
                gravity = Gravity.CENTER
            }

            setImageResource(R.drawable.ic_play_video)
            // 64 px of padding on every side shrinks the play icon inside its full-size container.
            padding(64, 64, 64, 64)
        }

        linearLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }

        timeTextView = AppCompatTextView(context).apply {
            textSize = 10F
            setTextColor(Color.BLACK)
            padding(left = 10.dpToPx, top = 4.dpToPx, right = 10.dpToPx, bottom = 4.dpToPx)

            val timeTextFont: Int = SinchUI.chatTimeDeliveredFont ?: R.font.roboto
            typeface(timeTextFont)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 4.dpToPx
                bottomMargin = 4.dpToPx
                gravity = Gravity.BOTTOM or Gravity.RIGHT
            }
        }

        statusTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.END
            }

            text = context.getString(R.string.sinch_chat_sdk_status_sending)
            textSize = 6F

            val statusFont = SinchUI.statusFont ?: R.font.roboto
            typeface(statusFont)
        }

        loadingStatusLayout = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(30.dpToPx, 30.dpToPx).apply {
                gravity = Gravity.START or Gravity.TOP
                leftMargin = 10.dpToPx
                topMargin = 10.dpToPx
            }
        }

        // A white, elevated badge that lays out the time and the status side by side.
        val statusLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            )
            padding(0, 0, 0, 8)
            margins(0, 0, 16, 16)
            gravity = Gravity.CENTER
            orientation = LinearLayout.HORIZONTAL
            addView(timeTextView)
            addView(statusTextView)

            background = MaterialShapeDrawable().apply {
                fillColor = ColorStateList.valueOf(context.getColor(R.color.sinch_sdk_color_white))
                elevation = 24.dpToPx.toFloat()
            }
        }

        // Has the same footprint as the thumbnail, and its bottom|end gravity pins the badge to
        // the lower right corner.
        val statusParentLayout = LinearLayout(context).apply {
            val size = calculateViewSize()

            layoutParams = LinearLayout.LayoutParams(size.width - AVATAR_DIMENSION, size.height).apply {
                gravity = Gravity.BOTTOM or Gravity.END
            }
            gravity = Gravity.BOTTOM or Gravity.END
            addView(statusLayout)
        }


        // The frame is 200 px shorter than the thumbnail and the badge container. In the example
        // that is 485 - 200 = 285 px.
        mainFrameLayout = FrameLayout(context).apply {
            val size = calculateViewSize()
            layoutParams = LinearLayout.LayoutParams(
                size.width - AVATAR_DIMENSION,
                size.height - 200
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            setBackgroundColor(Color.BLACK)

            gravity = Gravity.CENTER_VERTICAL
            addView(videoView)
            addView(linearLayout)
            addView(statusParentLayout)
        }

        // The play icon can be attached after linearLayout is inside the frame; the drawing order
        // is decided by the order of the frame's own children.
        linearLayout.apply {
            addView(playImageView)
        }

        val cardView = CardView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                // LayoutParams has no radius, so radius sets the card's 24 px corner radius.
                padding(0, 0, 0, 8)
                radius = 24F
            }
            // CardView has no orientation or gravity property, so these two lines set the
            // enclosing message view, not the card.
            orientation = VERTICAL
            gravity = Gravity.CENTER
            addView(mainFrameLayout)
        }

        return cardView
    }

    // Call for every bind of a recycled row. Each branch below resets the state that a previous
    // item may have left behind.
    fun updateData(
        item: SinchChatItem.VideoMessage,
        clickListener: ChatItemsListAdapter.OnItemClickListener
    ) {
        // Requires the view's context to be a FragmentActivity; any other context makes the cast
        // throw on tap.
        videoView.setOnClickListener {
            (context as FragmentActivity).supportFragmentManager.commit {
                setReorderingAllowed(true)
                val bundle = Bundle().apply {
                    // The preview gets the video URL under this key. The fragment is added over
                    // the current content, not replaced, and the back stack entry lets Back remove
                    // it.
                    putString("BUNDLE_KEY_IMAGE_URL", item.mediaUrl)
                }
                add(VideoPreviewFragment::class.java, bundle, "javaClass")
                addToBackStack(null)
            }
        }

        timeTextView.apply {
            // 24-hour format, so a delivery at 2:05 PM shows as 14:05.
            text = timeFormatter.format(item.deliveryTime)
        }

        // Only SENDING and SENT set a status icon. Other states clear any previous compound
        // drawables.
        when (item.status) {
            SinchMessageState.SENDING -> {
                val drawable =
                    context.resources.getDrawable(R.drawable.sinch_chat_ic_waiting_status)
                // setCompoundDrawables uses the drawable's bounds as given, so a 60 x 60 px box
                // has to be set first or the icon would not size correctly.
                drawable.setBounds(0, 0, 60, 60)
                statusTextView.compoundDrawablePadding = 8
                statusTextView.setCompoundDrawables(null, null, drawable, null)
            }
            SinchMessageState.SENT -> {
                val drawable =
                    context.resources.getDrawable(R.drawable.sinch_chat_ic_sent_status)
                drawable.setBounds(0, 0, 60, 60)
                statusTextView.compoundDrawablePadding = 8
                statusTextView.setCompoundDrawables(null, null, drawable, null)
            }
            else -> statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        // Clears the "sending" text set in createContentView, so only the icon is shown.
        statusTextView.text = ""

        // Incoming rows hide the status, align left and show an avatar letter from the sender
        // name. Outgoing rows show the status, align right and hide the avatar.
        if (item.isIncomingMessage) {
            statusTextView.visibility = View.GONE
            gravity = Gravity.LEFT
            this.setAvatarLetterOrDefault(item.senderName)
            // Both branches load the thumbnail from mediaUrl the same way; only the order relative
            // to the alignment calls differs.
            Glide.with(videoView)
                .load(item.mediaUrl)
                .centerInside()
                .into(videoView)
        } else {
            statusTextView.visibility = View.VISIBLE
            Glide.with(videoView)
                .load(item.mediaUrl)
                .centerInside()
                .into(videoView)
            gravity = Gravity.RIGHT
            this.setAvatarVisibility(false)
        }

        // Replaces the black background set in createContentView. The method receives
        // isIncomingMessage as its isMyMessage argument, so incoming items get the incoming color
        // and a rounded bottom-right corner.
        mainFrameLayout.background = createMessageTextBackground(item.isIncomingMessage)
    }
}
