/*
 * Asks the view model for status points when invoked, but only if NetworkUtils reports a network;
 * otherwise the call does nothing.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import android.content.Context
import com.cydera.rwmanila.utils.NetworkUtils

class StatusPointsFetchLambda(
    private val context: Context,
    private val viewModel: StatusPointsViewModel,
) {
    operator fun invoke() {
        val networkAvailable = NetworkUtils.isNetworkAvailable(context)
        if (networkAvailable) {
            viewModel.getStatusPoints()
        }
    }
}
