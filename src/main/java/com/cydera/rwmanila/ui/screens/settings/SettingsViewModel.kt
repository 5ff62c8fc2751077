/*
 * Keeps the settings screen's three on/off preferences and its logout channels. Each preference is
 * read once from ISharedPreference when the view model is built and held in a StateFlow. Its
 * setter writes the preference first and then updates the flow. The two event flows are public and
 * mutable, so MemberLogOutAction emits logout results and parsed errors into them from this view
 * model's scope.
 */
package com.cydera.rwmanila.ui.screens.settings

import androidx.lifecycle.ViewModel
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.repository.member.MemberRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val memberRepository: MemberRepository,
    val sharedPreference: ISharedPreference
): ViewModel() {

    /**
     * Read only at construction, so a preference changed without going through these setters does
     * not reach the flow until a new instance is made.
     */
    private val firstPrefState = MutableStateFlow(sharedPreference.isNotificationAllowed())
    val firstPrefStateFlow get() = firstPrefState

    private val secondPrefState = MutableStateFlow(sharedPreference.isLocationAllowed())
    val secondPrefStateFlow get() = secondPrefState

    /**
     * No replay and no buffer, so emit waits for current collectors, and an event sent while
     * nobody collects is dropped.
     */
    val _logoutSuccessEvents = MutableSharedFlow<Boolean>()
    val logoutSuccessFlow = _logoutSuccessEvents.asSharedFlow()

    val _errorEvents = MutableSharedFlow<GenericErrorResponse>()
    val errorFlow = _errorEvents.asSharedFlow()

    private val thirdPrefState = MutableStateFlow(sharedPreference.isFingerprintEnabled())
    val thirdPrefStateFlow get() = thirdPrefState

    // Each switch is stored in the preferences and shown from its flow.
    fun setNotificationPreference(enabled: Boolean) {
        sharedPreference.setNotificationAllowed(enabled)
        firstPrefState.value = enabled
    }

    fun setLocationPreference(enabled: Boolean) {
        sharedPreference.setLocationAllowed(enabled)
        secondPrefState.value = enabled
    }

    fun setFingerprintPreference(enabled: Boolean) {
        sharedPreference.setFingerprintEnabled(enabled)
        thirdPrefState.value = enabled
    }
}
