/*
 * Trims the text of this view to maxLine lines and ends it with a clickable read-more label that
 * expands it. initViews saves the full text in the tag, then waits for one layout pass to learn
 * the line breaks and rewrites the text; addClickablePartTextViewResizable puts a ClickableSpan
 * over the label. A click restores the full text from the tag, sets maxLine to -1 and isViewMore
 * to false, and runs initViews again, which then adds no label. initViews returns at once on empty
 * text, so it has to run after the text is set.
 */
package com.sinch.chat.sdk.ui.views.custom

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.sinch.chat.sdk.R.color
import com.sinch.chat.sdk.R.string
import com.sinch.chat.sdk.SinchUI

internal class ReadMoreView : AppCompatTextView {
    private var textView: TextView = this

    /**
     * Lines kept while collapsed; -1 after expanding, so every layout counts as over the limit and
     * the branch that keeps all lines is taken.
     */
    private var maxLine = 3
    /**
     * True while collapsed; it decides both the label text and whether a span is attached.
     */
    private var isViewMore = true

    constructor(context: Context) : super(context, null) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initViews()
    }

    /**
     * Makes the trailing read-more label clickable; a click toggles between the
     * collapsed and the full text.
     */
    private fun addClickablePartTextViewResizable(spannableTextStr: String): SpannableStringBuilder {
        // The span runs from the first occurrence of the label to the end, so if the body already
        // contains the label string the span starts at that earlier spot.
        val text = textView.text.toString()

        val sb = SpannableStringBuilder(text)
        if (isViewMore && text.contains(spannableTextStr)) sb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Setting the same params again requests a new layout, so the view is measured
                    // for the longer text.
                    textView.layoutParams = textView.layoutParams
                    textView.setText(
                        textView.tag.toString(), BufferType.SPANNABLE
                    )
                    textView.invalidate()
                    // maxLine is chosen from isViewMore before it is flipped; with isViewMore true
                    // here the result is -1.
                    maxLine = if (isViewMore) -1 else 3
                    isViewMore = !isViewMore
                    initViews()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    this@ReadMoreView.context?.let {
                        ds.color = SinchUI.getColor(
                            it,
                            color.sinch_sdk_button_text_color,
                            SinchUI.readMoreTextColor
                        )
                    }
                }
            },
            text.indexOf(spannableTextStr),
            text.length,
            0
        )
        return sb
    }

    fun initViews() {
        if (textView.text.toString().isEmpty()) return
        // Set only once, so the tag keeps the untrimmed text through later rewrites.
        if (textView.tag == null) {
            textView.tag = textView.text
        }
        // Line breaks exist only after layout, so trimming runs in a one-shot global layout
        // listener.
        textView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                try {
                    // Removed first, since setting the text below triggers another layout that
                    // would otherwise run this listener again.
                    textView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    val lineEndIndex: Int
                    val text1: String
                    val lineCount = textView.layout.lineCount
                    val leftText: String =
                        if (isViewMore) textView.context.getString(string.resizable_text_read_more) else ""
                    if (lineCount > maxLine) {
                        val lineEndIndex1: Int
                        if (isViewMore && maxLine > 0 && textView.lineCount >= maxLine) {
                            // Worked example: maxLine 3 and the third line ending at offset 120
                            // with a 9-character label keep 112 characters, then append a space
                            // and the label, so the result roughly fits the three lines.
                            lineEndIndex1 =
                                textView.layout.getLineEnd(maxLine - 1)
                            text1 =
                                textView.text.subSequence(
                                    0,
                                    lineEndIndex1 - leftText.length + 1
                                )
                                    .toString() + " " + leftText
                        } else {
                            lineEndIndex = textView.layout.getLineEnd(lineCount - 1)
                            text1 = textView.text.subSequence(0, lineEndIndex)
                                .toString() + " " + leftText
                        }
                    } else {
                        lineEndIndex = textView.layout.getLineEnd(lineCount - 1)
                        text1 = textView.text.subSequence(0, lineEndIndex).toString()
                    }
                    textView.text = text1
                    // LinkMovementMethod routes touches to the ClickableSpan; without it clicks on
                    // the label do nothing.
                    textView.movementMethod = LinkMovementMethod.getInstance()

                    if (lineCount > maxLine) {
                        textView.setText(
                            addClickablePartTextViewResizable(leftText), BufferType.SPANNABLE
                        )
                    }

                    textView.isSelected = true
                } catch (e: Exception) {
                    // Any exception, such as a null layout or an out-of-range subSequence, is only
                    // logged and the text stays as it was at that point.
                    Log.e(
                        "error", e.message.toString()
                    )
                }
            }
        })
    }
}
