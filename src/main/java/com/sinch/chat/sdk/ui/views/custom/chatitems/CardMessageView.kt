/*
 * Chat row for a rich card: a Coil-loaded image, a bold title, a description, one button per
 * choice and the delivery time, on a rounded bubble. updateData sets the texts and calls setupUI,
 * which starts the image load, rebuilds the container's children and wires the buttons. The image
 * request's listener drives the placeholder text and isImageLoadedSuccessfully, which together
 * decide what a placeholder tap does. Call, location and URL buttons open external activities,
 * throttled through one shared timestamp.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import coil.imageLoader
import coil.request.ImageRequest
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.compoundDrawable
import com.sinch.chat.sdk.extensions.getScreenWidth
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.conversationapi.type.Choice

import kotlin.jvm.JvmOverloads

import org.threeten.bp.format.DateTimeFormatter

private const val AVATAR_DIMENSION = 156
private const val IMAGE_ASPECT_RATIO = 1.6f

class CardMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AvatarMessageView(context, attrs) {
    /**
     * Shared by all buttons of this view and starting at creation time, so taps within 500 ms of
     * creation or of the last accepted tap are ignored.
     */
    private var clickDelayTime: Long = System.currentTimeMillis()
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    private lateinit var loadingStatusLayout: LinearLayout
    private lateinit var titleTextMessage: AppCompatTextView
    private lateinit var descriptionTextMessage: AppCompatTextView
    private lateinit var cardMessageContainerView: LinearLayout
    private lateinit var imagePlaceholder: AppCompatTextView
    private lateinit var imageView: ShapeableImageView
    /**
     * Decides whether a placeholder tap opens the item or retries the download; written only by
     * the image request listener.
     */
    private var isImageLoadedSuccessfully = false
    private lateinit var timeTextView: AppCompatTextView

    init {
        margins(top = 5.dpToPx, bottom = 5.dpToPx)
    }

    /**
     * Example: portrait on a 1080 px screen gives 777 by 485; only the width is used, in
     * createContentView.
     */
    private fun calculateViewSize(): Size {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val width = (getScreenWidth() * 0.43f).toInt()
            Size(width, (width / 1.6f).toInt())
        } else {
            val width = (getScreenWidth() * 0.72f).toInt()
            Size(width, (width / 1.6f).toInt())
        }
    }

    /**
     * All four corners are 12dp and the fill always uses the incoming-message color or its SinchUI
     * override, whoever sent the card.
     */
    private fun createMessageTextBackground(): Drawable {
        val background = MaterialShapeDrawable()
        val cornerTopLeftRadius = 12.dpToPx.toFloat()
        val cornerTopRightRadius = 12.dpToPx.toFloat()
        val cornerBottomRightRadius = 12.dpToPx.toFloat()
        val cornerBottomLeftRadius = 12.dpToPx.toFloat()
        background.shapeAppearanceModel =
            ShapeAppearanceModel.builder().setTopLeftCornerSize(cornerTopLeftRadius).setTopRightCornerSize(cornerTopRightRadius).setBottomRightCornerSize(cornerBottomRightRadius).setBottomLeftCornerSize(cornerBottomLeftRadius).build()
        background.fillColor =
            ColorStateList.valueOf(
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_incoming_message_background,
                    SinchUI.incomingMessageBackground
                )
            )
        return background
    }

    @SuppressLint("all")
    private fun setupUI(item: SinchChatItem.CardMessage, onItemClickListener: ChatItemsListAdapter.OnItemClickListener) {
        // The load starts before the children are rebuilt; the listener updates the placeholder
        // whenever it reports.
        loadImage(item.mediaMessage.url)
        // Before a successful load, a placeholder tap retries the download instead of opening the
        // item.
        imagePlaceholder.setOnClickListener{
            if (isImageLoadedSuccessfully)
                onItemClickListener.onItemClicked(item)
            else
                loadImage(item.mediaMessage.url)
        }
        imageView.setOnClickListener{
            onItemClickListener.onItemClicked(item)
        }
        // Rebuilt on every bind in a fixed order (image, placeholder, title, description, one
        // button per choice, time), so a recycled view never keeps the previous item's buttons.
        cardMessageContainerView.removeAllViews()
        cardMessageContainerView.addView(imageView)
        cardMessageContainerView.addView(imagePlaceholder)
        cardMessageContainerView.addView(titleTextMessage)
        cardMessageContainerView.addView(descriptionTextMessage)
        item.choices.forEach { choice ->
            val button = AppCompatButton(context)
            // Full-width buttons with 8dp below each.
            button.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 8.dpToPx
            }
            button.typeface(
                SinchUI.chatTextFont ?: R.font.roboto
            )
            button.textAlignment = View.TEXT_ALIGNMENT_CENTER
            button.setTextColor(context.getColor(R.color.sinch_sdk_button_text_color))
            button.isAllCaps = true
            // Initial highlight drawable; the first release replaces it for good with the reset
            // style.
            button.background = context.getDrawable(R.drawable.sinch_chat_sdk_button_highlight)
            button.setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
            // Local to this button: replaces the highlight with a rounded fill in the plain
            // background color.
            fun resetButtonStyle() {
                button.setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
                val background = MaterialShapeDrawable()
                background.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(10.dpToPx.toFloat())
                    .build()
                background.fillColor =
                    ColorStateList.valueOf(context.getColor(R.color.sinch_sdk_background))
                button.background = background
            }
            // A press shows the highlight fill; release or cancel schedules the reset after
            // SinchUI.highlightTimer, or 2000 ms when that is null.
            button.setOnTouchListener{ _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        button.setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
                        val background = MaterialShapeDrawable()
                        background.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(10.dpToPx.toFloat())
                            .build()
                        background.fillColor =
                            ColorStateList.valueOf(context.getColor(R.color.sinch_sdk_color_button_highlight))
                        button.background = background
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Each release posts a new delayed reset on the main looper; earlier ones
                        // are not cancelled.
                        Handler(Looper.getMainLooper()).postDelayed({ resetButtonStyle() }, SinchUI.highlightTimer ?: 2000L)
                    }
                }
                // Returning false leaves the event unconsumed, so the button's click listener
                // still fires.
                false
            }
            // Elements that are not a Choice get a button with no text and no action.
            when (choice) {
                is Choice -> {
                    when (choice.choiceCase) {
                        // Text choices only get a label; no click listener is set for them here.
                        Choice.ChoiceCase.TEXT_MESSAGE -> button.text = choice.textMessage.text
                        Choice.ChoiceCase.CALL_MESSAGE -> {
                            button.text = choice.callMessage.title
                            button.setOnClickListener {
                                // Throttle: after an accepted tap at time t, a tap at t+300 ms is
                                // ignored and one at t+600 ms is accepted.
                                if (System.currentTimeMillis() - clickDelayTime > 500) {
                                    clickDelayTime = System.currentTimeMillis()
                                    // If no installed app handles the intent, nothing is
                                    // opened.
                                    val intent = Intent(
                                        Intent.ACTION_DIAL,
                                        Uri.parse("tel:${choice.callMessage.phoneNumber}")
                                    )
                                    startActivitySafely(intent)
                                }
                            }
                        }
                        Choice.ChoiceCase.LOCATION_MESSAGE -> {
                            button.text = choice.locationMessage.title
                            button.setOnClickListener {
                                if (System.currentTimeMillis() - clickDelayTime > 500) {
                                    clickDelayTime = System.currentTimeMillis()
                                    // Example: latitude 1.5 and longitude 2.5 give
                                    // "geo:1.5,2.5?q=1.5,2.5", the same point as position and as
                                    // query.
                                    val uri =
                                        "geo:${(choice.locationMessage.coordinates.latitude)},${choice.locationMessage.coordinates.longitude}?q=${(choice.locationMessage.coordinates.latitude)},${choice.locationMessage.coordinates.longitude}"
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                    startActivitySafely(intent)
                                }
                            }
                        }
                        Choice.ChoiceCase.URL_MESSAGE -> {
                            button.text = choice.urlMessage.title
                            button.setOnClickListener {
                                if (System.currentTimeMillis() - clickDelayTime > 500) {
                                    clickDelayTime = System.currentTimeMillis()
                                    // The URL is parsed as given, with no scheme added or checked.
                                    val intent =
                                        Intent(Intent.ACTION_VIEW, Uri.parse(choice.urlMessage.url))
                                    startActivitySafely(intent)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            cardMessageContainerView.addView(button)
        }
        cardMessageContainerView.addView(timeTextView)
        cardMessageContainerView.background = createMessageTextBackground()
    }

    /**
     * Replaces whatever loadingStatusLayout holds with the error icon; showLoading does the same
     * with a white spinner.
     */
    private fun showError() {
        loadingStatusLayout.removeAllViews()
        val errorView = AppCompatImageView(context)
        errorView.setImageResource(R.drawable.sinch_sdk_ic_error)
        loadingStatusLayout.addView(errorView)
    }

    private fun showLoading() {
        loadingStatusLayout.removeAllViews()
        val progressView = ProgressBar(context)
        progressView.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        loadingStatusLayout.addView(progressView)
    }

    /**
     * Only ActivityNotFoundException is caught and logged; any other exception from startActivity
     * propagates.
     */
    private fun startActivitySafely(intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("CardMessageView", "No app handles ${intent.action}", e)
        }
    }

    /**
     * Runs from the AvatarMessageView init, before this class's initializers, so clickDelayTime,
     * timeFormatter and isImageLoadedSuccessfully get their values only afterwards; this method
     * only creates the lateinit views.
     */
    override fun createContentView(): View {
        loadingStatusLayout = LinearLayout(context)
        // Full width, 150dp high and center-cropped; the Coil request draws into it.
        imageView = ShapeableImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 150.dpToPx
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Shows the placeholder icon above a status text that the image listener sets.
        imagePlaceholder = AppCompatTextView(context).apply {
            textSize = 10f
            typeface(
                SinchUI.chatTextFont ?: R.font.roboto
            )
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
            compoundDrawable(
                top = R.drawable.sinch_sdk_image_placeholder
            )
            compoundDrawablePadding = 12.dpToPx
            padding(start = 20.dpToPx, end = 20.dpToPx)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        titleTextMessage = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 2.dpToPx
            }
            typeface(
                SinchUI.chatTextFont ?: R.font.roboto
            )
            // Links are auto-detected with Linkify.ALL and the text is selectable.
            autoLinkMask = Linkify.ALL
            // Applies bold on top of whichever font typeface() set just before.
            setTypeface(this.typeface, Typeface.BOLD)
            setTextIsSelectable(true)
            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
        }
        descriptionTextMessage = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 8.dpToPx
            }
            typeface(
                SinchUI.chatTextFont ?: R.font.roboto
            )
            autoLinkMask = Linkify.ALL
            setTextIsSelectable(true)
            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
        }
        timeTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
            textSize = 10f
            typeface(
                SinchUI.chatTimeDeliveredFont ?: R.font.roboto
            )
        }
        // Size depends on the orientation when the view is created; createContentView runs once,
        // so rotating later does not resize an existing view.
        val viewSize = calculateViewSize()
        cardMessageContainerView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams(viewSize.width - 156, LayoutParams.WRAP_CONTENT)
            )
            padding(8.dpToPx, 8.dpToPx, 8.dpToPx, 8.dpToPx)
            removeAllViews()
        }
        return cardMessageContainerView
    }

    /**
     * Each call enqueues a new request on the context's shared Coil ImageLoader; enqueue returns
     * at once and the listener below reports start, success, error or cancel.
     */
    fun loadImage(url: String) {
        // Get the shared ImageLoader
        val imageLoader = imageView.context.imageLoader

        // Create the Coil request
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .listener(object : ImageRequest.Listener {
                // Cancel is only logged; placeholder and flag stay as onStart left them.
                override fun onCancel(request: ImageRequest) {
                    Log.d("cancel", "cancel")
                }

                // After a failure the placeholder shows the failed text and the flag stays false,
                // so the next placeholder tap retries.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    Log.e("error", request.toString())
                    imagePlaceholder.text =
                        context.getString(R.string.sinch_sdk_download_failed)
                    isImageLoadedSuccessfully = false
                    showError()
                }

                // Every attempt, including a retry, first clears the flag and shows the
                // placeholder with the downloading text.
                override fun onStart(request: ImageRequest) {
                    isImageLoadedSuccessfully = false
                    imagePlaceholder.visibility = View.VISIBLE
                    imagePlaceholder.text =
                        context.getString(R.string.sinch_sdk_trying_to_download)
                }

                // After success the placeholder hides and taps on the image open the item.
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    imagePlaceholder.visibility = View.GONE
                    isImageLoadedSuccessfully = true
                }
            })
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * Texts are set before setupUI re-adds the same title and description views; setupUI starts
     * the image load, and the avatar comes last.
     */
    fun updateData(item: SinchChatItem.CardMessage, listener: ChatItemsListAdapter.OnItemClickListener) {
        // deliveryTime is shown as 24-hour HH:mm.
        timeTextView.text = timeFormatter.format(item.deliveryTime)
        titleTextMessage.text = item.text
        descriptionTextMessage.text = item.description
        setupUI(item, listener)
        setAvatarLetterOrDefault(item.senderName)
    }
}
