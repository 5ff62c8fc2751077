/*
 * Fetches the member's points history for a date range and publishes the outcome through two
 * non-replaying event flows. getPointsHistory builds the request from stored member data and calls
 * the points API in viewModelScope, setting isLoading around the call. A successful body is
 * emitted as a string map. HTTP errors and thrown exceptions become GenericErrorResponse events.
 */
package com.cydera.rwmanila.ui.screens.transactionhistory

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getpointshistory.GetPointsHistoryRequest
import com.cydera.rwmanila.data.repository.points.PointsRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionHistoryViewModel @Inject constructor(
    val sharedPref: ISharedPreference,
    val pointsRepository: PointsRepository,
) : ViewModel() {

    val isLoading = mutableStateOf(false)

    // Success: emits the response body as a Map
    private val _historySuccessEvents = MutableSharedFlow<Map<String, String>>()
    val historySuccessFlow = _historySuccessEvents.asSharedFlow()

    // Error: emits the parsed error response
    private val _historyErrorEvents = MutableSharedFlow<GenericErrorResponse>()
    val historyErrorFlow = _historyErrorEvents.asSharedFlow()

    /**
     * Dates are sent as given, with no parsing or validation here. Repeated calls launch
     * independent coroutines that share the one isLoading flag.
     */
    fun getPointsHistory(startDate: String, endDate: String) {
        viewModelScope.launch {
            isLoading.value = true
            try {
                // The PIN and session token are read from shared preferences on each call, and
                // isDev and isTransaction are always false.
                val getPointsHistoryRequest = GetPointsHistoryRequest(
                    pin = sharedPref.getMemberPin(),
                    startDate = startDate,
                    endDate = endDate,
                    isDev = false,
                    isTransaction = false
                )

                val response = pointsRepository.apiService.getPointsHistory(
                    token = sharedPref.getSessionToken(),
                    getPointsHistoryRequest
                )

                if (response.isSuccessful) {
                    // A 2xx reply with a null body emits nothing on either flow; collectors only
                    // see isLoading return to false.
                    response.body()?.let { body ->
                        _historySuccessEvents.emit(body)
                    }
                } else {
                    // The body is read once and parsed; a missing body gives null to the parser,
                    // the same input used for exceptions below.
                    val errorBody = response.errorBody()?.string()
                    val parsed = ErrorUtils.parseErrorResponse(errorBody)
                    _historyErrorEvents.emit(parsed)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Cancellation is rethrown; other exceptions are logged and reported as an error
                // event.
                Log.e("Epic Rewards Logs", e.toString())
                _historyErrorEvents.emit(ErrorUtils.parseErrorResponse(null))
            }
            // Skipped when the coroutine is cancelled, because the rethrow leaves the block early.
            isLoading.value = false
        }
    }
}
