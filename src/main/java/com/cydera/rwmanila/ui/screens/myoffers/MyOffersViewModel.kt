/*
 * Fetches the user's promotions from the remote API and publishes either the response or a parsed
 * error through shared flows that the screen collects. Two Compose state flags tell a first load,
 * which shows the full loader, apart from a pull-to-refresh. RefreshOnClick raises the refresh
 * flag around the call.
 */
package com.cydera.rwmanila.ui.screens.myoffers

import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getpromotions.GetPromotionsRequest
import com.cydera.rwmanila.data.remote.model.getpromotions.GetPromotionsResponse
import com.cydera.rwmanila.data.repository.promotions.PromotionsRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class MyOffersViewModel @Inject constructor(
    private val sharedPref: ISharedPreference,
    private val promotionsRepository: PromotionsRepository,
) : ViewModel() {

    /**
     * Raised only when a load starts while no refresh is in progress, and cleared when every call
     * to getPromotions ends.
     */
    val isLoading = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)

    // Promos
    private val mutablePromotions = MutableSharedFlow<GetPromotionsResponse>()
    /**
     * There is no replay, so a response emitted while nothing collects is dropped, and emit
     * suspends until the current collectors receive it.
     */
    val promotions = mutablePromotions.asSharedFlow()

    // Errors
    private val mutableErrors = MutableSharedFlow<GenericErrorResponse>()
    val errors = mutableErrors.asSharedFlow()

    /**
     * Exceptions are logged and not rethrown, so callers learn of failures only through errors.
     */
    suspend fun getPromotions() {
        //display loading only when not refreshing
        if (!isRefreshing.value) isLoading.value = true

        try {

            val body = GetPromotionsRequest(false, false)

            val response =
                promotionsRepository.apiService.getPromotions(sharedPref.getSessionToken(), body)
            if (response.isSuccessful) {
                // A successful response with an empty body emits nothing and leaves the counter as
                // it was. With a body, a stored count of 2 becomes 3 after the emit.
                response.body()?.let {
                    mutablePromotions.emit(it)
                    // We increase the evoucher refresh times
                    sharedPref.setRefreshEvoucherTimes(
                        sharedPref.getRefreshEvoucherTimes() + 1
                    )
                }
            } else {
                // The error body may be null and is passed to parseError as it is.
                mutableErrors.emit(ErrorUtils.parseError(response.errorBody()?.string()))
            }

        } catch (e: Exception) {
            Log.e("Epic Rewards Logs", e.toString())
        }
        // This runs after the try, so the loader is cleared on success, on an HTTP error and after
        // an exception alike. isRefreshing is left for the caller to reset.
        isLoading.value = false
    }

}
