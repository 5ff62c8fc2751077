/*
 * Builds the pages of a card carousel for a ViewPager, one card per page, from either of two
 * carousel message shapes: SinchChatItem.CarouselMessage or the Conversation API CarouselMessage.
 * For each page, instantiateItem creates fresh views and stores them in adapter fields, then
 * setupUI fills them from the card at that position and returns the container as the page key.
 * Because those fields are shared, they always point at the views of the most recently
 * instantiated page, so any later call that touches them (loadImage, drawPageSelectionIndicators)
 * affects that page. Choice buttons open a dialer, map, or URL through intents, or pass text to
 * the click listener.
 */
package com.sinch.chat.sdk.ui.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import coil.Coil
import coil.request.ImageRequest
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.conversationapi.type.CarouselMessage
import com.sinch.conversationapi.type.Choice

import org.threeten.bp.format.DateTimeFormatter

/**
 * PagerAdapter over a fixed carousel item; item must be one of the two CarouselMessage types,
 * since every branch ends in a cast to one of them and any other type throws ClassCastException.
 */
class CarouselViewPagerAdapter(
        val context: Context,
        val item: Any,
        val viewPager: Any,
        val listener: ChatItemsListAdapter.OnItemClickListener?,
        val dialog: Dialog?,
        val carouselLinearLayout: LinearLayout?
) : PagerAdapter() {

    /**
     * 24-hour two-digit pattern, so a time of 9:05 formats as "09:05".
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * Reassigned on every instantiateItem call, so after several pages are built these fields hold
     * only the last page's views.
     */
    private lateinit var imageView: ShapeableImageView
    private lateinit var titleTextMessage: AppCompatTextView
    private lateinit var descriptionTextMessage: AppCompatTextView
    private lateinit var cardMessageContainerView: LinearLayout
    private lateinit var scrollView: ScrollView
    private lateinit var linearLayout: LinearLayout
    private lateinit var dotsLinearLayout: LinearLayout
    private lateinit var closeButton: TextView
    private var maxHeight: Int = 0
    /**
     * Set by the Coil listener in loadImage; it is one flag for the whole adapter, so it reflects
     * whichever image request reported last.
     */
    private var isImageLoadedSuccessfully = false

    private lateinit var dots: ArrayList<ImageView>
    /**
     * Overwritten in instantiateItem with the card count; drawPageSelectionIndicators draws this
     * many dots.
     */
    private var dotsCount = 3

    // Return the number of views available.
    override fun getCount(): Int {
        // The Conversation API type reports its size through cardsCount, the SinchChatItem type
        // through cardsList.size.
        return if (item is SinchChatItem.CarouselMessage) item.cardsList.size
        else (item as CarouselMessage).cardsCount
    }

    /**
     * The object here is the view returned by instantiateItem, so removing it as a View detaches
     * the page; container must be a ViewPager or the cast throws.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    // Binds the item with the views. It creates a pageview for each item.
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // The image is 150dp tall across the full width, with only the top corners rounded so it
        // sits flush on the card's top edge.
        imageView = ShapeableImageView(this.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    150.getDpToPx()
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
            val radius = 30f
            shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .build()
        }
        titleTextMessage = AppCompatTextView(this.context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            padding(16, 8, 16, 8)
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            autoLinkMask = Linkify.ALL
            // Applied after the font call, so bold is set on the family chosen just before.
            setTypeface(this.typeface, Typeface.BOLD)
            setTextIsSelectable(true)
            // Color comes from SinchUI.getColor, given the default resource and
            // SinchUI.incomingMessageTextColor.
            setTextColor(
                    SinchUI.getColor(
                            context,
                            R.color.sinch_sdk_general_text_color,
                            SinchUI.incomingMessageTextColor
                    )
            )

        }
        descriptionTextMessage = AppCompatTextView(this.context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            padding(16, 8, 16, 8)
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            autoLinkMask = Linkify.ALL
            setTextIsSelectable(true)
            // Unlike the title, the description uses the plain resource color with no SinchUI
            // override.
            setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
        }
        cardMessageContainerView = LinearLayout(this.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            removeAllViews()
        }
        dotsLinearLayout = LinearLayout(this.context).apply {
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER_HORIZONTAL
            // Top, left and right padding separate the dots from the buttons above; the bottom
            // padding is zero.
            padding(8.getDpToPx(), 8.getDpToPx(), 8.getDpToPx(), 0.getDpToPx())
            layoutParams = params
        }

        // A "maybe later" button that only dismisses the hosting dialog; it is added to the page
        // only for the Conversation API CarouselMessage.
        closeButton = TextView(this.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    36.getDpToPx()
            )
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(this.context.getColor(R.color.sinch_sdk_button_text_color))
            isAllCaps = false
            margins(16, 8, 16, 8)
            val background = MaterialShapeDrawable().apply {
                shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setAllCornerSizes(10.getDpToPx().toFloat())
                        .build()
                fillColor = ColorStateList.valueOf(context.getColor(android.R.color.transparent))
                strokeColor = ColorStateList.valueOf(context.getColor(R.color.sinch_sdk_maybe_later_button_stroke_color))
                strokeWidth = 3f
            }
            setBackground(background)
            // This later setTextColor wins over the button-text color set above.
            setTextColor(this.context.getColor(R.color.sinch_sdk_maybe_later_button_text_color))
            text = this.context.getString(R.string.sinch_sdk_dialog_maybe_later)
            setOnClickListener {
                dialog?.dismiss()
            }
        }


        // The scroll wrapper exists only for the Conversation API type; setupUI touches scrollView
        // and linearLayout only under the same type check, so for the other type these lateinit
        // fields are never read.
        if (item is CarouselMessage) {
            scrollView = ScrollView(this.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            linearLayout = LinearLayout(this.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams =
                        LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                        )
            }
        }

        // One dot per card, e.g. a carousel of 3 cards yields 3 dots.
        dotsCount = if (item is SinchChatItem.CarouselMessage) {
            item.cardsList.size
        } else {
            (item as CarouselMessage).cardsList.size
        }
        // Must run after all the views above exist, because setupUI only fills and arranges them.
        setupUI(this.item, position, listener)

        container.addView(cardMessageContainerView)
        cardMessageContainerView.background = createMessageTextBackground()
        val page = cardMessageContainerView
        // The listener removes itself on the first layout pass and does nothing else.
        page.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                page.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // count calls getCount, so a single-card carousel hides the dots row entirely.
        dotsLinearLayout.visibility = if (count > 1) View.VISIBLE else View.GONE
        // The container itself is the page key; isViewFromObject matches it by identity.
        return cardMessageContainerView
    }

    /**
     * Rebuilds the dots row held in the dotsLinearLayout field, which belongs to the last
     * instantiated page. For dotsCount 3 and mPosition 1 it draws unselected, selected,
     * unselected; an mPosition outside 0 until dotsCount leaves every dot unselected.
     */
    fun drawPageSelectionIndicators(mPosition: Int) {
        dotsLinearLayout!!.removeAllViews()
        dots = ArrayList<ImageView>(dotsCount)

        for (i in 0 until dotsCount) {
            dots!!.add(ImageView(this.context))
        }

        for (i in 0 until dotsCount) {

            if (i == mPosition) {
                dots!![i].setImageDrawable(
                        this.context.resources.getDrawable(

                                R.drawable.sinch_sdk_dot_selected

                        ))
            } else {
                dots!![i].setImageDrawable(
                        this.context.resources.getDrawable(

                                R.drawable.sinch_sdk_dot_unselected

                        ))
            }
            val params = LinearLayout.LayoutParams(
                    10.getDpToPx(), 10.getDpToPx()
            )
            // setMargins takes raw pixels, so these 4s are not converted from dp like the 10dp dot
            // size.
            params.setMargins(4, 0, 4, 0)
            dotsLinearLayout.addView(dots!![i], params)
        }
    }
    // Checks whether a particular view and an object are associated with each other or not.
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity check pairs with instantiateItem returning the page view itself as the key.
        return view === `object`
    }


    /**
     * Fills the current page's views from the card at position and arranges them. An out-of-range
     * position throws from cardsList.
     */
    private fun setupUI(item: Any, position: Int, listener: ChatItemsListAdapter.OnItemClickListener?) {
        loadImage(
                if (item is SinchChatItem.CarouselMessage) {
                    item.cardsList[position].mediaMessage.url
                } else {
                    (item as CarouselMessage).cardsList[position].mediaMessage.url
                }
        )
        titleTextMessage.text = if (item is SinchChatItem.CarouselMessage) {
            item.cardsList[position].title
        } else {
            (item as CarouselMessage).cardsList[position].title
        }
        descriptionTextMessage.text = if (item is SinchChatItem.CarouselMessage) {
            item.cardsList[position].description
        } else {
            (item as CarouselMessage).cardsList[position].description
        }


        // Only the SinchChatItem type forwards image taps, and it needs a non-null listener, since
        // the !! throws otherwise.
        imageView.setOnClickListener {
            if (item is SinchChatItem.CarouselMessage) {
                listener!!.onItemClicked(item.cardsList[position].mediaMessage)
            }
        }

        // Clears the container before adding children, so the order below defines the whole page.
        cardMessageContainerView.removeAllViews()
        // The Conversation API type puts its content in linearLayout, which is later wrapped in
        // scrollView; the other type adds directly to the page container.
        if (item is CarouselMessage) {
            linearLayout.addView(imageView)
            linearLayout.addView(titleTextMessage)
            linearLayout.addView(descriptionTextMessage)
        } else {
            cardMessageContainerView.addView(imageView)
            cardMessageContainerView.addView(titleTextMessage)
            cardMessageContainerView.addView(descriptionTextMessage)
        }



        val listChoices: MutableList<Choice> = if (item is SinchChatItem.CarouselMessage) {
            item.cardsList[position].choicesList
        } else {
            (item as CarouselMessage).cardsList[position].choicesList
        }

        // One button per card choice. The label and tap action depend on choiceCase; a choice with
        // CHOICE_NOT_SET still yields a button, left with no text and no tap action.
        listChoices.forEach { choice ->
            val button: AppCompatButton = AppCompatButton(context, null).apply {
                // Long labels are cut to one line with a trailing ellipsis.
                ellipsize = TextUtils.TruncateAt.END
                setMaxLines(1)

                val space = 8
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    bottomMargin = space.getDpToPx()
                }
                // font
                typeface(
                        SinchUI.chatTextFont ?: R.font.roboto
                )
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                setTextColor(context.getColor(R.color.sinch_sdk_button_text_color))
                margins(16, 4, 16, 16)
                isAllCaps = false
                val background = MaterialShapeDrawable().apply {
                    shapeAppearanceModel = ShapeAppearanceModel.builder()
                            .setAllCornerSizes(10.getDpToPx().toFloat())
                            .build()

                    // Set the background color
                    fillColor = ColorStateList.valueOf(context.getColor(R.color.sinch_sdk_background))
                }
                setBackground(background)
                // Overrides the button-text color set earlier in this block, so choice labels use
                // the general text color.
                setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))

                if (choice != null) {
                    when (choice.choiceCase) {
                        Choice.ChoiceCase.TEXT_MESSAGE -> {
                            text = choice.textMessage.text
                            setOnClickListener {
                                if (listener != null) {
                                    // The labelled this picks the adapter's listener and context
                                    // inside this apply block, whose receiver is the button.
                                    this@CarouselViewPagerAdapter.listener!!.onItemClicked(choice.textMessage.text)
                                }
                            }
                        }
                        Choice.ChoiceCase.CALL_MESSAGE -> {
                            text = choice.callMessage.title
                            setOnClickListener {
                                // The number is put into a tel: URI, and ACTION_DIAL opens the
                                // dialer with it filled in, without placing the call.
                                val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${choice.callMessage.phoneNumber}"))
                                try {
                                    this@CarouselViewPagerAdapter.context.startActivity(dialIntent)
                                } catch (e: ActivityNotFoundException) {
                                    Log.e("error", "No activity found to dial", e)
                                }
                            }
                        }
                        Choice.ChoiceCase.LOCATION_MESSAGE -> {
                            text = choice.locationMessage.title
                            setOnClickListener {
                                val lat = choice.locationMessage.coordinates.latitude
                                val lng = choice.locationMessage.coordinates.longitude
                                // Coordinates go into both the geo path and the query, e.g. lat
                                // 51.5 and lng -0.12 give "geo:51.5,-0.12?q=51.5,-0.12".
                                val gmmIntentUri = Uri.parse("geo:$lat,$lng?q=$lat,$lng")
                                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                                try {
                                    this@CarouselViewPagerAdapter.context.startActivity(mapIntent)
                                } catch (e: ActivityNotFoundException) {
                                    Log.e("error", "No activity found to open location", e)
                                }
                            }
                        }
                        Choice.ChoiceCase.URL_MESSAGE -> {
                            text = choice.urlMessage.title
                            setOnClickListener {
                                // Uri.parse takes the URL string as given, and ACTION_VIEW hands
                                // it to whatever app can open it.
                                val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(choice.urlMessage.url))
                                try {
                                    this@CarouselViewPagerAdapter.context.startActivity(urlIntent)
                                } catch (e: ActivityNotFoundException) {
                                    Log.e("error", "No activity found to open url", e)
                                }
                            }
                        }
                        Choice.ChoiceCase.CHOICE_NOT_SET -> {
                        }
                        else -> {
                        }
                    }
                }
            }

            if (item is CarouselMessage) {
                linearLayout.addView(button)
            } else {
                cardMessageContainerView.addView(button)
            }
        }


        // Final order for this type is image, title, description, choice buttons, dots, close
        // button, all inside the scroll view so a tall card can scroll.
        if (item is CarouselMessage) {
            linearLayout.addView(dotsLinearLayout)
            linearLayout.addView(closeButton)
            cardMessageContainerView.background = createMessageTextBackground()

            scrollView.addView(linearLayout)
            cardMessageContainerView.addView(scrollView)

        } else {
            cardMessageContainerView.addView(dotsLinearLayout)
            // Besides the per-card choices, this type also renders the message-level choicesList
            // after the dots, as 36dp buttons labelled with each choice's text message.
            for (index in 0 until (item as SinchChatItem.CarouselMessage).choicesList.size) {
                val button: AppCompatButton = AppCompatButton(context, null).apply {

                    layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            36.getDpToPx(),
                    ).apply {
                        bottomMargin = 8.getDpToPx()
                    }
                    typeface(
                            SinchUI.chatTextFont ?: R.font.roboto
                    )
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    setTextColor(context.getColor(R.color.sinch_sdk_button_text_color))
                    margins(16, 4, 16, 16)
                    text = item.choicesList[index].textMessage.text.toString()
                    isAllCaps = false
                    val background = MaterialShapeDrawable().apply {
                        shapeAppearanceModel = ShapeAppearanceModel.builder()
                                .setAllCornerSizes(10.getDpToPx().toFloat())
                                .build()

                        // Set the background color
                        fillColor = ColorStateList.valueOf(context.getColor(R.color.sinch_sdk_background))
                    }
                    setBackground(background)
                    setTextColor(context.getColor(R.color.sinch_sdk_general_text_color))
                }
                cardMessageContainerView.addView(button)

            }
            cardMessageContainerView.background = createMessageTextBackground()

        }

        // Dots are drawn here only while building page 0, with the first dot selected; updating
        // the selection for other pages depends on calls to drawPageSelectionIndicators from
        // outside this class.
        if (position == 0) {
            drawPageSelectionIndicators(0)
        }
    }
    /**
     * Shows behind the image view with the top corners rounded, so an image that has not loaded
     * yet still appears as the card's rounded top.
     */
    private fun createImageBackground(): Drawable {
        val background = MaterialShapeDrawable().apply {
            // Round only the top corners
            shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 12.getDpToPx().toFloat())
                    .setTopRightCorner(CornerFamily.ROUNDED, 12.getDpToPx().toFloat())
                    .build()
            fillColor = ColorStateList.valueOf(context.getColor(R.color.sinch_sdk_incoming_message_background))
        }
        return background
    }

    /**
     * Width is 43% of the usable screen width in landscape and 72% otherwise, and height is width
     * divided by 1.6. For example, in portrait on a 1080px screen: 1080 × 0.72 = 777.6, giving a
     * width of 777 and a height of 485.
     */
    private fun calculateViewSize(): Size {
        val widthMultiplier = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0.43f else 0.72f
        val width = (getScreenWidth() * widthMultiplier).toInt()
        val height = (width / 1.6f).toInt()
        return Size(width, height)
    }

    /**
     * Rounds all four corners by 12dp and fills with the color from SinchUI.getColor, using
     * SinchUI.incomingMessageBackground over the default incoming-message resource.
     */
    private fun createMessageTextBackground(): Drawable {
        val background = MaterialShapeDrawable().apply {
            // Round all four corners
            shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 12.getDpToPx().toFloat()) // Top-left corner
                    .setTopRightCorner(CornerFamily.ROUNDED, 12.getDpToPx().toFloat()) // Top-right corner
                    .setBottomLeftCorner(CornerFamily.ROUNDED, 12.getDpToPx().toFloat()) // Bottom-left corner
                    .setBottomRightCorner(CornerFamily.ROUNDED, 12.getDpToPx().toFloat()) // Bottom-right corner
                    .build()

            // Set the background color
            fillColor = SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_incoming_message_background,
                    SinchUI.incomingMessageBackground
            ).let { ColorStateList.valueOf(it) }
        }
        return background
    }

    /**
     * From API 30 this takes the window bounds minus the left and right system-bar insets; older
     * versions read widthPixels from the default display. In both branches context must be an
     * Activity or the cast throws.
     */
    fun getScreenWidth(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = (context as Activity).windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }


    /**
     * Coil enqueues the request asynchronously. The target is the imageView held at build time, so
     * later reassignment of the field does not redirect this load. The listener resets the success
     * flag on start and on error and sets it on success; a cancel is only logged.
     */
    @SuppressLint("CheckResult")
    fun loadImage(url: String) {
        imageView.background = createImageBackground()
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .listener(
                        object : ImageRequest.Listener {

                            override fun onStart(request: ImageRequest) {
                                isImageLoadedSuccessfully = false
                            }

                            override fun onCancel(request: ImageRequest) {
                                Log.d("cancel", "cancel")
                            }

                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                Log.e("error", request.toString())
                                isImageLoadedSuccessfully = false

                            }

                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                isImageLoadedSuccessfully = true
                            }
                        }
                )
                .build()
        imageLoader.enqueue(request)
    }


}

private const val AVATAR_DIMENSION = 156
/**
 * Same value as the 1.6 divisor used in calculateViewSize.
 */
private const val IMAGE_ASPECT_RATIO = 1.6f
