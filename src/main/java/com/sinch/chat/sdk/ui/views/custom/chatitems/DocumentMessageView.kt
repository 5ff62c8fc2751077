/*
 * Renders one chat bubble for a document message: a document icon, the file name, its extension
 * and its size, plus a send-status icon under outgoing messages. createContentView builds the
 * nested view tree once and stores its parts in lateinit fields, so it must run before updateData
 * touches them. updateData then binds a DocumentMessage: it derives the name and extension from
 * the URL path, picks colours, alignment and backgrounds by direction, and makes the bubble open
 * the URL on tap. The size label is filled in later by a background HEAD request whose Job is kept
 * in fileSizeJob, so each new bind cancels the previous one.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchMessageState
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.screenWidth
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.threeten.bp.format.DateTimeFormatter

/**
 * Message row for a document attachment, built on AvatarMessageView so incoming rows can show the
 * sender's avatar beside the bubble.
 */
class DocumentMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AvatarMessageView(context, attrs) {

    init {
        // Adds 12dp of space above and below each row so consecutive messages do not touch; null
        // is passed for the horizontal sides.
        margins(null, 12.dpToPx, null, 12.dpToPx)
    }

    /**
     * These views are assigned only in createContentView; reading any of them before it has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var imageView: ShapeableImageView

    private lateinit var timeTextView: AppCompatTextView

    private lateinit var statusTextView: AppCompatTextView

    private lateinit var mainLayout: LinearLayout

    private lateinit var mainLinearLayout: LinearLayout

    private lateinit var mainFrameLayout: LinearLayout

    private lateinit var fileNameTextView: AppCompatTextView

    private lateinit var docTypeTextView: AppCompatTextView

    /**
     * Unlike its siblings this field is internal, and it is the one the file-size coroutine writes
     * back to on the main thread.
     */
    internal lateinit var fileSizeTextView: AppCompatTextView


    /**
     * Builds the tree root (vertical) > bubble > white card > [icon, text column > [file name, row
     * > [type, size]]], with the status line under the bubble; the root is returned.
     */
    override fun createContentView(): View {
        imageView = ShapeableImageView(context).apply {
            layoutParams = LayoutParams(48.dpToPx, 48.dpToPx)
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Coil loads the bundled document drawable by its resource id, passed through Any,
            // with no extra request options.
            val imageInput: Any = R.drawable.ic_document
            load(imageInput) {
            }
        }


        timeTextView = AppCompatTextView(context).apply {
            textSize = 10f
            setTextColor(Color.WHITE)
            padding(10.dpToPx, 4.dpToPx, 10.dpToPx, 4.dpToPx)
            typeface(SinchUI.chatTimeDeliveredFont ?: R.font.roboto)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 8.dpToPx
                bottomMargin = 8.dpToPx
            }
            // Pill-shaped background: a 24dp corner radius on a label this short rounds the ends
            // fully.
            background = MaterialShapeDrawable().apply {
                fillColor =
                    ColorStateList.valueOf(context.getColor(R.color.sinch_sdk_time_label_background))
                setCornerSize(24.dpToPx.toFloat())
            }
        }

