package com.cydera.rwmanila.ui.screens.statuspoints

import android.util.Log

suspend fun StatusPointsViewModel.getTierBlockMessages() {
    isLoading.value = true
    try {
        val response = appBlockMessageRepository.apiService.getTierBlockMessages(
            sessionToken = sharedPref.getSessionToken()
        )
        // Error replies are dropped without emitting to errorFlow.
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
