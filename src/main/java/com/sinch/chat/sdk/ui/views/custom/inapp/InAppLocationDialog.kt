/*
 * Shows a location message in a dialog as a static map with a pin, the message title, a button
 * that hands the coordinates to an external map app, and a dismiss button. onCreate builds the
 * whole view tree in code, sets it as the content view, and only then calls setupUI. setupUI casts
 * the message to LocationMessage, fills the texts, stores the coordinates and calls addLocation to
 * center the map and drop the marker. The coordinates field is shared state: setupUI writes it and
 * the label button's click listener reads it, so setupUI has to finish before any click.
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
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.conversationapi.type.Coordinates
import com.sinch.conversationapi.type.LocationMessage
import org.osmdroid.config.Configuration
import org.osmdroid.config.DefaultConfigurationProvider
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * The message parameter is typed Any, but setupUI casts it to LocationMessage, so any other object
 * throws ClassCastException when the dialog is created.
 */
class InAppLocationDialog(val appContext: Context, val message: Any) :
    Dialog(appContext) {

    private lateinit var locationMessageView: LinearLayout
    private lateinit var locationCardMessageView: CardView
    private lateinit var closeDialogLinearLayout: LinearLayout
    private lateinit var closeDialogImageView: ImageView
    private lateinit var textContainerView: LinearLayout
    private lateinit var locationMessageButton: Button
    private lateinit var closeDialogFrameLayout: FrameLayout
    private lateinit var closeButton: Button
    private lateinit var mapMessageView: FrameLayout
    private lateinit var mapView: MapView
    /**
     * Written once in setupUI and read later by the label button's click listener to build the geo
     * URI.
     */
    private lateinit var coordinates: Coordinates
    private lateinit var titleTextMessage: AppCompatTextView

    init {
        // Lets the back key dismiss the dialog, in addition to the two explicit close controls
        // built in onCreate.
        setCancelable(true)
    }

    private fun addLocation(coordinates: Coordinates) {

        val startPoint = GeoPoint(coordinates.latitude.toDouble(), coordinates.longitude.toDouble())


        mapView.controller.setCenter(startPoint)
        // Zoom 18 is a close, street-level view in osmdroid's scale, where higher numbers zoom in
        // further.
        mapView.controller.setZoom(18.0)

        // Create a pin marker
        val pinMarker = Marker(mapView)
        pinMarker.position = startPoint
        // Anchoring at horizontal center (0.5) and bottom edge (1) puts the tip of the pin icon
        // exactly on the point instead of the icon's middle.
        pinMarker.setAnchor(0.5f, 1f)

        // Each call adds another marker; it runs once per onCreate through setupUI.
        mapView.overlays.add(pinMarker)
    }

    /**
     * Builds a fill with all four corners rounded to 12dp; isIncoming only picks the fill color,
     * and this class calls it only with true.
     */
    private fun createMessageTextBackground(isIncoming: Boolean): Drawable {
        return MaterialShapeDrawable().apply {
            val messageCornersRadiusPx = 12.dpToPx.toFloat()

            shapeAppearanceModel = ShapeAppearanceModel.builder().setTopLeftCornerSize(messageCornersRadiusPx).setTopRightCornerSize(messageCornersRadiusPx).setBottomRightCornerSize(messageCornersRadiusPx).setBottomLeftCornerSize(messageCornersRadiusPx)
                .build()

            // Inside this apply block, context resolves to the dialog's context, used to look up
            // the color resource.
            setFillColor(
                ColorStateList.valueOf(
                    context.getColor(
                        if (isIncoming) {
                            R.color.sinch_sdk_incoming_message_background
                        } else {
                            R.color.sinch_sdk_brand_secondary
                        }
                    )
                )
            )
        }
    }


    /**
     * Requires every view from onCreate to exist, because it writes into the title view and the
     * label button and draws on mapView.
     */
    private fun setupUI() {
        // get message data

        val locationMessageData = message as LocationMessage

        val titleText: String? = locationMessageData.title
        val labelText: String? = locationMessageData.label
        // Must be assigned before the label button can be tapped, because the click listener reads
        // this field.
        coordinates = locationMessageData.coordinates

        // insert into views
        locationMessageButton.text = labelText
        // A null title sets the TextView's text to null, which Android shows as empty.
        titleTextMessage.text = titleText

        // Runs after mapView has been created in onCreate, so the controller and overlay list are
        // ready.
        addLocation(coordinates)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to come before setContentView at the end of onCreate, because Android rejects window
        // feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE) //will hide the title

        // A transparent window background lets the CardView's rounded corners show, instead of a
        // rectangular frame behind them.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        titleTextMessage = AppCompatTextView(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 8.dpToPx
                marginStart = 16.dpToPx
                marginEnd = 16.dpToPx
                topMargin = 24.dpToPx
            }
            // Falls back to the bundled Roboto font when SinchUI.chatTextFont is null.
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            textSize = 20F
            // Linkify.ALL turns web addresses, email addresses, phone numbers and map addresses in
            // the title into tappable links.
            autoLinkMask = Linkify.ALL
            setTextIsSelectable(true)
            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))

        }

        mapView = MapView(context).apply {
            // Tile servers used by osmdroid expect an identifying user agent, so the app's package
            // name is used.
            Configuration.getInstance().userAgentValue = (context).packageName

            setTileProvider(MapTileProviderBasic((context)))
            setMultiTouchControls(false) // disable pinch to zoom
            setEnabled(false) //disable user interactions

            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)     //Disable display zoom controls

        }

        // The label button shows the message label with a location icon on its left and opens the
        // location in an external map app.
        locationMessageButton = Button(context).apply {

            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 32.dpToPx
                marginStart = 32.dpToPx
                marginEnd = 32.dpToPx
                bottomMargin = 16.dpToPx
            }

            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            isAllCaps = true
            padding()
            val outerMaterialShape = MaterialShapeDrawable()
            val shapeModel = ShapeAppearanceModel.builder().setAllCornerSizes(10.dpToPx.toFloat()).build()
            outerMaterialShape.shapeAppearanceModel = shapeModel
            val outerColor = context.getColor(R.color.sinch_sdk_background)
            outerMaterialShape.setFillColor(ColorStateList.valueOf(outerColor))
            background = outerMaterialShape
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.sinch_sdk_ic_location, 0, 0, 0)
            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))

            setOnClickListener {
                // Both the path and the q parameter carry the same pair, so map apps center on it
                // and also drop a pin; for example, latitude 59.33 and longitude 18.06 give
                // geo:59.33,18.06?q=59.33,18.06.
                val gmmIntentUri = Uri.parse("geo:${coordinates.latitude},${coordinates.longitude}?" + "q=${coordinates.latitude},${coordinates.longitude}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                try {
                    context.startActivity(mapIntent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles geo links, so there is nothing to open.
                }
            }
        }

        // A vertical column holding the title and then the label button, placed below the map.
        textContainerView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply { topMargin = 24.dpToPx }

        }

        textContainerView.addView(titleTextMessage)
        textContainerView.addView(locationMessageButton)


        // A full-width strip with a fixed height of 200dp that frames the map.
        mapMessageView = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 200.dpToPx
            )
            setBackgroundColor(context.getColor(R.color.design_default_color_primary))
            // This rounded background replaces the plain color set on the line above, so the strip
            // ends up with 12dp corners in the incoming-message color.
            background = createMessageTextBackground(true)
            removeAllViews()
            addView(mapView)
        }

        // A full-width button 36dp tall at the bottom of the dialog that closes it.
        closeButton = Button(context).apply {

            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 36.dpToPx
            ).apply {
                bottomMargin = 32.dpToPx
                marginStart = 32.dpToPx
                marginEnd = 32.dpToPx
            }

            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(context.getColor(R.color.sinch_sdk_button_text_color))
            isAllCaps = true
            padding()
            val outerMaterialShape = MaterialShapeDrawable()
            val shapeModel = ShapeAppearanceModel.builder().setAllCornerSizes(10.dpToPx.toFloat()).build()
            outerMaterialShape.shapeAppearanceModel = shapeModel
            val outerColor = context.getColor(R.color.sinch_sdk_background)
            outerMaterialShape.setFillColor(ColorStateList.valueOf(outerColor))
            background = outerMaterialShape
            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
            // The caption comes from a string resource, so it follows the app's locale.
            text = context.getString(R.string.sinch_sdk_dialog_maybe_later)

            setOnClickListener {
                dismiss()
            }

        }


        // The dialog's main column, stacked top to bottom as map strip, text column and close
        // button.
        locationMessageView = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }

        locationMessageView.addView(mapMessageView)
        locationMessageView.addView(textContainerView)
        locationMessageView.addView(closeButton)


        // A close icon padded on all sides, pushed to the end edge by the gravity of its row.
        closeDialogImageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.END }
            padding(16, 16, 16, 16)
            background = context.getDrawable(R.drawable.sinch_sdk_ic_close)
            setOnClickListener {
                dismiss()
            }
        }

        // A full-width row whose end gravity places the close icon in the top end corner, inset by
        // 8dp.
        closeDialogLinearLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 8.dpToPx
                topMargin = 8.dpToPx
            }
            gravity = Gravity.END

        }
        closeDialogLinearLayout.addView(closeDialogImageView)

        closeDialogFrameLayout = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }
        // FrameLayout stacks its children, and the later child is drawn on top, so adding the
        // message column first makes the close row float over the map's top corner.
        closeDialogFrameLayout.addView(locationMessageView)
        closeDialogFrameLayout.addView(closeDialogLinearLayout)

        // Lets the content scroll when the dialog is taller than the screen, for example with a
        // long title.
        val scrollView = ScrollView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

        }
        scrollView.addView(closeDialogFrameLayout)

        // The outermost container, which rounds the dialog's corners to 12dp.
        locationCardMessageView = CardView(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            radius = 12.dpToPx.toFloat()
        }

        locationCardMessageView.addView(scrollView)

        // Sets the finished tree as the dialog content, after the window feature request above.
        setContentView(locationCardMessageView)

        // Runs last, because it fills views and the map that all have to be built first.
        setupUI()
    }
}
