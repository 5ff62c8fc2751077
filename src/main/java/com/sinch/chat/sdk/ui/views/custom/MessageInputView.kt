/*
 * Builds a chat input bar entirely in code: a rounded text field with a send icon, attachment,
 * image and microphone icons, a voice-message preview row, and a label shown when sending is
 * turned off. Icons are added only when SinchChatSDK.disabledFeatures leaves their feature
 * enabled, and taps are passed on to an ActionListener set through setOnActionListener. Typing
 * runs through onTextChanged, which shows or hides the send icon and reports composing start and
 * stop. Holding the mic switches to a recording layout with a one-second timer on the view's
 * handler. Releasing it switches to a preview layout, and sending or deleting the recording
 * returns to the text layout.
 */
package com.sinch.chat.sdk.ui.views.custom

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.internal.TextWatcherAdapter
import com.google.android.material.shape.MaterialShapeDrawable
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.tint
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.extensions.useRippleBorderless
import com.sinch.chat.sdk.ui.views.SinchEnabledFeatures
import com.sinch.chat.sdk.ui.views.custom.chatitems.prepareBase64ImageToDecoding

import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Builds its whole view tree in the constructor and acts as the click listener for its own icons,
 * so a single onClick dispatches taps by comparing the tapped view with each field.
 */
class MessageInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs), View.OnClickListener {
    private lateinit var pickLocationImageView: AppCompatImageView
    private lateinit var pickMicImageView: AppCompatImageView
    private lateinit var pickImageOptionImageView: AppCompatImageView
    private lateinit var sendMessageImageView: AppCompatImageView
    private var scrollToBottomImageView: AppCompatImageView? = null
    private lateinit var messageEditTextView: AppCompatEditText
    private lateinit var messageLinearLayout: LinearLayout
    private lateinit var mainLinearLayout: LinearLayout
    private lateinit var playLinearLayout: LinearLayout
    private lateinit var disabledSendingMessagesLabel: TextView
    private lateinit var sendVoiceMessage: AppCompatImageView
    private lateinit var deleteVoiceMessage: AppCompatImageView
    private lateinit var recordLabel: AppCompatTextView
    private lateinit var recordTimer: AppCompatTextView
    /**
     * Stays null until setOnActionListener is called; the mic touch handler dereferences it with
     * !!, so a listener must be set before the mic can be pressed.
     */
    private var actionListener: ActionListener? = null
    private lateinit var playVoiceMessage: AppCompatImageView
    private lateinit var seekBarVoiceMessage: ProgressBar
    private lateinit var totalTimeTextViewVoiceMessage: TextView
    /**
     * Records whether the field held text at the last change, so the send icon is shown or hidden
     * only when that state flips.
     */
    private var editMode = false
    /**
     * Bound to the looper of the thread that constructs the view, which must therefore have one;
     * it only carries the delayed stop-composing callbacks.
     */
    private var stopTypingHandler: Handler = Handler(Looper.myLooper()!!)
    // Formats elapsed durations, so it must not shift by the device time zone
    val timeFormat = SimpleDateFormat("mm:ss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * Starting at 0 makes the first keystroke always pass the 3000 ms check in onTextChanged.
     */
    private var timeLastTypedCharacter: Long = 0

    /**
     * Seconds recorded so far; runnable advances it and setMessageViewVisibility resets it to 0.
     */
    var count = 0
    /**
     * Playback ticks since play was last pressed, reset to 0 in onClick.
     */
    var progress = 0
    /**
     * Progress-bar step per played second, computed in setVoicePreviewView from count.
     */
    var totalProgress = 0
    val runnable = object : Runnable {
        override fun run() {
            // The first run happens right after handler.post, so the label jumps to 00:01 at once.
            // It then reposts itself every second until it is removed from the handler.
            count++
            recordTimer.text = timeFormat.format(count * 1000)
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Playback ticker: the first run happens as soon as it is posted, and it then advances the bar
     * once per second. With count = 4, totalProgress = 26, so the bar reads 26, 52, 78, then 104,
     * which the ProgressBar clamps to its default maximum of 100. It keeps reposting until onClick
     * or setVoicePreviewView removes it.
     */
    val playRunnable = object : Runnable {
        override fun run() {
            try {
                progress++
                seekBarVoiceMessage.progress = progress * totalProgress
                handler.postDelayed(this, 1000)
            } catch (e: Exception) {
                if (SinchSDKLogs.ENABLED) {
                    Log.e("MessageInputView", e.toString())
                }
            }

        }
    }

    /**
     * Runs when the view is constructed, so every lateinit view exists before any other method can
     * touch it.
     */
    init {
        createLayout()
    }

    /**
     * Creates every child first and then adds them to their containers; the order of addView calls
     * sets the left-to-right order of the icons in the input row.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun createLayout() {
        //### plus icon
        pickLocationImageView = AppCompatImageView(context, null).apply {
            //load custom icon from SinchUI
            var isImageSetting = true
            SinchUI.plusIconImage?.let {
                try {
                    val imageByteArray: ByteArray = Base64.decode(
                        prepareBase64ImageToDecoding(it)
                        , Base64.DEFAULT
                    )
                    // decodeByteArray returns null for bytes that are not an image, and the throw
                    // below sends that case into the same fallback as a Base64 decoding error.
                    setImageBitmap(
                        BitmapFactory.decodeByteArray(
                            imageByteArray,
                            0,
                            imageByteArray.size
                        ) ?: throw IllegalArgumentException("Plus icon is not a decodable image")
                    )
                    isImageSetting = false
                } catch (e: Exception) {
                    isImageSetting = true
                }
            }
            if (isImageSetting) {
                setImageResource(R.drawable.sinch_sdk_ic_plus)
            }
            // Same 24 dp square with a 12 dp end margin as the other input icons.
            layoutParams = LinearLayout.LayoutParams(24.dpToPx, 24.dpToPx)
                .apply {
                    marginEnd = 12.dpToPx
                    gravity = Gravity.CENTER
                }
            // Taps on this icon match the first pickLocationImageView branch in onClick, which
            // calls onAddLocationClicked.
            setOnClickListener(this@MessageInputView)
            useRippleBorderless()
        }

        //### delete icon
        deleteVoiceMessage = AppCompatImageView(context, null).apply {
            setImageResource(R.drawable.sinch_sdk_ic_delete)
            layoutParams = LinearLayout.LayoutParams(24.dpToPx, 24.dpToPx)
                .apply {
                    marginEnd = 12.dpToPx
                    gravity = Gravity.CENTER
                }
            setOnClickListener(this@MessageInputView)
            useRippleBorderless()
        }

        // Hidden until the preview layout; tapping it asks the listener to send and then restores
        // the text layout.
        sendVoiceMessage = AppCompatImageView(context, null).apply {
            setImageResource(R.drawable.sinch_sdk_ic_send_voice)
            layoutParams = LinearLayout.LayoutParams(24.dpToPx, 24.dpToPx).apply {
                marginEnd = 12.dpToPx
                gravity = Gravity.CENTER
            }
            setOnClickListener(this@MessageInputView)
            useRippleBorderless()
        }

        // Starts at 00:00, and runnable rewrites it each second while recording.
        recordTimer = AppCompatTextView(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 12.dpToPx
                gravity = Gravity.CENTER
            }
            text = "00:00"
            // Uses SinchUI.chatTextFont when the host has set one, otherwise the bundled Roboto
            // font; the other labels follow the same rule.
            var selectedFont = if (SinchUI.chatTextFont != null) {
                SinchUI.chatTextFont!!
            } else {
                R.font.roboto
            }
            typeface(selectedFont)
        }

        // ### choose image message option icon
        pickImageOptionImageView = AppCompatImageView(context, null).apply {
            setImageResource(R.drawable.sinch_sdk_ic_image)
            tint(R.color.sinch_sdk_input_icon_tint)
            layoutParams = LinearLayout.LayoutParams(24.dpToPx, 24.dpToPx)
                .apply {
                    marginEnd = 12.dpToPx
                    gravity = Gravity.CENTER
                }
            setOnClickListener(this@MessageInputView)
            useRippleBorderless()
        }
        // A fixed red label that is visible only while a recording is in progress.
        recordLabel = AppCompatTextView(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 12.dpToPx
                gravity = Gravity.CENTER
            }
            text = "Record"
            textSize = 16f
            var selectedFont = if (SinchUI.chatTextFont != null) {
                SinchUI.chatTextFont!!
            } else {
                R.font.roboto
            }
            typeface(selectedFont)
            setTextColor(Color.RED)
            useRippleBorderless()
        }

        // ### record voice message icon
        pickMicImageView = AppCompatImageView(context, null).apply {
            setImageResource(R.drawable.ic_mic)
            tint(R.color.sinch_sdk_input_icon_tint)
            layoutParams = LinearLayout.LayoutParams(24.dpToPx, 24.dpToPx)
                .apply {
                    marginEnd = 12.dpToPx
                    gravity = Gravity.CENTER
                }
            setOnClickListener(this@MessageInputView)
            useRippleBorderless()
        }

        //### send message icon
        sendMessageImageView = AppCompatImageView(context, null).apply {
            setImageResource(R.drawable.sinch_sdk_ic_send)
            layoutParams =
                LinearLayout.LayoutParams(24.dpToPx, 24.dpToPx).apply {
                    marginEnd = 12.dpToPx
                    // LayoutParams has no scaleType, so inside this block the name resolves to the
                    // ImageView's own scale type.
                    scaleType = ImageView.ScaleType.CENTER
                }
            tint(R.color.sinch_sdk_input_icon_tint)
            visibility = View.GONE
            setOnClickListener(this@MessageInputView)
            useRippleBorderless()
        }

        //### message text view
        messageEditTextView = AppCompatEditText(context, null, 0).apply {
            id = R.id.sinch_sdk_text_input
            maxLines = 4
            layoutParams =
                LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1f
                    marginStart = 16.dpToPx
                }
            // The rounded border comes from editTextLayout's background, so the field draws none
            // of its own.
            background = null
            textDirection = TEXT_DIRECTION_LOCALE

            var selectedFont = if (SinchUI.messageInputFont != null) {
                SinchUI.messageInputFont!!
            } else {
                R.font.roboto
            }
            typeface(selectedFont)

            setTextColor(
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_general_text_color,
                    SinchUI.messageInputTextColor
                )
            )
            hint = context.getString(R.string.sinch_sdk_text_input_hint)
            layoutDirection = LAYOUT_DIRECTION_LTR
            // Forwards every text change, including the clear done after sending, to this view's
            // onTextChanged.
            addTextChangedListener(
                object : TextWatcherAdapter() {
                    override fun onTextChanged(
                        s: CharSequence, start: Int, before: Int, count: Int
                    ) {
                        this@MessageInputView.onTextChanged(s)
                    }
                }
            )
        }

        //### disabledSendingMessagesLabel
        disabledSendingMessagesLabel = AppCompatTextView(context, null).apply {
            text = context.getString(R.string.sinch_sdk_label_disabled_chat_messages)
            textDirection = TEXT_DIRECTION_LOCALE
            gravity = Gravity.CENTER
            padding(16, 12, 16, 12)
            textAlignment = TEXT_ALIGNMENT_CENTER
            maxLines = 1
            layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48.dpToPx).apply {
                    weight = 1f
                }
            textDirection = TEXT_DIRECTION_LOCALE
            var selectedFont = if (SinchUI.chatTextFont != null) {
                SinchUI.chatTextFont!!
            } else {
                R.font.roboto
            }
            typeface(selectedFont)
            background =
                ColorDrawable(
                    context.getColor(
                        R.color.sinch_sdk_input_bar_background
                    )
                )
        }

        //play voice message
        playVoiceMessage = AppCompatImageView(context, null).apply {
            layoutParams =
                LinearLayout.LayoutParams(14.dpToPx, 14.dpToPx)
                    .apply {
                        padding(8, 8, 8, 8)
                        marginEnd = 12.dpToPx
                    }
            background = context.getDrawable(R.drawable.sinch_sdk_ic_play_voice)
            setOnClickListener(this@MessageInputView)
        }

        // A horizontal bar with the default 0 to 100 range, which totalProgress is computed
        // against.
        seekBarVoiceMessage = ProgressBar(
            context, null, android.R.attr.progressBarStyleHorizontal
        ).apply {
            layoutParams =
                LinearLayout.LayoutParams(200.dpToPx
                    , LinearLayout.LayoutParams.MATCH_PARENT
                )
        }

        // Shows the count as text at construction ("0"), then mm:ss of the recording length once
        // setVoicePreviewView runs.
        totalTimeTextViewVoiceMessage = AppCompatTextView(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
                .apply {
                    text = count.toString()
                    //left margin
                    marginStart = 12.dpToPx
                    gravity = Gravity.CENTER
                }
        }

        // Vertical stack holding the play row on top, then the message row, then the disabled
        // label.
        mainLinearLayout = LinearLayout(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            orientation = LinearLayout.VERTICAL
        }

        // Holds the player controls and is visible only in the preview layout.
        playLinearLayout = LinearLayout(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            textDirection = TEXT_DIRECTION_LOCALE
            padding(16, 16, 16, 16)
            background = ColorDrawable(
                context.getColor(
                    R.color.sinch_sdk_input_bar_background
                )
            )
        }

        val playerControlsLayout = LinearLayout(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            padding(16, 32, 16, 32)
        }
        // Creates the message row, fills the player controls, and hides every recording and
        // preview view so the bar starts in the text layout.
        playerControlsLayout.let {
            messageLinearLayout = LinearLayout(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f
                        gravity = Gravity.CENTER
                    }
                textDirection = TEXT_DIRECTION_LOCALE
                padding(16, 32, 16, 32)
                background = ColorDrawable(
                    context.getColor(
                        R.color.sinch_sdk_input_bar_background
                    )
                )
            }
            it.addView(playVoiceMessage)
            it.addView(seekBarVoiceMessage)
            it.addView(totalTimeTextViewVoiceMessage)
            playLinearLayout.addView(it)
            recordLabel.visibility = View.GONE
            recordTimer.visibility = View.GONE
            deleteVoiceMessage.visibility = View.GONE
            sendVoiceMessage.visibility = View.GONE
            playLinearLayout.visibility = View.GONE
        }
        // The plus icon is added when at least one of location sending and PDF attachment is still
        // enabled.
        if (!SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_LOCATION_MESSAGE)
            || !SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.PDF_ATTACHMENT)
        ) {
            messageLinearLayout.addView(pickLocationImageView)
        }
        messageLinearLayout.addView(recordTimer)
        messageLinearLayout.addView(deleteVoiceMessage)
        val editTextLayout = LinearLayout(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1f
                    marginEnd = 16.dpToPx
                    marginStart = 8.dpToPx
                }
            background = createEditTextBackground()
        }

        //Set editTextLayout view and sendMessageImageView view
        editTextLayout.addView(messageEditTextView)
        editTextLayout.addView(sendMessageImageView)

        //Keep the input row left-to-right
        editTextLayout.layoutDirection = LAYOUT_DIRECTION_LTR

        //Set views to input message
        messageLinearLayout.addView(editTextLayout)
        // The image icon needs both camera and gallery sources enabled; if either is disabled it
        // is left out.
        if (!SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_IMAGE_FROM_CAMERA) &&
            !SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_IMAGE_MESSAGE_FROM_GALLERY)
        ) {
            messageLinearLayout.addView(pickImageOptionImageView)
        }
        messageLinearLayout.addView(recordLabel)
        // Without this icon in the row no recording can start, although the visibility methods
        // still change its state.
        if (!SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_VOICE_MESSAGE)) {
            messageLinearLayout.addView(pickMicImageView)
        }
        messageLinearLayout.addView(sendVoiceMessage)

        //Set views to main layout
        mainLinearLayout.addView(playLinearLayout)
        mainLinearLayout.addView(messageLinearLayout)
        mainLinearLayout.addView(disabledSendingMessagesLabel)
        disabledSendingMessagesLabel.visibility = View.GONE
        //Set main custom layout view
        addView(mainLinearLayout)

        //set center gravity for layouts
        playLinearLayout.gravity = Gravity.CENTER
        playerControlsLayout.gravity = Gravity.CENTER

        // Press and hold the mic icon to record, release to preview
        pickMicImageView.setOnTouchListener { _, event ->
            Log.d("event", event.action.toString())

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    setRecordingView()
                    // The listener is told to start even when setRecordingView made no change
                    // because RECORD_AUDIO is not granted.
                    actionListener!!.onStartRecordingVoiceMessage()
                }

                MotionEvent.ACTION_UP -> {
                    setVoicePreviewView()
                    actionListener!!.onStopRecordingVoiceMessage()
                }
            }

            true
        }
    }

    /**
     * Announces composing at most once every 3000 ms, and each announcement schedules a stop 5000
     * ms later. For example, typing at 0 ms starts composing with a stop due at 5000; a key at
     * 2000 does nothing; a key at 3500 starts again with another stop due at 8500. Earlier
     * scheduled stops are not cancelled.
     */
    private fun onTextChanged(sequence: CharSequence?) {
        val hasText = !sequence.isNullOrEmpty()
        if (System.currentTimeMillis() - timeLastTypedCharacter > 3000) {
            actionListener?.onStartComposingMessage()
            timeLastTypedCharacter = System.currentTimeMillis()
            stopTypingHandler.postDelayed({
                actionListener?.onStopComposingMessage()
            }, 5000)
        }
        // The TextWatcher always passes a non-null sequence, and an empty field reports the stop
        // at once rather than waiting for the delayed one.
        if (sequence!!.isEmpty()) {
            actionListener?.onStopComposingMessage()
        }
        // Acts only when the field switches between empty and non-empty; emptying the field also
        // sends another stop.
        if (editMode != hasText) {
            if (hasText) {
                sendMessageImageView.visibility = View.VISIBLE
            } else {
                sendMessageImageView.visibility = View.GONE
                actionListener?.onStopComposingMessage()
            }
            editMode = hasText
        }
    }

    /**
     * Matches the tapped view by identity against each icon field.
     */
    override fun onClick(v: View?) {
        when (v) {
            pickLocationImageView -> {
                actionListener?.onAddLocationClicked()
            }

            playVoiceMessage -> {
                // This removes this view's timer and playback callbacks, so any running timer or
                // earlier playback ticks stop before playback restarts from zero.
                handler.removeCallbacks(runnable)
                handler.removeCallbacks(playRunnable)
                // Restarting from zero, posting the runnable runs its first tick at once, so the
                // bar shows one step as soon as playback begins.
                progress = 0
                seekBarVoiceMessage.progress = 0
                handler.post(playRunnable)
                actionListener?.playVoiceMessage()
            }

            // The listener sends the recorded message first, and only then does the bar return to
            // the text layout.
            sendVoiceMessage -> {
                actionListener?.sendVoiceMessage()
                setMessageViewVisibility()
            }

            deleteVoiceMessage -> {
                setMessageViewVisibility()
            }

            pickImageOptionImageView -> {
                actionListener?.onPickImageClicked()
            }

            pickLocationImageView -> {
                actionListener?.showChooseMenu()
            }

            // Blank or whitespace-only text is ignored. Otherwise the trimmed text is sent and the
            // field cleared, and the clear runs onTextChanged with empty text, which hides this
            // icon and reports stop composing.
            sendMessageImageView -> {
                val message = messageEditTextView.text.toString()
                val isCharSequenceEmpty = message.isNullOrBlank()
                if (!isCharSequenceEmpty) {
                    actionListener?.onSendMessageClicked(message.trim())
                    messageEditTextView.text?.clear()
                }
            }
        }
    }

    /**
     * Implemented by the host screen. This view calls the click, composing and recording callbacks
     * on it, using safe calls everywhere except the mic touch handler.
     */
    interface ActionListener {
        fun onPickImageClicked()
        fun showChooseMenu()
        fun onCameraImageClicked()
        fun onAddLocationClicked()
        fun sendVideoMessage()
        fun playVoiceMessage()
        fun onSendMessageClicked(text: String)
        fun onStartComposingMessage()
        fun onStopComposingMessage()
        fun sendVoiceMessage()
        fun onStartRecordingVoiceMessage()
        fun onStopRecordingVoiceMessage()
    }

    /**
     * The number of text lines can change between layouts, so the send icon is placed again after
     * each one.
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        updateSendIconPosition()
    }

    /**
     * Restores the text layout and resets count to 0, so the next recording's timer shows 00:01 on
     * its first tick.
     */
    fun setMessageViewVisibility() {
        pickLocationImageView.visibility = View.VISIBLE
        pickImageOptionImageView.visibility = View.VISIBLE
        messageEditTextView.visibility = View.VISIBLE
        recordTimer.visibility = View.GONE
        recordLabel.visibility = View.GONE
        pickMicImageView.visibility = View.VISIBLE
        sendVoiceMessage.visibility = View.GONE
        deleteVoiceMessage.visibility = View.GONE
        playLinearLayout.visibility = View.GONE
        count = 0
    }

    fun setOnActionListener(listener: ActionListener) {
        this.actionListener = listener
    }

    /**
     * Does nothing without RECORD_AUDIO permission. Otherwise it hides the text controls, tints
     * the mic red and posts runnable, whose first run moves count from 0 to 1.
     */
    fun setRecordingView() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            pickLocationImageView.visibility = View.GONE
            pickImageOptionImageView.visibility = View.GONE
            messageEditTextView.visibility = View.GONE
            recordTimer.visibility = View.VISIBLE
            recordLabel.visibility = View.VISIBLE
            pickMicImageView.visibility = View.VISIBLE
            pickMicImageView.tint(R.color.sinch_sdk_error_red)
            sendVoiceMessage.visibility = View.GONE
            deleteVoiceMessage.visibility = View.GONE
            handler.post(runnable)
        }
    }

    /**
     * Also a no-op without RECORD_AUDIO permission. It stops both timers, resets the mic tint and
     * shows the recorded length. Only recordings with count above 1 reach the preview; shorter
     * ones return to the text layout with a hint toast.
     */
    fun setVoicePreviewView() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            pickLocationImageView.visibility = View.GONE
            pickImageOptionImageView.visibility = View.GONE
            messageEditTextView.visibility = View.GONE
            recordTimer.visibility = View.GONE
            recordLabel.visibility = View.GONE
            pickMicImageView.visibility = View.GONE
            sendVoiceMessage.visibility = View.VISIBLE
            deleteVoiceMessage.visibility = View.VISIBLE
            handler.removeCallbacks(runnable)
            handler.removeCallbacks(playRunnable)
            pickMicImageView.tint(R.color.sinch_sdk_input_icon_tint)
            totalTimeTextViewVoiceMessage.text = timeFormat.format(count * 1000)
            if (count > 1) {
                // Integer division plus one: with count = 3 this is 100 / 3 + 1 = 34, so playback
                // ticks read 34, 68 and 102, which the bar clamps to 100.
                totalProgress = 100 / count + 1
                seekBarVoiceMessage.progress = 0
                playLinearLayout.visibility = View.VISIBLE
            } else {
                setMessageViewVisibility()
                Toast.makeText(
                    context,
                    R.string.sinch_chat_sdk_voice_message_tap_to_record,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Exits before the field's text has its first layout. It takes the last line, capped at the
     * maxLines-th one, and moves the send icon to that line's vertical centre. For example, 6
     * lines with maxLines 4 gives line index 3, and 2 lines gives index 1.
     */
    fun updateSendIconPosition() {
        val layout = messageEditTextView.layout ?: return
        val numberOfLines = layout.lineCount
        val maxLines = messageEditTextView.maxLines
        val topLine = Rect()
        val line: Int = if (numberOfLines > maxLines) {
            maxLines - 1
        } else {
            numberOfLines - 1
        }
        layout.getLineBounds(line, topLine)

        val sendIconY = topLine.exactCenterY()
        sendMessageImageView.y = sendIconY
    }

    /**
     * A 1 dp outlined, 16 dp rounded, filled shape, wrapped in a LayerDrawable inset 8 dp top and
     * bottom so the visible box is shorter than the row.
     */
    fun createEditTextBackground(): Drawable {
        val shapeDrawable = MaterialShapeDrawable().apply {
            val outlineWidth = 1.dpToPx.toFloat()
            val cornerRadius = 16.dpToPx

            //Set outline
            val outlineColor = context.getColor(R.color.sinch_sdk_input_text_border)
            setStrokeWidth(outlineWidth)
            setStrokeColor(ColorStateList.valueOf(outlineColor))

            //Set corner radius
            setCornerSize(cornerRadius.toFloat())

            //Set fill
            val fillColor = context.getColor(R.color.sinch_sdk_input_text_fill)
            setFillColor(ColorStateList.valueOf(fillColor))
        }

        return LayerDrawable(arrayOf(shapeDrawable)).apply {
            setLayerInset(0, 0, 8.dpToPx, 0, 8.dpToPx)
        }
    }

    /**
     * Swaps the whole message row for the disabled label; the play row is left as it is.
     */
    fun disableSendingMessages() {
        disabledSendingMessagesLabel.visibility = View.VISIBLE
        messageLinearLayout.visibility = View.GONE
    }

    /**
     * Reverses disableSendingMessages, showing the message row again and hiding the label.
     */
    fun enableSendingMessages() {
        messageLinearLayout.visibility = View.VISIBLE
        disabledSendingMessagesLabel.visibility = View.GONE
    }
}

/**
 * Same value as the 5000 ms stop delay written directly in onTextChanged.
 */
const val TYPING_TIMER_COMPOSE_STOP: Long = 5000
/**
 * Same value as the 3000 ms throttle written directly in onTextChanged.
 */
const val TYPING_TIMER_COMPOSE_START: Long = 3000

/**
 * Same text as the log tag written directly in playRunnable.
 */
const val TAG = "MessageInputView"
