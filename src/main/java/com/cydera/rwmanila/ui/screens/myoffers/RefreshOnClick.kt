/*
 * Serves as the pull-to-refresh callback for the offers screen. When a network is available, it
 * reloads promotions in the view model's scope with the refresh flag raised; otherwise it shows a
 * short toast.
 */
package com.cydera.rwmanila.ui.screens.myoffers

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.viewModelScope

import com.cydera.rwmanila.R
import com.cydera.rwmanila.utils.NetworkUtils

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RefreshOnClick(
    private val context: Context,
    private val viewModel: MyOffersViewModel,
) : () -> Unit {

    override fun invoke() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Raising isRefreshing before the load makes getPromotions skip the full-screen
            // loader.
            viewModel.viewModelScope.launch {

                viewModel.isRefreshing.value = true
                // The async result is awaited at once, so the flag stays true until getPromotions
                // returns. Because that method catches its own exceptions, the flag is also
                // cleared after a failed load.
                val job = async {
                    viewModel.getPromotions()
                }
                //after the job is complete we update the isRefreshing value
                job.await()
                viewModel.isRefreshing.value = false
            }
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.txt_internet_connection_failed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
