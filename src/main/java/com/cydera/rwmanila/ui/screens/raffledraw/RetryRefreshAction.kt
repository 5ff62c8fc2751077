/*
 * Retry callback for the raffle draw screen. When the network is available, it reloads the raffle
 * draw in the view model's scope with isRefreshing held true throughout. Otherwise it shows a
 * short no-connection toast and makes no request.
 */
package com.cydera.rwmanila.ui.screens.raffledraw

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.R
import com.cydera.rwmanila.utils.NetworkUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RetryRefreshAction(
    private val context: Context,
    private val viewModel: RaffleDrawViewModel
) :
    () -> Unit {
    override fun invoke() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            viewModel.viewModelScope.launch {
                // Set before the call so that getRaffleDraw does not raise isLoading.
                viewModel.isRefreshing.value = true
                async { viewModel.getRaffleDraw() }.await()
                viewModel.isRefreshing.value = false
            }
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
