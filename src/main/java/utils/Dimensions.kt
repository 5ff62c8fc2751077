package utils

import android.content.Context
import android.util.TypedValue

/** The pixels of [dip] density-independent pixels on this context's screen. */
fun Context.getDip(dip: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, resources.displayMetrics)
