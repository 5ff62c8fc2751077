/*
 * Launches a status-points fetch on the view model's scope with the stored session token. While
 * the request runs, isLoading stays set. A successful body is emitted to statusPointsFlow, and a
 * failed response's error body is parsed and emitted to errorFlow.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.cydera.rwmanila.data.remote.model.getstatuspoints.GetStatusPointsRequest
import com.cydera.rwmanila.utils.ErrorUtils

fun StatusPointsViewModel.getStatusPoints() = viewModelScope.launch {
    isLoading.value = true
    try {
        val request = GetStatusPointsRequest(
            isDev = false,
            isTransaction = false
        )

        val statusPointsResponse = pointsRepository.apiService.getStatusPoints(
            sessionToken = sharedPref.getSessionToken(),
            getStatusPointsRequest = request
        )

        if (statusPointsResponse.isSuccessful) {
            // A successful response with a null body emits nothing, so collectors get no update.
            statusPointsResponse.body()?.let { response ->
                statusPointsFlow.emit(response)
            }
        } else {
            val errorBody = statusPointsResponse.errorBody()
            val genericErrorResponse = ErrorUtils.parseErrorResponse(errorBody?.string())

            errorFlow.emit(genericErrorResponse)
        }
    } catch (e: Exception) {
        Log.e("Epic Rewards Logs", e.toString())
    }
    // This is reached after a success, an error body or a caught exception, so the flag is cleared
    // in each of those cases.
    isLoading.value = false
}