        statusTextView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity = Gravity.END
            }
            // Placeholder only; updateData clears this text and shows just the status icon.
            text = context.getString(R.string.sinch_chat_sdk_status_sending)
            textSize = 6f
            typeface(
                SinchUI.chatTextFont?.let { it } ?: R.font.roboto
            )
        }

        fileNameTextView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity = Gravity.END
            }
            text = context.getString(R.string.sinch_chat_sdk_status_sending)
            textSize = 14f
            setEllipsize(TextUtils.TruncateAt.START) // Ellipsis at the start
            maxLines = 1 // Set the maximum number of lines to display
            typeface(
                SinchUI.chatTextFont?.let { it } ?: R.font.roboto
            )
        }

        fileSizeTextView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).also {
            }
            textSize = 12f
            // Placeholder shown until the HEAD request in getFileSizeFromUrl writes the real size.
            text = "129kb"
            typeface(
                SinchUI.chatTextFont?.let { it } ?: R.font.roboto
            )
        }

        docTypeTextView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // Unlike the dp-converted paddings above, these values are plain numbers and are
            // passed to padding as they are.
            padding(0, 0, 16, 0)
            textSize = 12f
            isAllCaps = true
            typeface(
                SinchUI.chatTextFont?.let { it } ?: R.font.roboto
            )
        }

        val linearLayout = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            weightSum = 2f
            addView(docTypeTextView)
            addView(fileSizeTextView)
        }

         val linearLayout2 = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity = Gravity.CENTER
            }
             padding(32, 8, 8, 8)

             orientation = VERTICAL
            addView(fileNameTextView)
            addView(linearLayout)
        }


         mainLayout = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
             padding(16, 16, 16, 16)
             margins(16, 16, 16, 16)
            addView(imageView)
            addView(linearLayout2)
        }

        // Bubble width follows the screen. For example, on a 1080-pixel-wide portrait screen, 1080
        // × 0.72 = 777, and 777 − 256 gives 521 pixels.
        mainLinearLayout = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                calculateViewSize().width - 256,
                LayoutParams.WRAP_CONTENT
            )
            orientation = VERTICAL
            addView(mainLayout)
        }

        mainFrameLayout = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(mainLinearLayout)
            addView(statusTextView)
        }

         return mainFrameLayout
    }

    /**
     * Binds one item into the prebuilt views. The body runs inside runBlocking on the caller's
     * thread and returns once binding is done; the size label changes later, when the HEAD request
     * completes.
     */
    fun updateData(
        item: SinchChatItem.DocumentMessage,
        clickListener: ChatItemsListAdapter.OnItemClickListener) = runBlocking {

        val fullText = getFilenameFromUrl(item.url)
        val spannableString = SpannableString(fullText)

        // The span range is clamped to the name's length. For "report.pdf" (10 characters) it
        // becomes 8..10 and underlines "df"; a name of 8 characters or fewer gets an empty span.
        val startIndex = 8
        val endIndex = 18
        spannableString.setSpan(
            android.text.style.UnderlineSpan(),
            startIndex.coerceAtMost(fullText.length),
            endIndex.coerceAtMost(fullText.length),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        fileNameTextView.text = spannableString
        // Shown in capitals because docTypeTextView has isAllCaps set, so "report.pdf" displays
        // "PDF".
        docTypeTextView.text = getFileExtension(fullText)
        // Starts the asynchronous size lookup for this item's URL.
        fileSizeTextView.text = getFileSizeFromUrl(item.url).toString()
        timeTextView.text = timeFormatter.format(item.deliveryTime)
        // Only SENDING and SENT set an icon. Any other state clears the current drawable.
        when (item.status) {
            SinchMessageState.SENDING -> {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set
                // explicitly to 60×60 pixels first. The else branch uses the intrinsic-bounds
                // variant only to pass nulls.
                val iconSent = context.getResources().getDrawable(R.drawable.sinch_chat_ic_waiting_status)
                iconSent.setBounds(0, 0, 60, 60)
                statusTextView.compoundDrawablePadding = 8
                statusTextView.setCompoundDrawables(null, null, iconSent, null)
            }

            SinchMessageState.SENT -> {
                val iconSent =
                    context.getResources().getDrawable(R.drawable.sinch_chat_ic_sent_status)
                iconSent.setBounds(0, 0, 60, 60)
                statusTextView.compoundDrawablePadding = 8
                statusTextView.setCompoundDrawables(null, null, iconSent, null)
            }

            else -> statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // Clears the "sending" placeholder from createContentView, so only the icon remains on the
        // status line.
        statusTextView.text = ""
        // Each branch sets visibility, gravity, avatar and text colour, so a recycled view never
        // keeps the previous item's direction.
        if (item.isIncomingMessage) {
            statusTextView.isVisible = false
            gravity = Gravity.LEFT
            setAvatarLetterOrDefault(item.senderName)
            fileNameTextView.setTextColor(
                SinchUI.getColor(
                    context, R.color.sinch_sdk_button_text_color, SinchUI.incomingMessageTextColor
                )
            )
        } else {
            statusTextView.isVisible = true
            gravity = Gravity.RIGHT
            setAvatarVisibility(false)
            fileNameTextView.setTextColor(
                SinchUI.getColor(context, R.color.sinch_sdk_button_text_color, SinchUI.myMessageTextColor)
            )
        }

        // Backgrounds are rebuilt on every bind because the bubble's shape and colour depend on
        // the message direction.
        mainLayout.background = createMessageWhiteBackground()

        mainLinearLayout.background = createMessageTextBackground(item.isIncomingMessage)

        // The listener is replaced on every bind, so it always captures the current item's URL.
        // ACTION_VIEW lets the system choose an app for the link.
        mainLinearLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link.
            }
        }
    }

    private var isImageLoadedSuccessfully: Boolean = false

    /**
     * Bubble size is 43% of the screen width in landscape and 72% in portrait, with height at
     * width / 1.6. Only the width is read in this file.
     */
    private fun calculateViewSize(): Size {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val width = (screenWidth * if (isLandscape) 0.43f else 0.72f).toInt()
        return Size(width, (width / 1.6f).toInt())
    }

    /**
     * Top corners are always 12dp. For an incoming message the bottom-left corner is 0 and the
     * bottom-right is 12dp; for an outgoing one it is the other way round. The variables top and
     * bottom feed the bottom-right and bottom-left corners as written.
     */
    private fun createMessageTextBackground(isIncomingMessage: Boolean): Drawable {
        return MaterialShapeDrawable().apply {
            val top = if (isIncomingMessage) 12.dpToPx else 0.dpToPx
            val bottom = if (isIncomingMessage) 0.dpToPx else 12.dpToPx
            shapeAppearanceModel = ShapeAppearanceModel.Builder()
                .setTopLeftCornerSize(12.dpToPx.toFloat())
                .setTopRightCornerSize(12.dpToPx.toFloat())
                .setBottomLeftCornerSize(bottom.toFloat())
                .setBottomRightCornerSize(top.toFloat())
                .build()
            // Picks the incoming or own-message colour pair: a colour resource plus the matching
            // SinchUI setting, passed to SinchUI.getColor.
            val color: Int = if (isIncomingMessage) {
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
            fillColor = ColorStateList.valueOf(color)
        }
    }

    /**
     * Inner card with a uniform 12dp radius that sits inside the coloured bubble behind the icon
     * and text.
     */
    private fun createMessageWhiteBackground(): Drawable {
        return MaterialShapeDrawable().apply {

            shapeAppearanceModel = ShapeAppearanceModel.Builder()
                .setTopLeftCornerSize(12.dpToPx.toFloat())
                .setTopRightCornerSize(12.dpToPx.toFloat())
                .setBottomLeftCornerSize(12.dpToPx.toFloat())
                .setBottomRightCornerSize(12.dpToPx.toFloat())
                .build()


            val color: Int = context.getColor(R.color.sinch_chat_sdkWhite)
            fillColor = ColorStateList.valueOf(color)
        }
    }

    /**
     * The most recent size request. Keeping it lets the next getFileSizeFromUrl call cancel the
     * request before starting a new one.
     */
    private var fileSizeJob: Job? = null

    /**
     * Starts a HEAD request on Dispatchers.IO and returns at once. The size label is filled in
     * later, after the request finishes, so it can change after updateData has returned. A new
     * call cancels the earlier request, so a reused view never shows the previous item's size.
     */
    private fun getFileSizeFromUrl(urlString: String) {
        fileSizeJob?.cancel()
        // GlobalScope means the request is not tied to the view's lifecycle; the only cancellation
        // is the one in the line above.
        fileSizeJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                val url = java.net.URL(urlString)
                val connection = url.openConnection() as java.net.HttpURLConnection
                connection.requestMethod = "HEAD" // Use HEAD method to only retrieve headers
                // A missing or non-numeric Content-Length header becomes -1, which the main-thread
                // block shows as "N/A".
                val contentLength = connection.getHeaderField("Content-Length")?.toLongOrNull() ?: -1

                withContext(Dispatchers.Main) {
                    if (contentLength != -1L) {
                        // Sizes below 1024 KB are shown in KB, larger ones in MB. For example,
                        // 524288 bytes gives "512.00 KB", while 3145728 bytes is 3072 KB and so
                        // shows "3.00 MB". String.format uses the default locale, so the decimal
                        // separator can be a comma.
                        if (bytesToKb(contentLength) < 1024) {
                            fileSizeTextView.text =
                                "${String.format("%.2f", bytesToKb(contentLength))} KB"
                        } else {
                            fileSizeTextView.text =
                                "${String.format("%.2f", bytesToMb(contentLength))} MB"

                        }
                    } else {
                        fileSizeTextView.text = "N/A"
                    }
                }
            } catch (e: IOException) {
                // Only IOException is handled here; network and URL-connection failures end with
                // the error text in the size label.
                Log.e("FetchFileSize", "Error: ${e.message}")
                withContext(Dispatchers.Main) {
                    fileSizeTextView.text = "Error fetching file size"
                }
            } finally {
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    /**
     * Uses binary units (1024 bytes per KB); bytesToMb divides by 1024² the same way.
     */
    fun bytesToKb(bytes: Long): Double {
        return bytes / 1024.0
    }

    fun bytesToMb(bytes: Long): Double {
        return bytes / (1024.0 * 1024.0)
    }

    /**
     * Takes the text after the last dot, so "archive.tar.gz" gives "gz" and "file." gives "". A
     * name with no dot gives "".
     */
    private fun getFileExtension(filePath: String): String {
        val lastIndex = filePath.lastIndexOf(".")
        return if (lastIndex >= 0) {
            filePath.substring(lastIndex + 1)
        } else {
            ""
        }
    }

    /**
     * Uri.parse does not fail on malformed input; at worst a null path becomes "" here.
     */
    private fun getFilenameFromUrl(url: String): String {
        return File(Uri.parse(url).path.orEmpty()).name
    }

    /**
     * "HH:mm" is 24-hour time, so 2:05 pm formats as "14:05". The formatter is immutable, and one
     * instance serves every bind of this view.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
}
