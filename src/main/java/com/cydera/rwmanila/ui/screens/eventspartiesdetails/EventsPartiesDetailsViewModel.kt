/*
 * Holds the state that CancelInvitationAction writes and the screen reads: a Compose loading flag
 * and two hot flows for success and for a parsed error response.
 */
package com.cydera.rwmanila.ui.screens.eventspartiesdetails

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.repository.invitations.InvitationsRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class EventsPartiesDetailsViewModel @Inject constructor(
    val sharedPref: ISharedPreference,
    val invitationsRepository: InvitationsRepository
) : ViewModel() {

    /**
     * viewModelScope runs on the main dispatcher, so writes from the action reach Compose
     * observers there.
     */
    val isLoading = mutableStateOf(false)

    // One-shot signal: emits "" once a cancellation succeeds
    val successSignal = MutableSharedFlow<String>()
    /**
     * Collectors get read-only views, while the mutable flows stay public so the action can emit
     * into them.
     */
    val successFlow: SharedFlow<String> = successSignal.asSharedFlow()

    /**
     * Without replay or buffer, an emission reaches only collectors active at that moment, and one
     * sent while nothing collects is lost.
     */
    val errorSignal = MutableSharedFlow<GenericErrorResponse>()
    val errorFlow: SharedFlow<GenericErrorResponse> = errorSignal.asSharedFlow()
}
