/*
 * Handles a refresh request: when NetworkUtils reports a network connection the view model
 * refreshes, otherwise a short toast shows the no-connection string and nothing is requested.
 */
package com.cydera.rwmanila.ui.screens.eventsparties

import android.content.Context
import android.widget.Toast

import com.cydera.rwmanila.R
import com.cydera.rwmanila.utils.NetworkUtils

class RefreshClickAction(
    private val context: Context,
    private val viewModel: EventsPartiesViewModel
) : Function0<Unit> {
    override fun invoke(): Unit {
        if (NetworkUtils.isNetworkAvailable(context)) {
            viewModel.refresh()
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.str_no_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
