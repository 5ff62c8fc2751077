package com.cydera.rwmanila.ui.screens.settings

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.utils.ErrorUtils
import kotlinx.coroutines.launch

/**
 * Implements a plain function type so it can be passed directly as a click handler.
 */
class MemberLogOutAction(
    private val viewModel: SettingsViewModel,
    private val mainViewModel: MainViewModel,
    private val dialogVisible: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        dialogVisible.value = false
        viewModel.viewModelScope.launch {
            with(viewModel) {
                // The local session is cleared before the server is told about the logout
                val prevToken = sharedPreference.getSessionToken()
                // The token is read first because clearing the preferences would remove it before
                // the logout call.
                sharedPreference.clearAll()
                try {
                    val response = memberRepository.apiService.logOut(prevToken)
                    if(!response.isSuccessful) {
                        val errorJson = response.errorBody()?.string()
                        val error = ErrorUtils.parseErrorResponse(errorJson)
                        _errorEvents.emit(error)
                    }
                    // Emitted even after an unsuccessful response, following the error event, so
                    // the screen leaves the session either way; a thrown exception emits it too.
                    _logoutSuccessEvents.emit(true)
                } catch (e: Exception) {
                    Log.e("Epic Rewards Logs", e.toString())
                    _logoutSuccessEvents.emit(true)
                }
            }
        }
        // Runs without waiting for the launched logout call to finish.
        mainViewModel.refreshStoredValue()
    }
}
