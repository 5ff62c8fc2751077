/*
 * Renders an incoming message as a rounded bubble next to an avatar, holding a title, one button
 * per choice and a delivery time. createContentView builds the title, time and container views and
 * stores them in lateinit fields, so it must have run before updateData, which fills them in and
 * calls setupUI. setupUI clears the container and refills it each time, so a reused view never
 * keeps old buttons. Text choices report to the click listener, while call, location and URL
 * choices start an activity. One shared timestamp debounces clicks across all buttons of the view.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.screenWidth
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.conversationapi.type.Choice
import org.threeten.bp.format.DateTimeFormatter

/**
 * The avatar part comes from AvatarMessageView; updateData only passes it the sender name.
 */
class ChoiceMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AvatarMessageView(context, attrs) {

    /**
     * Created in createContentView and added back as the first child on every setupUI run.
     */
    private lateinit var titleTextMessage: AppCompatTextView
    private lateinit var textContainerView: LinearLayout
    private lateinit var timeTextView: AppCompatTextView

    /**
     * A 24-hour clock with no date, so a delivery at 2:05 PM shows as 14:05.
     */
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * Set at construction time, so taps within 500 ms of the view being built are ignored. It is
     * shared by every button in this view, so a tap on one button also blocks taps on the others
     * for that time.
     */
    private var clickDelayTime : Long = System.currentTimeMillis()

    init {
        // Adds 5 dp of space above and below each message row.
        margins(top = 5.getDpToPx(), bottom = 5.getDpToPx())
    }

    // Calculate view dimensions based on screen orientation
    private fun calculateViewSize(): Size {
        val detectedOrientation = this.resources.configuration.orientation
        val isLandscape = detectedOrientation == Configuration.ORIENTATION_LANDSCAPE
        // The bubble takes 43% of the screen width in landscape and 72% in portrait.
        val multiplier = if (isLandscape) {
            .43f
        } else {
            .72f
        }
        // toInt truncates: a 1080 px portrait screen gives 777.6, so 777. The height is then 777 /
        // 1.6 = 485. Only the width is used in createContentView.
        val cellWidth = (screenWidth * multiplier).toInt()
        val cellHeight = (cellWidth / IMAGE_ASPECT_RATIO).toInt()
        return Size(cellWidth, cellHeight)
    }

