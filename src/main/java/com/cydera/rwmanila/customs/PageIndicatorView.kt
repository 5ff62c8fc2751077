/*
 * Draws a horizontal row of indicator images, one per page, with at most one in the selected
 * drawable. setMaxSize rebuilds the row and resets the selection. setCurrentIndex then sets the
 * previously selected image back to unselected before marking the new one, and records it in
 * currentIndex.
 */
package com.cydera.rwmanila.customs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.get
import com.cydera.rwmanila.R
import utils.getDip
import kotlin.math.max
import kotlin.math.min

class PageIndicatorView(context: Context, attrSet: AttributeSet): LinearLayout(context, attrSet) {
    /**
     * Starts at 0, so the view has no indicators until setMaxSize is called.
     */
    private var maxSize = 0
    private var currentIndex = 0

    init {
        orientation = HORIZONTAL
        resetIndicators()
    }

    private fun addIndicatorViews() {
        for (i in 0 until maxSize) {
            val indicator = ImageView(context)
            // addView runs first so the child gets default LinearLayout params; before that,
            // layoutParams is null and the cast fails.
            addView(indicator)
            indicator.layoutParams = (indicator.layoutParams as LayoutParams).also { lp ->
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.marginStart = context.getDip(5f).toInt()
                lp.marginEnd = context.getDip(5f).toInt()
            }
            indicator.setImageResource(R.drawable.drawable_indicator_non_selected)
        }
    }

    private fun resetIndicators() {
        removeAllViews()
        addIndicatorViews()
    }

    private fun clearSelection() {
        (this[currentIndex] as? ImageView)?.setImageResource(R.drawable.drawable_indicator_non_selected)
    }

    fun setCurrentIndex(index: Int) {
        // Indexes past the last indicator are ignored and keep the current selection; negative
        // ones are clamped to 0 below.
        if(index >= childCount)
            return

        clearSelection()
        currentIndex = min(max(0, index), maxSize)
        (this[currentIndex] as? ImageView)?.setImageResource(R.drawable.drawable_indicator_selected)
    }

    /**
     * Rebuilds every indicator as unselected and puts currentIndex back to 0, so call
     * setCurrentIndex again to show a selection.
     */
    fun setMaxSize(size: Int) {
        this.maxSize = size
        currentIndex = 0
        resetIndicators()
    }

    companion object
}
