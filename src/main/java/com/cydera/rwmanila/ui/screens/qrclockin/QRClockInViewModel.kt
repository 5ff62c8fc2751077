/*
 * Fetches a QR clock-in payload from the remote API and loads the stored member from the local
 * database for the clock-in screen. generateQRCode sends the injected device id and the session
 * token through the repository's apiService. A successful body goes out as a one-shot event on
 * qrCodeEventsFlow, and isGenerating marks the request in flight. getMember reads the member id
 * from preferences and publishes the matching DAO row through member.
 */
package com.cydera.rwmanila.ui.screens.qrclockin

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.local.entity.Member
import com.cydera.rwmanila.data.remote.model.generateqrclockin.GenerateQRClockInRequest
import com.cydera.rwmanila.data.remote.model.generateqrclockin.GenerateQRClockInResponse
import com.cydera.rwmanila.data.repository.member.MemberRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class QRClockInViewModel @Inject constructor(private val sharedPref: ISharedPreference, private val memberRepository: MemberRepository, private val deviceId: String) : ViewModel() {

    /**
     * This is Compose state rather than a flow, so a composable that reads it recomposes directly
     * when it changes.
     */
    val isGenerating = mutableStateOf(false)
    private val mutableMember: MutableStateFlow<Member?> = MutableStateFlow(null)
    val member: StateFlow<Member?> = mutableMember.asStateFlow()

    /**
     * With no replay, a response emitted while nothing is collecting is dropped, and emit suspends
     * until the current collectors have received it.
     */
    private val qrCodeEvents = MutableSharedFlow<GenerateQRClockInResponse>()
    val qrCodeEventsFlow: SharedFlow<GenerateQRClockInResponse> = qrCodeEvents.asSharedFlow()
    fun generateQRCode() {
        viewModelScope.launch {
            isGenerating.value = true
            try {
                val body = GenerateQRClockInRequest(macAddress = deviceId, isDev = false, isTransaction = false)
                val response = memberRepository.apiService.generateQRClockIn(sharedPref.getSessionToken(), body)
                val responseBody = response.body()
                // A non-success status or a null body emits nothing and sends no signal to the UI.
                // Only thrown exceptions reach the log.
                if (response.isSuccessful && responseBody != null) {
                    qrCodeEvents.emit(responseBody)
                }
            } catch (ex: Exception) {
                Log.e("Epic Rewards Logs", ex.toString())
            }
            // This sits after the try/catch, so the flag resets both on normal completion and
            // after a caught exception.
            isGenerating.value = false
        }
    }

    fun getMember() {
        viewModelScope.launch {
            val memberId = sharedPref.getMemberId()
            // StateFlow skips a value equal to the current one, so loading the same member again
            // does not notify collectors a second time.
            mutableMember.emit(memberRepository.memberDao.getMember(memberId))
        }
    }
}
