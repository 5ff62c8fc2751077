/*
 * Shows one chat image message as a fixed-size rounded bubble, with a delivery-time pill in one
 * corner and a loading or error badge in another. `createContentView` builds the view tree once
 * and stores its parts in `lateinit` fields. `updateData` later binds a
 * `SinchChatItem.ImageMessage` to those fields, so it must run after `createContentView`, or
 * Kotlin throws on the first uninitialised field. Coil loads the image in the background, and its
 * listener switches the placeholder text, the badge and the `isImageLoadedSuccessfully` flag. That
 * flag decides whether a tap opens the item or retries the download.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import coil.Coil
import coil.request.ImageRequest
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchMessageState
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.compoundDrawable
import com.sinch.chat.sdk.extensions.compoundDrawableTintColor
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.getScreenWidth
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem

import org.threeten.bp.format.DateTimeFormatter

/**
 * Chat row for an image message, built on `AvatarMessageView`, which supplies the avatar handling
 * and calls `createContentView` for the bubble body.
 */
class ImageMessageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : AvatarMessageView(context, attrs) {

    // Set in `createContentView`; `updateData` and the Coil listener read them afterwards.
    private lateinit var mainFrameLayout: FrameLayout
    private lateinit var timeTextView: AppCompatTextView
    private lateinit var statusTextView: AppCompatTextView
    private lateinit var imagePlaceholder: AppCompatTextView
    private lateinit var imageView: ShapeableImageView
    private lateinit var loadingStatusLayout: LinearLayout

    // Kept in step with Coil's callbacks. Only `onSuccess` sets it to true, and a tap reads it to
    // choose between opening the item and reloading the image.
    private var isImageLoadedSuccessfully = false

    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    init {
        // Vertical spacing between this row and its neighbours in the chat list.
        margins(bottom = 12.dpToPx, top = 12.dpToPx)
    }

    // The width is a share of the screen width and the height follows from `IMAGE_ASPECT_RATIO`.
    // In portrait on a 1080 px screen: 1080 × 0.72 = 777.6, truncated to 777, and 777 / 1.6 =
    // 485.6, truncated to 485.
    private fun calculateViewSize(): Size {
        val orientation = resources.configuration.orientation

        // The image takes a smaller share of the screen width in landscape
        val imageWidth =
                (getScreenWidth() * (if (orientation == Configuration.ORIENTATION_LANDSCAPE) 0.43f else 0.72f))
                        .toInt()
        val imageHeight = (imageWidth / IMAGE_ASPECT_RATIO).toInt()

        return Size(imageWidth, imageHeight)
    }

    // Rounds all corners by 12 dp except the bottom corner on the sender's side. Incoming bubbles
    // have a square bottom-left corner and outgoing ones a square bottom-right corner. The fill
    // colour is the same for both directions.
    private fun createMessageTextBackground(isIncoming: Boolean): Drawable {
        val materialShapeDrawable = MaterialShapeDrawable()
        materialShapeDrawable.shapeAppearanceModel =
                ShapeAppearanceModel.builder()
                        .setTopLeftCornerSize(12.dpToPx.toFloat())
                        .setTopRightCornerSize(12.dpToPx.toFloat())
                        .setBottomLeftCornerSize((if (isIncoming) 0 else 12).dpToPx.toFloat())
                        .setBottomRightCornerSize((if (isIncoming) 12 else 0).dpToPx.toFloat())
                        .build()

        materialShapeDrawable.fillColor =
                ColorStateList.valueOf(
                        context.getColor(R.color.sinch_sdk_incoming_message_background)
                )

        return materialShapeDrawable
    }

    // Uses the same corner sizes as `createMessageTextBackground`, so the clipped image lines up
    // with the frame's background.
    private fun createShapeAppearanceModel(isIncomingMessage: Boolean): ShapeAppearanceModel {
        return ShapeAppearanceModel.builder()
                .setTopLeftCornerSize(12.dpToPx.toFloat())
                .setTopRightCornerSize(12.dpToPx.toFloat())
                .setBottomLeftCornerSize((if (isIncomingMessage) 0 else 12).dpToPx.toFloat())
                .setBottomRightCornerSize((if (isIncomingMessage) 12 else 0).dpToPx.toFloat())
                .build()
    }

