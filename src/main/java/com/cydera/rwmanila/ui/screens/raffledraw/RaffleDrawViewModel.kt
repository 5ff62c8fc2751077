/*
 * Drives the raffle draw screen through three calls to the entitlements API service: fetch the
 * raffle draw, join a raffle, and activate an entitlement. Each call sends the session token from
 * shared preferences as its authorization and sets isLoading while it runs. It then reports the
 * outcome on that operation's result flow or error flow. The flows have no replay or buffer, so an
 * emission reaches only collectors already subscribed and suspends until they take it.
 * activateRaffle and joinRaffleDraw launch in viewModelScope themselves, while getRaffleDraw must
 * be called from a coroutine.
 */
package com.cydera.rwmanila.ui.screens.raffledraw

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.activateraffle.ActivateRaffleRequest
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getraffledraw.GetRaffleDrawRequest
import com.cydera.rwmanila.data.remote.model.getraffledraw.GetRaffleDrawResponse
import com.cydera.rwmanila.data.remote.model.getraffledraw.RaffleDrawEntitlement
import com.cydera.rwmanila.data.remote.model.joinraffledraw.JoinRaffleDrawRequest
import com.cydera.rwmanila.data.remote.model.joinraffledraw.JoinRaffleDrawResponse
import com.cydera.rwmanila.data.repository.entitlements.EntitlementsRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RaffleDrawViewModel @Inject constructor(
    val sharedPreference: ISharedPreference,
    val entitlementsRepository: EntitlementsRepository,
) : ViewModel() {

    /**
     * Each request sets this true when it starts and false when it ends. getRaffleDraw leaves it
     * false at the start while isRefreshing is true.
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * RetryRefreshAction writes this around a refresh, and getRaffleDraw reads it to decide
     * whether to raise isLoading.
     */
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    // get raffle draw result
    private val mutableRaffleDrawFlow: MutableSharedFlow<GetRaffleDrawResponse> = MutableSharedFlow()
    /**
     * Carries the body of a successful getRaffleDraw response. A successful response with a null
     * body emits nothing on either flow.
     */
    val raffleDrawFlow: SharedFlow<GetRaffleDrawResponse> = mutableRaffleDrawFlow.asSharedFlow()

    // get raffle draw error
    private val mutableRaffleDrawErrorFlow: MutableSharedFlow<GenericErrorResponse> =
        MutableSharedFlow()
    /**
     * Carries the parsed error body of a non-success response, or the result of parsing null when
     * the call throws.
     */
    val raffleDrawErrorFlow = mutableRaffleDrawErrorFlow.asSharedFlow()

    // join raffle draw result
    private val mutableJoinResultFlow: MutableSharedFlow<JoinRaffleDrawResponse> =
        MutableSharedFlow()
    val joinResultFlow: SharedFlow<JoinRaffleDrawResponse> = mutableJoinResultFlow.asSharedFlow()

    // join raffle draw error
    private val mutableJoinErrorFlow: MutableSharedFlow<GenericErrorResponse> =
        MutableSharedFlow()
    val joinErrorFlow: SharedFlow<GenericErrorResponse> = mutableJoinErrorFlow.asSharedFlow()

    // activate entitlement
    private val mutableActivateFlow: MutableSharedFlow<String> = MutableSharedFlow()
    /**
     * A success emission carries no response data; only the emission itself signals completion.
     */
    val activateFlow = mutableActivateFlow.asSharedFlow()

    // activate error
    private val mutableActivateErrorFlow: MutableSharedFlow<GenericErrorResponse> =
        MutableSharedFlow()
    val activateErrorFlow = mutableActivateErrorFlow.asSharedFlow()

    /**
     * Identifies the entitlement by its assignment id sent as a string, with the dev and
     * transaction flags off.
     */
    fun activateRaffle(item: RaffleDrawEntitlement) {
        viewModelScope.launch {
            isLoading.value = true
            try {
                val activateRaffleRequest = ActivateRaffleRequest(
                    item.entitlementAssignmentId.toString(),
                    isDev = false,
                    isTransaction = false
                )
                val response = entitlementsRepository.apiService.activateRaffle(
                    authorization = sharedPreference.getSessionToken(),
                    request = activateRaffleRequest
                )
                if (response.isSuccessful) {
                    mutableActivateFlow.emit("")
                } else {
                    // When there is no error body, null is passed to the parser, the same input
                    // used on the exception path.
                    mutableActivateErrorFlow.emit(ErrorUtils.parseErrorResponse(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                // Thrown failures are logged and reported on the error flow. isLoading is still
                // reset below because the exception is caught here.
                Log.e("Epic Rewards Logs", "$e")
                mutableActivateErrorFlow.emit(ErrorUtils.parseErrorResponse(null))
            }
            isLoading.value = false
        }
    }

    /**
     * A missing qualification date is sent as an empty string.
     */
    fun joinRaffleDraw(entitlement: RaffleDrawEntitlement) {
        viewModelScope.launch {
            isLoading.value = true
            try {
                val request = JoinRaffleDrawRequest(
                    entitlementId = entitlement.entitlementAssignmentId.toString(),
                    dateQualified = entitlement.dateQualified ?: "",
                    isDev = false,
                    isTransaction = false
                )
                val response = entitlementsRepository.apiService.joinRaffleDraw(
                    authorization = sharedPreference.getSessionToken(),
                    request = request
                )
                if (response.isSuccessful) {
                    // The emitted response has its entitlement replaced by the one passed in, with
                    // the raffle entries taken from the response details' printed voucher count. A
                    // null body emits nothing.
                    response.body()?.copy(
                        raffleDrawItem = entitlement.copy(
                            raffleEntries = response.body()!!.details.printed_voucher_count
                        )
                    )?.let {
                        // For example, if the details report a printed_voucher_count of 3, the
                        // emitted item is the passed entitlement with raffleEntries set to 3,
                        // whatever count it carried before.
                        mutableJoinResultFlow.emit(
                            it
                        )
                    }
                } else {
                    mutableJoinErrorFlow.emit(ErrorUtils.parseErrorResponse(response.errorBody()?.string()))
                }
            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", "$e")
                mutableJoinErrorFlow.emit(ErrorUtils.parseErrorResponse(null))
            }
            isLoading.value = false
        }
    }

    /**
     * Suspends until the request finishes and its outcome has been emitted. It launches nothing
     * itself, so the caller's scope governs cancellation.
     */
    suspend fun getRaffleDraw() {
        // While a refresh is running, isRefreshing already marks progress, so isLoading is not
        // raised.
        if (!isRefreshing.value)
            isLoading.value = true
        try {
            val request = GetRaffleDrawRequest(
                isDev = false,
                isTransaction = false
            )
            val response = entitlementsRepository.apiService.getRaffleDraw(
                authorization = sharedPreference.getSessionToken(),
                request = request
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    mutableRaffleDrawFlow.emit(it)
                }
            } else {
                mutableRaffleDrawErrorFlow.emit(ErrorUtils.parseErrorResponse(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            Log.e("Epic Rewards Logs", "$e")
            mutableRaffleDrawErrorFlow.emit(ErrorUtils.parseErrorResponse(null))
        }
        // Cleared on every path, including refreshes that never set it.
        isLoading.value = false
    }
}
