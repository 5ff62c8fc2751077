/*
 * Renders a chat bubble for a shared location inside a rounded card. The card holds a static
 * osmdroid map with a marker, a title, a tappable location button, and a row with the time and the
 * delivery status. createContentView builds the view tree once and keeps the children in lateinit
 * fields. updateData must run after it to fill those children from a SinchChatItem.LocationMessage
 * and to set coordinates, which the button's click path reads. A click is debounced and then
 * either opens a geo: intent directly or passes the point to an optional advanced location
 * handler, whose callback decides whether that intent still opens.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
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
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchAdvancedLocationMessageResult
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchLocationMessageHandlerModel
import com.sinch.chat.sdk.SinchMessageState
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.getScreenWidth
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.conversationapi.type.Coordinates
import org.osmdroid.config.Configuration
import org.osmdroid.config.DefaultConfigurationProvider
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.threeten.bp.format.DateTimeFormatter

class LocationMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AvatarMessageView(context, attrs) {

    /**
     * Formats deliveryTime as 24-hour hours and minutes, for example 14:05. One instance is shared
     * by every bind of this view.
     */
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    // Time of the last handled button click, used to ignore repeated clicks within 500 ms
    private var clickDelayTime: Long = System.currentTimeMillis()
    private lateinit var statusTextView: AppCompatTextView

    private lateinit var mapView: MapView
    private lateinit var textContainerView: LinearLayout
    private lateinit var titleTextMessage: AppCompatTextView
    private lateinit var mapMessageView: FrameLayout

    private lateinit var locationMessageButton: Button

    /**
     * Assigned only in updateData, and read when the button is clicked, so a bind must happen
     * before any click.
     */
    private lateinit var coordinates: Coordinates

    private lateinit var locationMessageView: LinearLayout
    private lateinit var locationCardMessageView: CardView
    private lateinit var timeTextView: AppCompatTextView

    init {
        // Leaves 5 dp above and below each location item in the chat list.
        margins(top = 5.dpToPx, bottom = 5.dpToPx)
    }

    /**
     * Centers the map on the point at zoom level 18 and adds a marker overlay there. Both
     * coordinate values are converted to Double because GeoPoint takes doubles.
     */
    private fun addLocation(coordinates: Coordinates) {
        val latitude = coordinates.latitude.toDouble()
        val longitude = coordinates.longitude.toDouble()
        val geoPoint = GeoPoint(latitude, longitude)

        mapView.controller.setCenter(geoPoint)
        mapView.controller.setZoom(18.0)
        val startMarker = Marker(mapView).apply {
            position = geoPoint
            // An anchor of (0.5, 1.0) puts the bottom-center of the marker icon on the coordinate,
            // so the pin's tip marks the spot.
            setAnchor(0.5f, 1.0f)
        }
        mapView.overlays.add(startMarker)
    }

    @SuppressLint
    override fun createContentView(): View {
        titleTextMessage = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 8.dpToPx
            }
            // Uses SinchUI.chatTextFont when one is configured, otherwise the bundled Roboto font
            // resource.
            typeface(if (SinchUI.chatTextFont != null) SinchUI.chatTextFont!! else R.font.roboto)
            // Turns emails, phone numbers, web URLs and map addresses in the title into tappable
            // links.
            autoLinkMask = (Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.WEB_URLS or Linkify.MAP_ADDRESSES)
            setTextIsSelectable(true)
            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))

        }

        mapView = MapView(context).apply {
            // Sets a value on osmdroid's process-wide configuration, so it affects every MapView,
            // not only this one. The app's package name becomes the user agent sent with tile
            // requests.
            Configuration.getInstance().userAgentValue = context.packageName
            setTileProvider(MapTileProviderBasic(context))
            setMultiTouchControls(false)
            // The map is disabled, multitouch is off and the zoom buttons never show, so it acts
            // as a still preview rather than an interactive map.
            isEnabled = false
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        }

        locationMessageButton = Button(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 8.dpToPx
            }
            typeface(if (SinchUI.chatTextFont != null) SinchUI.chatTextFont!! else R.font.roboto)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            isAllCaps = true
            padding()

            val bg = MaterialShapeDrawable().apply {
                setShapeAppearanceModel(
                    ShapeAppearanceModel.builder()
                        .apply { setAllCornerSizes(10.dpToPx.toFloat()) }
                        .build()
                )
                setFillColor(ColorStateList.valueOf(context.getColor(R.color.sinch_sdk_background)))
            }

            background = bg

            // Draws the location icon at its intrinsic size to the left of the button label.
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.sinch_sdk_ic_location, 0, 0, 0)

            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))

            setOnClickListener {
                // Debounce rule: a click counts only if more than 500 ms have passed since the
                // last accepted one. For example, with an accepted click at t=1000, a click at
                // 1400 is ignored (gap 400) and a click at 1600 is accepted. clickDelayTime starts
                // at construction time, so clicks in the first 500 ms are ignored as well.
                if (System.currentTimeMillis() - clickDelayTime > 500) {
                    clickDelayTime = System.currentTimeMillis()

                    // With no locationMessageHandler registered, a click opens the geo intent. When
                    // one is set, the handler decides through its callback whether the geo intent is
                    // opened.
                    val advanceLocationMessageHandler =
                        SinchChatSDK.chat.advanced.locationMessageHandler

                    if (advanceLocationMessageHandler == null) {
                        showLocationDialog()
                        return@setOnClickListener
                    }

                    // The handler receives the context and a model holding the latitude, longitude
                    // and SDK options. The trailing lambda is its completion callback:
                    // NormalPropagation falls through to the default geo intent, and
                    // StopPropagation does nothing further.
                    advanceLocationMessageHandler.invoke(
                        context, SinchLocationMessageHandlerModel(
                            coordinates.latitude, coordinates.longitude,
                            SinchChatSDK.sinchChatOptions
                        )
                    ) { result ->
                        when (result) {
                            is SinchAdvancedLocationMessageResult.NormalPropagation -> {
                                showLocationDialog()
                            }

                            is SinchAdvancedLocationMessageResult.StopPropagation -> {}
                        }
                    }
                }
            }

            // Press feedback: ACTION_DOWN swaps in a highlight-colored background. ACTION_UP or
            // ACTION_CANCEL restores the normal background after SinchUI.highlightTimer
            // milliseconds, or after 2000 ms when that value is null. Returning false leaves the
            // event unconsumed, so the click listener above still runs.
            setOnTouchListener { view, motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        locationMessageButton.setTextColor(
                            this@LocationMessageView.context.getColor(R.color.sinch_sdk_general_text_color)
                        )
                        locationMessageButton.background = MaterialShapeDrawable().apply {
                            setShapeAppearanceModel(
                                ShapeAppearanceModel.builder()
                                    .apply { setAllCornerSizes(10.dpToPx.toFloat()) }
                                    .build()
                            )
                            setFillColor(
                                ColorStateList.valueOf(
                                    this@LocationMessageView.context.getColor(R.color.sinch_sdk_color_button_highlight)
                                )
                            )
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                locationMessageButton.setTextColor(
                                    this@LocationMessageView.context.getColor(R.color.sinch_sdk_general_text_color)
                                )
                                locationMessageButton.background = MaterialShapeDrawable().apply {
                                    setShapeAppearanceModel(
                                        ShapeAppearanceModel.builder()
                                            .apply { setAllCornerSizes(10.dpToPx.toFloat()) }
                                            .build()
                                    )
                                    setFillColor(
                                        ColorStateList.valueOf(
                                            this@LocationMessageView.context.getColor(R.color.sinch_sdk_background)
                                        )
                                    )
                                }
                            },
                            SinchUI.highlightTimer?.toLong() ?: 2_000
                        )
                    }
                }
                false
            }

        }

        // Shows the formatted delivery time in 10 sp text, using SinchUI.chatTimeDeliveredFont
        // when set.
        timeTextView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END or Gravity.END
            }
            textSize = 10f
            typeface(if (SinchUI.chatTimeDeliveredFont != null) SinchUI.chatTimeDeliveredFont!! else R.font.roboto)
        }

        textContainerView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            padding(8.dpToPx, 8.dpToPx, 8.dpToPx, 8.dpToPx)

            // The title sits above the location button in a padded column that goes below the map.
            addView(titleTextMessage)
            addView(locationMessageButton)
        }

        mapMessageView = FrameLayout(context).apply {
            // The frame is the computed width minus LOCATION_AVATAR_DIMENSION pixels, with the
            // computed height. On a 1080 px portrait screen the size is 777 × 485, so the frame is
            // 649 × 485 px.
            val size = calculateViewSize()
            layoutParams = LinearLayout.LayoutParams(
                (size.width - LOCATION_AVATAR_DIMENSION),
                size.height,
            )
            setBackgroundColor(context.getColor(R.color.design_default_color_primary))
            background = createMessageTextBackground(true)
            // This sets the gravity of the enclosing LocationMessageView, not of the frame, and
            // pins its content to the bottom.
            this@LocationMessageView.gravity = Gravity.BOTTOM
            removeAllViews()
            // The map fills the frame, and the frame's rounded background gives it its shape.
            addView(mapView)
        }

        statusTextView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END or Gravity.END
            }
            // Placeholder text. updateData later replaces it with an empty string and shows the
            // status only as an icon.
            text = context.getString(R.string.sinch_chat_sdk_status_sending)
            textSize = 10f
            margins(0, 0, 8, 0)
            typeface(if (SinchUI.statusFont != null) SinchUI.statusFont!! else R.font.roboto)
        }

        // Aligns the time and the status to the end of the row and centers them vertically.
        val timeContainerView = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END or Gravity.CENTER_VERTICAL

            addView(timeTextView)
            addView(statusTextView)
        }


        // Stacks map, text block and time row. updateData later sets this layout's rounded
        // background on each bind.
        locationMessageView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(mapMessageView)
            addView(textContainerView)
            addView(timeContainerView)
        }

        // The card rounds the whole bubble with a 12 dp corner radius.
        locationCardMessageView = CardView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            radius = 12.dpToPx.toFloat()
            addView(locationMessageView)
        }

        // The returned content is a vertical column, fixed at 220 dp wide, that wraps the card.
        return LinearLayout(context).apply {
            layoutParams =
                LayoutParams(220.dpToPx, LayoutParams.MATCH_PARENT)
            padding(0, 0, 0, 8)
            orientation = LinearLayout.VERTICAL
            addView(locationCardMessageView)
        }
    }

    /**
     * Derives the map size from screen width and orientation. Portrait uses 72% of the width and
     * landscape 43%, and the height follows the 1.6 aspect ratio. For example, 1080 px portrait
     * gives 777.6, truncated to 777, and a height of 777 / 1.6 = 485.6, truncated to 485. A 2000
     * px landscape width gives 860 × 537.
     */
    private fun calculateViewSize(): Size {
        val preferredWidth = getScreenWidth() * 0.72f
        val preferredWidthLandscape = getScreenWidth() * 0.43f
        val orientation = resources.configuration.orientation

        val width = if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            (preferredWidthLandscape).toInt()
        } else {
            preferredWidth.toInt()
        }

        val height = (width / LOCATION_IMAGE_ASPECT_RATIO).toInt()

        return Size(width, height)
    }

    private fun showLocationDialog() {
        // Puts the coordinates both in the geo path and in the q parameter, for example
        // geo:52.1,4.3?q=52.1,4.3, so the point goes to the viewing app as its location and as its
        // query.
        val uri: Uri = Uri.parse("geo:${coordinates.latitude},${coordinates.longitude}?q=${coordinates.latitude},${coordinates.longitude}")

        val intent = Intent(Intent.ACTION_VIEW, uri)

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app handles geo links, so there is nothing to open.
        }
    }

    /**
     * Rounds all four corners by 12 dp. The inbound flag picks the fill: each branch passes a
     * color resource and a SinchUI override to SinchUI.getColor, which chooses between them.
     */
    private fun createMessageTextBackground(inbound: Boolean): Drawable {
        return MaterialShapeDrawable().apply {
            setShapeAppearanceModel(
                ShapeAppearanceModel.builder()
                    .apply {
                        setTopLeftCornerSize(12.dpToPx.toFloat())
                        setTopRightCornerSize(12.dpToPx.toFloat())
                        setBottomRightCornerSize(12.dpToPx.toFloat())
                        setBottomLeftCornerSize(12.dpToPx.toFloat())
                    }
                    .build()
            )

            setFillColor(
                ColorStateList.valueOf(
                    if (inbound) {
                        SinchUI.getColor(
                            context,
                            R.color.sinch_sdk_incoming_message_background,
                            SinchUI.myMessageBackground
                        )
                    } else {
                        SinchUI.getColor(
                            context,
                            R.color.sinch_sdk_brand_secondary,
                            SinchUI.incomingMessageBackground
                        )
                    }
                )
            )
        }
    }

    /**
     * Binds one location item to the views made in createContentView, so it must run after that
     * method. It stores the coordinates for the click path, formats the time, sets the button
     * label and title, centers the map with a marker, then picks the status icon and which side
     * the bubble sits on.
     */
    fun updateData(item: SinchChatItem.LocationMessage) {
        coordinates = item.coordinates

        timeTextView.text = timeFormatter.format(item.deliveryTime)
        // Passes false, so the bubble takes the fill from the else branch of
        // createMessageTextBackground.
        locationMessageView.background = createMessageTextBackground(false)
        locationMessageButton.text = item.label
        titleTextMessage.text = item.title

        addLocation(item.coordinates)

        setAvatarLetterOrDefault(item.senderName)

        // States other than SENT clear the compound drawable from the previous bind.
        when (item.status) {
            SinchMessageState.SENT -> {
                val drawable =
                    context.resources.getDrawable(R.drawable.sinch_chat_ic_sent_status)
                // The sent icon gets a fixed 60×60 px bounds and 8 px padding, and is drawn to the
                // right of the status text.
                drawable.setBounds(0, 0, 60, 60)
                statusTextView.compoundDrawablePadding = 8
                statusTextView.setCompoundDrawables(null, null, drawable, null)
            }

            SinchMessageState.SENDING -> {
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            else -> statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The status text is always cleared, so only the icon, or nothing, shows the state.
        statusTextView.text = ""

        // A null or empty senderName marks an outgoing message: the status is shown, the row
        // aligns right and the avatar is hidden. A named sender aligns left, hides the status and
        // sets the avatar letter.
        if (item.senderName.isNullOrEmpty()) {
            statusTextView.visibility = VISIBLE
            setGravity(Gravity.RIGHT)
            setAvatarVisibility(false)
        } else {
            statusTextView.visibility = GONE
            setGravity(Gravity.LEFT)
            setAvatarLetterOrDefault(item.senderName)
        }
    }
}
