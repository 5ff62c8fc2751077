/*
 * Fetches tier block messages with the stored session token and emits a successful, non-null body
 * to tierBlockMessagesFlow. Unlike the status-points fetch, a failed response emits nothing, and
 * only exceptions are logged.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun StatusPointsViewModel.getTierBlockMessages() = viewModelScope.launch {
    isLoading.value = true
    try {
        val response = appBlockMessageRepository.apiService.getTierBlockMessages(
            sessionToken = sharedPref.getSessionToken()
        )
        if (response.isSuccessful) {
            response.body()?.let { _response ->
                tierBlockMessagesFlow.emit(_response)
            }
        }
    } catch (e: Exception) {
        Log.e("Epic Rewards Logs", e.toString())
    }
    isLoading.value = false
}
