/*
 * Handles a refresh of the tournaments list. When a network is available, it sets isRefreshing,
 * waits in the view model's scope for getTournaments to finish, then clears the flag. Without a
 * network it shows only a short no-connection toast and leaves the view model untouched.
 */
package com.cydera.rwmanila.ui.screens.tournaments

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.R
import com.cydera.rwmanila.utils.NetworkUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RefreshTournamentsAction(
    private val context: Context,
    private val viewModel: TournamentsViewModel
) : () -> Unit {

    override fun invoke() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            viewModel.viewModelScope.launch {
                // This is set before the fetch so that getTournaments skips isLoading and only the
                // refresh indicator shows.
                viewModel.isRefreshing.value = true
                val job = async {
                    viewModel.getTournaments()
                }
                job.await()
                viewModel.isRefreshing.value = false
            }
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
