/*
 * Chat row that plays a voice message from its media URL with a play/pause button, a progress bar
 * ticking once a second and the total duration. updateData binds an item: it shows the player
 * controls, replaces the MediaPlayer with a fresh one preparing the URL so the duration can be
 * shown, and styles the bubble and delivery status by direction. A tap on play either pauses,
 * resumes where progress left off, or broadcasts "stop" to the other instances and prepares a new
 * player whose prepared listener starts playback. progress, totalProgress, playRunnable and the
 * current mediaPlayer are the state these paths share.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchMessageState
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.screenWidth
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.threeten.bp.format.DateTimeFormatter

private const val AVATAR_DIMENSION = 256
private const val IMAGE_ASPECT_RATIO = 1.6f
private const val TAG = "AudioMessageView"

public class AudioMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AvatarMessageView(context, attrs) {

    private lateinit var timeTextView: AppCompatTextView
    private lateinit var statusTextView: AppCompatTextView
    private lateinit var mainFrameLayout: LinearLayout
    private lateinit var playVoiceMessage: AppCompatImageView
    private lateinit var seekBarVoiceMessage: ProgressBar
    private lateinit var playLinearLayout: LinearLayout
    private lateinit var totalTimeTextViewVoiceMessage: AppCompatTextView
    /**
     * Replaced rather than reused: handleVoiceMessage and playAudio release the current player and
     * create a new one, and listeners are set on whichever instance is current at that time.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var messageLinearLayout: LinearLayout
    private lateinit var voiceMessageTitle: AppCompatTextView
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Ticks counted by playRunnable since the last start; zero means the next tap prepares a new
     * player, any other value means it resumes the current one.
     */
    var progress = 0
    /**
     * Only read once, as the initial total-time text, which shows 0 until a duration arrives.
     */
    var count = 0
    /**
     * Bar percent per second of audio, from integer division in startPlayback: a 25 s clip gives 4
     * and reaches 100 after 25 ticks, while a 30 s clip gives 3 and ends at 90.
     */
    var totalProgress = 0
    /**
     * Formats a duration in milliseconds as a time of day in UTC, so 75000 ms shows as 01:15 in any
     * time zone.
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Ticks once a second while playing and reposts itself; every pause, stop and completion path
     * removes it with removeCallbacks(playRunnable).
     */
    val playRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                progress += 1
                // The bar keeps the ProgressBar default maximum of 100, so tick 10 with
                // totalProgress 4 shows 40.
                val scaledProgress = progress * totalProgress
                seekBarVoiceMessage.progress = scaledProgress
                handler.postDelayed(this, 1000)
            } catch (e: Exception) {
                if (SinchSDKLogs.ENABLED) {
                    Log.e("AudioMessageView", e.toString())
                }
            }
        }
    }

    /**
     * Every instance registers for the "stop" action, so one broadcast from playAudio stops every
     * other voice message view; the sender's own hash code marks the one that it skips.
     */
    init {
        // Created here so the lateinit player exists before the first updateData or stopAudio
        // call.
        mediaPlayer = MediaPlayer()
        val padding = 12.dpToPx
        margins(top = padding, bottom = padding)
        val filter = IntentFilter("stop")
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing extra reads as 0, and only a sender hash different from this view's
                // own triggers stopAudio.
                if (intent.action == "stop" && intent.getIntExtra("sender", 0) != this@AudioMessageView.hashCode()) {
                    stopAudio()
                }
            }

        }, filter, 4)
    }

    companion object {
        /**
         * Called from the prepared listener set in playAudio; progress and totalProgress are reset
         * before ticking starts, and the tick is only queued by post, so start runs first and the
         * first tick follows on the main looper.
         */
        private fun startPlayback(
            view: AudioMessageView,
            mediaPlayer: MediaPlayer
        ) {
            try {
                view.progress = 0
                // A duration below 1000 ms, including an unknown one of -1, makes the divisor
                // zero; the exception is caught below, so the pause icon, ticking and start are
                // all skipped.
                view.totalProgress = 100 / (mediaPlayer.duration / 1000)
                // Durations of zero or less are shown as 00:01 through the UTC minute-second
                // format.
                val totalDuration = when {
                    mediaPlayer.duration > 0 -> {
                        view.timeFormat.format(mediaPlayer.duration).toString()
                    }

                    else -> {
                        view.timeFormat.format(1000).toString()
                    }
                }
                view.totalTimeTextViewVoiceMessage.text =  totalDuration
                view.playVoiceMessage.background= view.context.getDrawable(R.drawable.sinch_sdk_ic_pause_voice)
                view.handler.post(view.playRunnable)
                view.mediaPlayer.start()
            }catch (e: Exception){
                // Logged under the tag "error" whether or not SinchSDKLogs.ENABLED is set.
                Log.e("error", e.stackTraceToString())
            }
        }

        /**
         * Used by the prepared listener that handleVoiceMessage sets: shows the duration without
         * starting playback, then gives mainFrameLayout fresh wrap-content params so the bubble is
         * measured again around the new text.
         */
        private fun updateTotalTime(
            view: AudioMessageView,
            mediaPlayer: MediaPlayer,
        ) {
            val duration = when {
                mediaPlayer.duration > 0 -> view.timeFormat.format(mediaPlayer.duration).toString()
                else -> view.timeFormat.format(1000).toString()

            }
            view.totalTimeTextViewVoiceMessage.text = duration
            view.mainFrameLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Errors are treated as handled so the completion listener is not invoked
        private fun onPlayerError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
            return true
        }
    }

    /**
     * Runs from the AvatarMessageView init, before this class's property initializers and init
     * block, so it may only create and assign views; mediaPlayer and the stop receiver do not
     * exist yet.
     */
    override fun createContentView(): View {
        // Delivery-time pill with white 10sp text on the time-label color and 24dp corners;
        // showVoiceMessage hides it while the player row is visible.
        timeTextView = AppCompatTextView(context, null).apply {
            textSize = 10f
            setTextColor(Color.WHITE)
            padding(10.dpToPx, 4.dpToPx, 10.dpToPx, 4.dpToPx)
            if (SinchUI.chatTimeDeliveredFont != null) {
                checkNotNull(SinchUI.chatTimeDeliveredFont)
            }
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                val margin = 8.dpToPx
                marginEnd = margin
                bottomMargin = margin
            }
            background = MaterialShapeDrawable().apply {
                val color =  ColorStateList.valueOf(
                    context.getColor(
                        R.color.sinch_sdk_time_label_background
                    )
                )
                setFillColor(color)
                val margin = 24.dpToPx
                setCornerSize(margin.toFloat())
            }
        }

        statusTextView = AppCompatTextView(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
            padding(8, 4, 8, 4)
            // Initial status text only; updateData clears it, so after binding only the compound
            // icon shows the status.
            text = context.getString(R.string.sinch_chat_sdk_status_sending)
            textSize = 6f
            typeface(SinchUI.statusFont ?: R.font.roboto)
        }

        voiceMessageTitle = AppCompatTextView(context, null).apply {
            text = context.getString(R.string.sinch_chat_sdk_voice_message_title)
            padding(16, 0, 0, 0)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // The play and pause images are set as this view's background, and playAudio,
        // startPlayback, completion and stopAudio swap them.
        playVoiceMessage = AppCompatImageView(context, null).apply {
            background = context.getDrawable(R.drawable.sinch_sdk_ic_play_voice)
            padding(32, 32, 32, 32)
            layoutParams = LinearLayout.LayoutParams(14.dpToPx, 14.dpToPx).apply {
                marginStart = 8.dpToPx
                marginEnd = 12.dpToPx
                marginStart = 8.dpToPx
                gravity = Gravity.CENTER
            }
        }

        // Horizontal bar with the default range 0 to 100, advanced by playRunnable.
        seekBarVoiceMessage = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            layoutParams = LinearLayout.LayoutParams(
                100.dpToPx,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }

        totalTimeTextViewVoiceMessage = AppCompatTextView(context, null).apply {
            text = count.toString()
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = 12.dpToPx
                gravity = Gravity.CENTER
            }
        }

        playLinearLayout = LinearLayout(context).apply {
            textDirection = View.TEXT_DIRECTION_LOCALE
            padding(8, 8, 8, 8)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        messageLinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // play button, progress bar and total time in one row
        val controlsLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(playVoiceMessage)
            addView(seekBarVoiceMessage)
            addView(totalTimeTextViewVoiceMessage)
        }

        // Nesting: title, control row and time go in messageLinearLayout, which sits in
        // playLinearLayout; that starts gone until showVoiceMessage makes it visible.
        messageLinearLayout.addView(voiceMessageTitle)
        messageLinearLayout.addView(controlsLayout)
        messageLinearLayout.addView(timeTextView)
        playLinearLayout.addView(messageLinearLayout)
        playLinearLayout.visibility = View.GONE

        mainFrameLayout = LinearLayout(context).apply {
            padding(0, 0, 0, 8)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            // The black fill lasts only until updateData sets the bubble drawable.
            setBackgroundColor(Color.BLACK)
            gravity = Gravity.BOTTOM
            addView(playLinearLayout)
        }

        // Root returned to the base row: the bubble on top, the status line under it.
        return LinearLayout(context).apply {
            padding(0, 0, 0, 8)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            addView(mainFrameLayout)
            addView(statusTextView)
        }
    }

    private fun createShapeAppearanceModel(isIncoming: Boolean): ShapeAppearanceModel {
        return ShapeAppearanceModel.builder().apply {
            setTopLeftCornerSize(12.dpToPx.toFloat())
            setTopRightCornerSize(12.dpToPx.toFloat())
            setBottomRightCornerSize((if (isIncoming) 0 else 12).dpToPx.toFloat())
            setBottomLeftCornerSize((if (isIncoming) 12 else 0).dpToPx.toFloat())
        }.build()
    }

    /**
     * Outgoing messages fill from the incoming-message color resource or
     * SinchUI.myMessageBackground, incoming ones from the brand secondary resource or
     * SinchUI.incomingMessageBackground, both through SinchUI.getColor.
     */
    private fun createMessageTextBackground(isIncoming: Boolean): Drawable {
        return MaterialShapeDrawable().apply {
            val color =
                if (!isIncoming) {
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
            setFillColor(ColorStateList.valueOf(color))
            // Three corners are 12dp; the square one is bottom-right for incoming and bottom-left
            // for outgoing.
            shapeAppearanceModel = ShapeAppearanceModel.builder().apply {
                setTopLeftCornerSize(12.dpToPx.toFloat())
                setTopRightCornerSize(12.dpToPx.toFloat())
                setBottomRightCornerSize((if (isIncoming) 0 else 12).dpToPx.toFloat())
                setBottomLeftCornerSize((if (isIncoming) 12 else 0).dpToPx.toFloat())
            }.build()
        }
    }

    /**
     * handleVoiceMessage runs first, so the player is replaced and the controls shown before the
     * time, status and direction styling are applied.
     */
    public fun updateData(item: SinchChatItem.AudioMessage, clickListener: ChatItemsListAdapter.OnItemClickListener) {
        handleVoiceMessage(item, clickListener)
        timeTextView.text = timeFormatter.format(item.deliveryTime)
        when (item.status) {
            SinchMessageState.SENT -> {
                val drawable: Drawable =
                    context.resources.getDrawable(R.drawable.sinch_chat_ic_sent_status)
                // setCompoundDrawables draws with the bounds already set on the drawable, so they
                // are fixed here at 60 by 60 pixels.
                drawable.setBounds(0, 0, 60, 60)
                statusTextView.compoundDrawablePadding = 8
                statusTextView.setCompoundDrawables(
                    null,
                    null,
                    drawable,
                    null
                )
            }
            // SENDING and any other state clear the status icon.
            SinchMessageState.SENDING -> {
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            else -> statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        statusTextView.text = ""
        // Incoming rows hide the status, align left and show the avatar letter or default;
        // outgoing rows show the status, align right and hide the avatar.
        if (item.isIncomingMessage) {
            statusTextView.visibility = View.GONE
            super.setGravity(Gravity.LEFT)
            setAvatarLetterOrDefault(item.senderName)
        } else {
            statusTextView.visibility = View.VISIBLE
            super.setGravity(Gravity.RIGHT)
            setAvatarVisibility(false)
        }

        // Each layout gets its own drawable instance built for the same direction.
        mainFrameLayout.background = createMessageTextBackground(item.isIncomingMessage)
        playLinearLayout.background = createMessageTextBackground(item.isIncomingMessage)
    }

    private fun calculateViewSize(): Size {
        val width =
            (screenWidth * (if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0.43f else 0.72f)).toInt()
        return Size(width, (width / 1.6f).toInt())
    }

    /**
     * Runs on every bind, so a recycled view gets a click listener and a player for the new item's
     * URL.
     */
    private fun handleVoiceMessage(item: SinchChatItem.AudioMessage, listener: ChatItemsListAdapter.OnItemClickListener) {
        showVoiceMessage()
        playVoiceMessage.setOnClickListener {
            playAudio(item.mediaUrl)
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        // With an empty URL the previous player, progress and ticking are kept; only the click
        // listener changes.
        if (item.mediaUrl.isEmpty()){ return }
        // The new player starts from zero, so the next tap loads it instead of resuming.
        progress = 0
        // handler is null while the view is not attached to a window, hence the ?. here.
        handler?.removeCallbacks(playRunnable)
        try {
            mediaPlayer.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(item.mediaUrl)
            mediaPlayer.prepareAsync()
            // Set after prepareAsync; the prepared callback is delivered through the looper, after
            // this method has returned.
            mediaPlayer.setOnPreparedListener {
                // Because progress is 0 after binding, the first tap in playAudio discards this
                // player and prepares another; this one only supplies the duration shown.
                updateTotalTime(this, it)
            }
            mediaPlayer.setOnErrorListener { mp, what, extra ->
                onPlayerError(mp, what, extra)
            }
            seekBarVoiceMessage.progress = 0
        } catch (e: IOException) {
            if (SinchSDKLogs.ENABLED) {
                Log.e("AudioMessageView", e.toString())
            }
        }

    }

    private fun showVoiceMessage() {
        timeTextView.visibility = View.GONE
        playLinearLayout.visibility = View.VISIBLE
    }

    private fun hideVoiceMessage() {
        timeTextView.visibility = View.VISIBLE
        playLinearLayout.visibility = View.GONE
    }

    /**
     * Three cases: a playing player pauses and keeps its progress; a non-zero progress resumes the
     * current player; otherwise the other views are stopped and a new player is prepared.
     */
    private fun playAudio(mediaUrl: String) {
        if (mediaPlayer.isPlaying) {
            handler.removeCallbacks(playRunnable)
            playVoiceMessage.background = context.getDrawable(R.drawable.sinch_sdk_ic_play_voice)
            // progress stays non-zero, so the next tap takes the resume branch.
            mediaPlayer.pause()
            return
        }
        if (progress != 0 && progress != 0) {
            // Resumes the paused player in place and restarts the once-a-second tick.
            mediaPlayer.start()
            handler.post(playRunnable)
        } else {
            try {
                // stop all other playing voices
                context.sendBroadcast(Intent("stop").putExtra("sender", hashCode()))
                handler.removeCallbacks(playRunnable)

                // reset MediaPlayer
                mediaPlayer.release()
                mediaPlayer = MediaPlayer()

                // set media url
                mediaPlayer.setDataSource(mediaUrl)
                mediaPlayer.prepareAsync()
            } catch (e: IOException) {
                if (SinchSDKLogs.ENABLED) {
                    Log.e("AudioMessageView", e.toString())
                }
            }
        }
        // Set on whichever player is current after the branch; a resumed player was prepared
        // earlier, so this listener does not fire for it again.
        mediaPlayer.setOnPreparedListener {
            startPlayback(this, it)
        }

        // Completion zeroes progress so the next tap prepares a fresh player.
        mediaPlayer.setOnCompletionListener {
            try {
                progress = 0
                handler.removeCallbacks(playRunnable)
                seekBarVoiceMessage.progress = 0
                playVoiceMessage.background =
                    context.getDrawable(R.drawable.sinch_sdk_ic_play_voice)
            } catch (e: Exception) {
                if (SinchSDKLogs.ENABLED) {
                    Log.e("AudioMessageView", e.toString())
                }
            }
        }

        // Shown at once, before preparation finishes; startPlayback sets the same icon again.
        playVoiceMessage.background =
            context.getDrawable(R.drawable.sinch_sdk_ic_pause_voice)
    }

    /**
     * Called for every "stop" broadcast of another view, including for views that are not playing.
     */
    public fun stopAudio() {
        try {
            // A stopped player must be prepared again before it can play, and zeroing progress
            // sends the next tap down the branch that builds a new one; if stop throws, the catch
            // skips the remaining resets.
            mediaPlayer.stop()
            progress = 0
            handler.removeCallbacks(playRunnable)
            seekBarVoiceMessage.progress = 0
            playVoiceMessage.background =
                context.getDrawable(R.drawable.sinch_sdk_ic_play_voice)
        } catch (e: Exception) {
            if (SinchSDKLogs.ENABLED) {
                Log.e("AudioMessageView", e.toString())
            }
        }
    }
}
