package com.cydera.rwmanila.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {

    /** Shows a short toast; a null message shows nothing. */
    @JvmStatic
    fun showToast(context: Context, message: String?) {
        if (message == null) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
