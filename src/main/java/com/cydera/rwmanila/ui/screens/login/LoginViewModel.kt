/*
 * Runs a member login in viewModelScope and reports the result through a Compose loading flag and
 * two shared flows. login sets isLoading, then calls the repository with the trimmed credentials
 * and the stored installation ID. On success it emits true on loginSuccess; on failure it emits a
 * GenericErrorResponse on errors. Both flows have no replay, so the screen must already be
 * collecting when login finishes.
 */
package com.cydera.rwmanila.ui.screens.login

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.repository.member.MemberRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for handling the login screen logic.
 *
 * Responsible for:
 * - Authenticating member credentials via [memberRepository].
 * - Managing the loading state.
 * - Emitting events for login success and error events.
 *
 * @param memberRepository Repository for login operations.
 * @param sharedPref Provides the installation ID sent with the login request.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val memberRepository: MemberRepository,
    private val sharedPref: ISharedPreference
) : ViewModel() {

    /**
     * This flag is true from the start of the coroutine until after the success or error event has
     * been emitted.
     */
    val isLoading = mutableStateOf(false)

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped, not
     * queued.
     */
    private val loginSuccessEvents = MutableSharedFlow<Boolean>()
    val loginSuccess = loginSuccessEvents.asSharedFlow()

    private val errorEvents = MutableSharedFlow<GenericErrorResponse>()
    val errors = errorEvents.asSharedFlow()

    fun login(memberId: String, memberPin: String) {
        viewModelScope.launch {
            isLoading.value = true
            try {
                // The member ID is passed as the email parameter. Trimming turns an input of " 123
                // " into "123".
                memberRepository.memberLogIn(
                    email = memberId.trim(),
                    password = memberPin.trim(),
                    installationId = sharedPref.getInstallationId()
                )
                loginSuccessEvents.emit(true)
            } catch (e: IllegalStateException) {
                errorEvents.emit(
                    ErrorUtils.parseErrorResponse(
                        e.message
                    )
                )
            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
                errorEvents.emit(
                    ErrorUtils.parseErrorResponse(
                        e.message
                    )
                )
            }
            // Reached after success and after either catch, so the loading flag clears for every
            // caught outcome.
            isLoading.value = false
        }
    }
}