    // Builds the layer stack, back to front: image, centred placeholder, top-start status badge,
    // and a full-size layer holding the time pill at bottom-end. All views are created here, and
    // each later bind only changes their contents.
    override fun createContentView(): View {
        imageView =
                ShapeableImageView(context).apply {
                    layoutParams =
                            LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT
                                    )
                                    .apply {
                                // This `LayoutParams` has no `scaleType`, so the assignment goes
                                // to the enclosing `ShapeableImageView`. Centre-crop fills the
                                // fixed frame without distorting the image.
                                scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                }

        timeTextView =
                AppCompatTextView(context).apply {
                    textSize = 12f
                    setTextColor(Color.BLACK)
                    padding(
                            start = 10.dpToPx,
                            top = 4.dpToPx,
                            bottom = 4.dpToPx,
                            end = 4.dpToPx
                    )

                    // Uses the configured time font when `SinchUI` provides one, and falls back to
                    // the bundled Roboto when it is null.
                    SinchUI.chatTimeDeliveredFont?.let {
                        typeface(it)
                    }
                            ?: typeface(R.font.roboto)
                    layoutParams =
                            FrameLayout.LayoutParams(
                                            FrameLayout.LayoutParams.WRAP_CONTENT,
                                            FrameLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    .apply {
                                gravity = Gravity.CENTER
                            }
                }

        // Holds only a compound drawable for the delivery state; `updateData` clears its text.
        statusTextView =
                AppCompatTextView(context).apply {
                    layoutParams =
                            LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    .apply {
                                gravity = Gravity.CENTER
                                // Raw pixels, not dp, unlike most spacing in this file.
                                marginEnd = 16
                            }
                    textSize = 8f
                }

        // Stays visible while the image is loading or after a failed load, showing the status
        // string under the placeholder icon.
        imagePlaceholder =
                AppCompatTextView(context).apply {
                    textSize = 10f
                    SinchUI.chatTextFont?.let {
                        typeface(it)
                    }
                            ?: typeface(R.font.roboto)
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    setTextColor(
                            context.getColor(
                                    R.color.sinch_sdk_general_text_color
                            )
                    )
                    // Puts the placeholder icon above the text; `updateData` tints it per
                    // direction.
                    compoundDrawable(
                            top = R.drawable.sinch_sdk_image_placeholder
                    )
                    compoundDrawablePadding = 12.dpToPx
                    layoutParams =
                            FrameLayout.LayoutParams(
                                            FrameLayout.LayoutParams.WRAP_CONTENT,
                                            FrameLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    .apply {
                                gravity = Gravity.CENTER
                            }
                }

        // A 30 dp square badge. `showLoading` and `showError` swap its single child between a
        // spinner and an error icon.
        loadingStatusLayout =
                LinearLayout(context).apply {
                    layoutParams =
                            FrameLayout.LayoutParams(
                                            30.dpToPx,
                                            30.dpToPx,
                                    )
                                    .apply {
                                gravity = Gravity.TOP or Gravity.START
                                leftMargin = 10.dpToPx
                                topMargin = 10.dpToPx
                            }
                }

        // The time and status views side by side in a white pill with 24 dp corners, so they stay
        // readable over any image.
        val timeDispatchLayout =
                LinearLayout(context).apply {
                    padding(start = 0, top = 0, end = 0, bottom = 8)
                    layoutParams =
                            LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                    margins(start = 0, end = 16, bottom = 16, top = 0)
                    gravity = Gravity.CENTER

                    orientation = LinearLayout.HORIZONTAL
                    addView(timeTextView)
                    addView(statusTextView)
                    // A plain `MaterialShapeDrawable` with one corner size for all corners gives
                    // the pill shape.
                    background =
                            MaterialShapeDrawable().apply {
                                fillColor =
                                        ColorStateList.valueOf(
                                                context.getColor(R.color.sinch_sdk_color_white)
                                        )
                                setCornerSize(24.dpToPx.toFloat())
                            }
                }

        mainFrameLayout =
                FrameLayout(context).apply {
                    val size = calculateViewSize()
                    // Width is the computed image width minus `AVATAR_DIMENSION` in pixels,
                    // leaving room for the avatar. On the portrait example above: 777 − 256 = 521
                    // px wide, 485 px tall.
                    layoutParams =
                            LinearLayout.LayoutParams(
                                            size.width - AVATAR_DIMENSION,
                                            size.height
                                    )
                                    .apply {
                                // Aligns the bubble to the bottom of the parent row.
                                gravity = Gravity.BOTTOM
                            }
                    setBackgroundColor(Color.BLACK)
                    addView(imageView)
                    addView(imagePlaceholder)
                    addView(loadingStatusLayout)
                }

        // Covers the frame at the same size, so its bottom-end gravity places the time pill in the
        // image's bottom-right corner.
        val timeLayout =
                LinearLayout(context).apply {
                    val size = calculateViewSize()
                    layoutParams =
                            LinearLayout.LayoutParams(
                                            size.width - AVATAR_DIMENSION,
                                            size.height
                                    )
                                    .apply {
                                gravity = Gravity.END
                            }
                    gravity = Gravity.BOTTOM or Gravity.END
                    addView(timeDispatchLayout)
                }

        // Added last, so the time pill draws above the image, the placeholder and the badge.
        mainFrameLayout.addView(timeLayout)

        return mainFrameLayout
    }

    // Each branch below sets the same properties (visibility, gravity, colours, avatar), so
    // binding one item fully overwrites whatever an earlier bind left on this view.
    fun updateData(
            item: SinchChatItem.ImageMessage,
            clickListener: ChatItemsListAdapter.OnItemClickListener
    ) {
        // Starts the image load and replaces the click listener for this item before any text or
        // style is set.
        handleImageMessage(item, clickListener)

        // Formats the delivery time as 24-hour hours and minutes, for example 09:05 or 17:30.
        timeTextView.text = timeFormatter.format(item.deliveryTime)
        // Only `SENT` and `SENDING` show an icon; every other state removes it.
        when (item.status) {
            SinchMessageState.SENT -> {
                val drawable =
                    context.resources.getDrawable(R.drawable.sinch_chat_ic_sent_status)
                // `setCompoundDrawables` uses the drawable's own bounds, so they must be set
                // first; 60 × 60 is in pixels.
                drawable.setBounds(0, 0, 60, 60)
                statusTextView.compoundDrawablePadding = 8
                statusTextView.setCompoundDrawables(
                    null,
                    null,
                    drawable,
                    null
                )
            }

            SinchMessageState.SENDING -> {
                val drawable =
                    context.resources.getDrawable(R.drawable.sinch_chat_ic_waiting_status)
                drawable.setBounds(0, 0, 60, 60)
                statusTextView.compoundDrawablePadding = 8
                statusTextView.setCompoundDrawables(
                    null,
                    null,
                    drawable,
                    null
                )
            }

            else -> statusTextView.setCompoundDrawables(null, null, null, null)
        }
        // The status view shows only its drawable, never any text.
        statusTextView.text = ""

        // Incoming messages go on the left with the sender's avatar and no delivery status.
        // Outgoing ones go on the right with no avatar and show the status icon.
        if (item.isIncomingMessage) {
            statusTextView.visibility = View.GONE
            gravity = android.view.Gravity.LEFT
            setAvatarLetterOrDefault(item.senderName)

            imageView.setBackgroundColor(
                    context.getColor(R.color.sinch_sdk_incoming_message_background)
            )
            imagePlaceholder.compoundDrawableTintColor(
                    context.getColor(R.color.sinch_sdk_time_image_placeholder_received)
            )
        } else {
            statusTextView.visibility = View.VISIBLE
            gravity = android.view.Gravity.RIGHT
            setAvatarVisibility(false)

            imageView.setBackgroundColor(
                    context.getColor(R.color.sinch_sdk_brand_secondary)
            )
            imagePlaceholder.compoundDrawableTintColor(
                    context.getColor(R.color.sinch_sdk_time_image_placeholder_sent)
            )
        }

        // The image shape and the frame background both depend on direction and are reset on every
        // bind.
        imageView.shapeAppearanceModel = createShapeAppearanceModel(item.isIncomingMessage)
        mainFrameLayout.background = createMessageTextBackground(item.isIncomingMessage)
    }

    // With no URL there is nothing to load, so the drawable is cleared and the flag stays false.
    // The tap listener is still attached, so a tap then triggers a load attempt.
    private fun handleImageMessage(
            item: SinchChatItem.ImageMessage,
            clickListener: ChatItemsListAdapter.OnItemClickListener
    ) {
        if (item.mediaUrl.isNotEmpty()) {
            loadImage(item.mediaUrl)
        } else {
            imageView.setImageDrawable(null)
            isImageLoadedSuccessfully = false
        }
        // The lambda captures this bind's item and listener and replaces the one set on a previous
        // bind.
        imageView.setOnClickListener { view ->
            handleImageClick(clickListener, item, view)
        }
    }

    // Before a successful load, a tap retries the download instead of forwarding the click; only a
    // loaded image reaches `onItemClicked`.
    private fun handleImageClick(
            clickListener: ChatItemsListAdapter.OnItemClickListener,
            item: SinchChatItem.ImageMessage,
            view: View
    ) {
        if (isImageLoadedSuccessfully) {
            clickListener.onItemClicked(item)
        } else {
            loadImage(item.mediaUrl)
        }
    }

    // Sends an asynchronous Coil request that draws into `imageView`. The listener keeps the
    // placeholder, badge and flag in step with the request's progress.
    private fun loadImage(mediaUrl: String) {
        val context = imageView.context
        // Coil's shared loader for this context, reused across requests rather than built per
        // call.
        val imageLoader = Coil.imageLoader(context)

        val request = ImageRequest.Builder(context).apply {
            data(mediaUrl)
            target(imageView)
            listener(
                object : ImageRequest.Listener {
                    // Resets the flag at the start, so a tap during a load retries instead of
                    // opening a half-loaded image, and shows the downloading text and spinner.
                    override fun onStart(request: ImageRequest) {
                        isImageLoadedSuccessfully = false
                        imagePlaceholder.visibility = View.VISIBLE
                        imagePlaceholder.text = context.getString(R.string.sinch_sdk_trying_to_download)

                        showLoading()
                    }

                    override fun onCancel(request: ImageRequest) {}

                    // The only place the flag turns true. It clears the badge and hides the
                    // placeholder now that the image covers the frame.
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        loadingStatusLayout.removeAllViews()
                        imagePlaceholder.visibility = View.GONE
                        isImageLoadedSuccessfully = true
                    }

                    // The placeholder stays visible from `onStart` with the failure text, and the
                    // spinner is replaced by the error icon; the next tap retries.
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        imagePlaceholder.text = context.getString(R.string.sinch_sdk_download_failed)
                        isImageLoadedSuccessfully = false

                        showError()
                    }
                }
            )
        }.build()

        // Returns at once; the listener callbacks above report the outcome later.
        imageLoader.enqueue(request)
    }

    // Clears the badge first, so it never holds more than one indicator.
    private fun showLoading() {
        loadingStatusLayout.removeAllViews()
        val progressBar =
                ProgressBar(context).apply {
                    // White so the spinner stands out against the frame's black background.
                    indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
                }
        loadingStatusLayout.addView(progressBar)
    }

    private fun showError() {
        loadingStatusLayout.removeAllViews()
        // A new local icon that shadows the `imageView` field; the message image itself is
        // unchanged.
        val imageView =
                AppCompatImageView(context).apply { setImageResource(R.drawable.sinch_sdk_ic_error) }
        loadingStatusLayout.addView(imageView)
    }
}

/**
 * A pixel width taken off the bubble width for the avatar, not converted from dp.
 */
private const val AVATAR_DIMENSION = 256

private const val TAG = "ImageMessageView"

/**
 * Width-to-height ratio of the bubble; the height is the width divided by this value.
 */
private const val IMAGE_ASPECT_RATIO = 1.6f
