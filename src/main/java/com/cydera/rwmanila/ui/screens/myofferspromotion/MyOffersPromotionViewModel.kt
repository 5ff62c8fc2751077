/*
 * Loads a promotion's entitlements and claims its vouchers through the repositories' API services,
 * sending the session token stored in shared preferences with each request. Results and parsed
 * errors go out as one-shot events on shared flows, while isLoading and isRefreshing are Compose
 * state that the screen reads. refresh sets isRefreshing before it awaits getEntitlements, which
 * lets getEntitlements leave isLoading untouched during a pull-to-refresh. Each successful
 * entitlements fetch also adds one to a refresh counter kept in shared preferences.
 */
package com.cydera.rwmanila.ui.screens.myofferspromotion

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getentitlements.GetEntitlementsRequest
import com.cydera.rwmanila.data.remote.model.getentitlements.GetEntitlementsResponse
import com.cydera.rwmanila.data.remote.model.voucherclaim.VoucherClaimRequest
import com.cydera.rwmanila.data.remote.model.voucherclaim.VoucherClaimResponse
import com.cydera.rwmanila.data.repository.entitlements.EntitlementsRepository
import com.cydera.rwmanila.data.repository.voucher.VoucherRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyOffersPromotionViewModel @Inject constructor(
    private val sharedPref: ISharedPreference,
    private val entitlementsRepository: EntitlementsRepository,
    private val voucherRepository: VoucherRepository
) : ViewModel() {

    /**
     * Set true while a claim runs, or while an entitlements fetch runs that did not start from
     * refresh.
     */
    val isLoading : MutableState<Boolean> = mutableStateOf(false)

    val isRefreshing : MutableState<Boolean> = mutableStateOf(false)

    /**
     * These flows have no replay and no buffer, so emit suspends until every active collector has
     * taken the value, and a value emitted with no collector is lost; the screen must collect
     * before the calls start.
     */
    private val _entitlements = MutableSharedFlow<GetEntitlementsResponse>()
    val entitlements = _entitlements.asSharedFlow()

    private val _entitlementError = MutableSharedFlow<GenericErrorResponse>()
    val entitlementError = _entitlementError.asSharedFlow()

    private val _codes = MutableSharedFlow<String>()
    val codes = _codes.asSharedFlow()

    private val _message = MutableSharedFlow<String>()
    val message = _message.asSharedFlow()

    private val _claimResult = MutableSharedFlow<VoucherClaimResponse>()
    val claimResult = _claimResult.asSharedFlow()

    private val _claimError = MutableSharedFlow<GenericErrorResponse>()
    val claimError = _claimError.asSharedFlow()

    /**
     * isRefreshing is set before the fetch so getEntitlements sees it. It is cleared only after
     * await returns, and that also happens after an error, because getEntitlements catches its own
     * failures.
     */
    fun refresh(promotionId: String) {
        viewModelScope.launch {
            isRefreshing.value = true
            val job = async { getEntitlements(promotionId) }
            job.await()
            isRefreshing.value = false
        }
    }

    /**
     * Suspending, so refresh can await it; any other caller must supply its own coroutine.
     */
    suspend fun getEntitlements(promotionId: String) {
        // The loading indicator is only shown when this is not a pull-to-refresh
        if(!isRefreshing.value) {
            isLoading.value = true
        }
        try {
            val getEntitlementsRequest = GetEntitlementsRequest(promotionId = promotionId, isDev = false, isTransaction = false)
            val getEntitlementsResponse = entitlementsRepository.apiService.getEntitlements(sharedPref.getSessionToken(), getEntitlementsRequest)
            if(getEntitlementsResponse.isSuccessful) {
                // A successful response with a null body emits nothing and leaves the counter
                // unchanged.
                getEntitlementsResponse.body()?.let { getEntitlementsResponse ->
                    _entitlements.emit(getEntitlementsResponse)
                    // Adds one per successful fetch, so a stored value of 2 becomes 3.
                    sharedPref.setRefreshEvoucherTimes(sharedPref.getRefreshEvoucherTimes() + 1 )
                }
            } else {
                val errorResponse = getEntitlementsResponse.errorBody()
                // Reads the error body as text; when there is no error body, parseErrorResponse
                // gets null, as on the exception path.
                val errorBody = errorResponse?.string()
                val parseError = ErrorUtils.parseErrorResponse(errorBody)
                _entitlementError.emit(parseError)
            }

        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine does not become an error event.
            throw e
        } catch (e: Exception) {
            Log.e("Epic Rewards Logs", e.toString())
            // A network or parsing exception is reported as whatever parseErrorResponse builds
            // from null.
            _entitlementError.emit(ErrorUtils.parseErrorResponse(null))
        }
        isLoading.value = false
    }

    /**
     * Runs in viewModelScope. The outcome arrives on claimResult or claimError, and isLoading
     * stays true for the whole request.
     */
    fun claimEntitlement(promotionId: String, entitlementId: String) {
        viewModelScope.launch {
            isLoading.value = true
            try {
                val voucherClaimRequest = VoucherClaimRequest(
                    promotionId = promotionId,
                    entitlementId = entitlementId,
                    isDev = false,
                    isTransaction = false
                )
                val voucherClaimResponse = voucherRepository.apiService.claimVoucher(sharedPref.getSessionToken(), voucherClaimRequest)

                if(voucherClaimResponse.isSuccessful) {
                    voucherClaimResponse.body()?.let { voucherClaimResponse ->
                        _claimResult.emit(voucherClaimResponse)
                    }
                } else {
                    val errorResponse = voucherClaimResponse.errorBody()
                    val errorBody = errorResponse?.string()
                    val parseError = ErrorUtils.parseErrorResponse(errorBody)
                    _claimError.emit(parseError)
                }
            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
                _claimError.emit(ErrorUtils.parseErrorResponse(null))
            }
            isLoading.value = false
        }
    }

    fun getCodes() {
        viewModelScope.launch {
            isLoading.value = true
            try {
                delay(100L)
                _codes.emit("200")

            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
            }
            isLoading.value = false
        }
    }
}