    // Create background drawable for the message container
    private fun createMessageTextBackground(): Drawable {

        return MaterialShapeDrawable().apply {
            // All four corners share the same 12 dp radius.
            val leftRadius = 12.getDpToPx()
            val topRadius = 12.getDpToPx()
            val rightRadius = 12.getDpToPx()
            val bottomRadius = 12.getDpToPx()
            this.shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCornerSize(leftRadius.toFloat())
                .setTopRightCornerSize(topRadius.toFloat())
                .setBottomRightCornerSize(rightRadius.toFloat())
                .setBottomLeftCornerSize(bottomRadius.toFloat())
                .build()
            // SinchUI.getColor picks the colour from the resource and the
            // SinchUI.incomingMessageBackground setting.
            fillColor = ColorStateList.valueOf(
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_incoming_message_background,
                    SinchUI.incomingMessageBackground
                )
            )
        }
    }

    /**
     * Carries no lint IDs.
     */
    @SuppressLint
    private fun setupUI(
        message: SinchChatItem.ChoicesMessage,
        listener: ChatItemsListAdapter.OnItemClickListener
    ) {

        // Initialize the container
        textContainerView.run {
            // Clearing first keeps the child order title, buttons, time on every rebind, instead
            // of piling new buttons under old ones.
            removeAllViews()
            addView(titleTextMessage)
        }

        // Create and configure buttons dynamically
        message.choices.forEach { choice ->

            val buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
            val buttonHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            // Each button fills the bubble width and leaves an 8 dp gap below it.
            val lp = LinearLayout.LayoutParams(buttonWidth, buttonHeight)
            lp.bottomMargin = 8.getDpToPx()

            val button = AppCompatButton(context, null).apply {
                // Set layout parameters
                layoutParams = lp
                // Uses the configured chat font, or Roboto when none is set.
                typeface(SinchUI.chatTextFont ?: R.font.roboto)
                textAlignment = TEXT_ALIGNMENT_CENTER
                setTextColor(context.getColor(R.color.sinch_sdk_button_text_color))
                isAllCaps = true
                padding()
                // The resting look is a fill with 10 dp corners in the SDK background colour. The
                // release handler rebuilds this same look.
                background = MaterialShapeDrawable().apply {
                    this.shapeAppearanceModel = ShapeAppearanceModel()
                        .toBuilder()
                        .setAllCornerSizes(10.getDpToPx().toFloat())
                        .build()
                    fillColor = ColorStateList.valueOf(
                        context.getColor(
                            R.color.sinch_sdk_background
                        )
                    )
                }
                // This later call sets the resting text colour, which the touch handler also
                // restores.
                setTextColor(context.getColor( R.color.sinch_sdk_general_text_color))
                // Set listener for button press effects
                setOnTouchListener { _, eventMotion ->
                    when (eventMotion.action) {
                        MotionEvent.ACTION_DOWN -> {
                            setTextColor(
                                this@ChoiceMessageView.context.getColor(
                                    R.color.sinch_sdk_general_text_color
                                )
                            )
                            background = MaterialShapeDrawable().apply {
                                this.shapeAppearanceModel = ShapeAppearanceModel()
                                    .toBuilder()
                                    .setAllCornerSizes(10.getDpToPx().toFloat())
                                    .build()
                                fillColor = ColorStateList.valueOf(
                                    this@ChoiceMessageView.context.getColor(
                                        R.color.sinch_sdk_color_button_highlight
                                    )
                                )
                            }
                        }
                        // Each release posts to a new main-thread Handler. The delay is
                        // SinchUI.highlightTimer in milliseconds, or 2000 when that is null.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            // Reset button appearance after the highlight delay
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    setTextColor(
                                        this@ChoiceMessageView.context.getColor(
                                            R.color.sinch_sdk_general_text_color
                                        )
                                    )
                                    background = MaterialShapeDrawable().apply {
                                        this.shapeAppearanceModel = ShapeAppearanceModel()
                                            .toBuilder()
                                            .setAllCornerSizes(10.getDpToPx().toFloat())
                                            .build()
                                        fillColor = ColorStateList.valueOf(
                                            this@ChoiceMessageView.context.getColor(
                                                R.color.sinch_sdk_background
                                            )
                                        )
                                    }
                                },
                                SinchUI.highlightTimer ?: 2000L
                            )
                        }
                    }
                    // Returning false leaves the event unconsumed, so the button still receives
                    // the click and runs its click listener.
                    false
                }
            }
            // Elements that are not a Choice, or whose case is none of the four handled, still get
            // a button, but it has no text and no click action.
            when (choice) {
                is Choice -> {
                    when (choice.choiceCase) {
                        Choice.ChoiceCase.TEXT_MESSAGE -> {
                            button.text = choice.textMessage.text

                            button.setOnClickListener {
                                // A click counts only if more than 500 ms have passed since the
                                // last accepted one. With a stamp of 1000, a click at 1400 (400
                                // ms) is dropped, and one at 1501 passes and moves the stamp.
                                // Dropped clicks leave the stamp unchanged.
                                if (System.currentTimeMillis() - clickDelayTime > CLICK_DEBOUNCE_DURATION) {
                                    clickDelayTime = System.currentTimeMillis()
                                    // Reports the choice text, its postback data and the message
                                    // entry ID to the adapter's listener.
                                    listener.onItemClicked(
                                        choice.textMessage.text,
                                        choice.postbackData,
                                        message.entryID
                                    )
                                }
                            }
                        }
                        Choice.ChoiceCase.CALL_MESSAGE -> {
                            button.text = choice.callMessage.title

                            button.setOnClickListener {
                                if (System.currentTimeMillis() - clickDelayTime > CLICK_DEBOUNCE_DURATION) {
                                    clickDelayTime = System.currentTimeMillis()
                                    try {
                                        // ACTION_DIAL only opens the dialer with the number filled
                                        // in; it does not place the call. If no app handles it,
                                        // the catch block lets the tap do nothing.
                                        context.startActivity(
                                            Intent(
                                                Intent.ACTION_DIAL,
                                                Uri.parse("tel:${choice.callMessage.phoneNumber}")
                                            )
                                        )
                                    } catch (e: ActivityNotFoundException) {
                                        // No installed app handles this number.
                                    }
                                }
                            }
                        }
                        Choice.ChoiceCase.LOCATION_MESSAGE -> {
                            button.text = choice.locationMessage.title

                            button.setOnClickListener {
                                if (System.currentTimeMillis() - clickDelayTime > CLICK_DEBOUNCE_DURATION) {
                                    clickDelayTime = System.currentTimeMillis()
                                    val coordinates = choice.locationMessage.coordinates
                                    val latitude = coordinates.latitude
                                    val longitude = coordinates.longitude
                                    // Builds a geo URI that repeats the coordinates as the query,
                                    // so maps apps drop a pin. Latitude 59.3 and longitude 18.0
                                    // give geo:59.3,18.0?q=59.3,18.0.
                                    val urlBuilder = buildString {
                                        append("geo:")
                                        append(latitude)
                                        append(",")
                                        append(longitude)
                                        append("?q=")
                                        append(latitude)
                                        append(",")
                                        append(longitude)
                                    }
                                    try {
                                        context.startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(urlBuilder)
                                            )
                                        )
                                    } catch (e: ActivityNotFoundException) {
                                        // No installed app handles this location.
                                    }
                                }
                            }
                        }
                        Choice.ChoiceCase.URL_MESSAGE -> {
                            button.text = choice.urlMessage.title

                            button.setOnClickListener {
                                if (System.currentTimeMillis() - clickDelayTime > CLICK_DEBOUNCE_DURATION) {
                                    clickDelayTime = System.currentTimeMillis()
                                    try {
                                        // The URL is parsed as given, with no scheme added. If no
                                        // app handles it, the tap does nothing.
                                        context.startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(choice.urlMessage.url)
                                            )
                                        )
                                    } catch (e: ActivityNotFoundException) {
                                        // No installed app handles this link.
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
                else -> { }
            }
            // Add button to container
            textContainerView.run { addView(button) }
        }

        // Add timestamp to the container
        textContainerView.run {
            // The time goes last, below all the buttons, and the bubble background is set after
            // the children are in place.
            addView(timeTextView)
            // Apply container background
            background = createMessageTextBackground()
            // Requests a redraw so the new children and background show.
            invalidate()
        }
    }

    override fun createContentView(): View {

        // Links of every Linkify type in the title become tappable, and its text can be selected.
        titleTextMessage = AppCompatTextView(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { it.bottomMargin = 8.getDpToPx() }
            // Typeface
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            // Set LinkMask
            autoLinkMask = Linkify.ALL
            // Set selectable mode
            setTextIsSelectable(true)
            // Set color
            setTextColor(
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_general_text_color,
                    SinchUI.incomingMessageTextColor
                )
            )
        }
        // Initialize and configure the timestamp text view
        timeTextView = AppCompatTextView(context, null).apply {
            // END gravity pins the time to the trailing edge of the vertical container.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { lp ->
                lp.gravity = Gravity.END
            }
            // Ten scaled pixels, smaller than the message text.
            textSize = 10f
            typeface(SinchUI.chatTimeDeliveredFont ?: R.font.roboto)
        }

        // Create the vertical LinearLayout to hold the content
        // Initialize and configure the text container
        textContainerView = LinearLayout(context).apply {
            // AVATAR_DIMENSION is subtracted as raw pixels, not dp. With a 777 px cell, the
            // container is 777 - 156 = 621 px wide.
            val screenSize = calculateViewSize()
            orientation = LinearLayout.VERTICAL
            val layoutWidth = screenSize.width - AVATAR_DIMENSION
            // The inner params are copied into new LinearLayout params of the same width and
            // height.
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams(
                layoutWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            padding(8.getDpToPx(), 8.getDpToPx(), 8.getDpToPx(), 8.getDpToPx())
        }

        // The container is the content view; title, buttons and time are only added to it in
        // setupUI.
        return textContainerView
    }

    // Update view with chat item data
    fun updateData(
        item: SinchChatItem.ChoicesMessage,
        listener: ChatItemsListAdapter.OnItemClickListener
    ) {
        // Delivery time becomes hours and minutes, such as 09:30.
        timeTextView.text = timeFormatter.format(item.deliveryTime)
        titleTextMessage.text = item.text
        // Runs after the title text is set, and rebuilds the buttons for this item with this
        // listener.
        setupUI(item, listener)
        // Hands the sender name to AvatarMessageView, which shows a letter or a default avatar.
        setAvatarLetterOrDefault(item.senderName)
    }
}

/**
 * Used in calculateViewSize to derive the height from the width.
 */
private const val IMAGE_ASPECT_RATIO = 1.6f

private const val AVATAR_DIMENSION = 156
/**
 * Public, unlike the two constants above, and measured in milliseconds.
 */
const val CLICK_DEBOUNCE_DURATION = 500
