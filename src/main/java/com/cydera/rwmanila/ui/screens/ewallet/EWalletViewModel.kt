/*
 * Loads the data an e-wallet screen shows (card image, e-wallet balance, banners, member record
 * and promo auto-login result) and publishes each result on its own flow. Each network call sends
 * the session token read from shared preferences. The suspend fetchers raise isLoading only while
 * hasLoaded is false and clear it when they finish, whether the call succeeded or failed. Thrown
 * exceptions are logged and not rethrown, so a failed fetch leaves its flow unchanged. Only
 * getEWallet sends an error on errorFlow, and it also counts successful loads in preferences.
 */
package com.cydera.rwmanila.ui.screens.ewallet

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.easyPromosAutoLogin.EasyPromosAutoLoginRequest
import com.cydera.rwmanila.data.remote.model.easyPromosAutoLogin.EasyPromosAutoLoginResponse
import com.cydera.rwmanila.data.model.Member
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getcardimage.GetCardImageResponse
import com.cydera.rwmanila.data.remote.model.getewallet.GetEWalletRequest
import com.cydera.rwmanila.data.remote.model.getewallet.GetEWalletResponse
import com.cydera.rwmanila.data.remote.model.getpointsbanners.GetPointsBannersResponse
import com.cydera.rwmanila.data.remote.model.getstatuspoints.GetStatusPointsResponse
import com.cydera.rwmanila.data.remote.model.reservegiveawayevent.ReserveGiveAwayEventResponse
import com.cydera.rwmanila.data.repository.banners.BannersRepository
import com.cydera.rwmanila.data.repository.member.MemberRepository
import com.cydera.rwmanila.data.repository.points.PointsRepository
import com.cydera.rwmanila.data.repository.promos.PromosRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EWalletViewModel @Inject constructor(
    sharedPref: ISharedPreference,
    private val pointsRepository: PointsRepository,
    private val memberRepository: MemberRepository,
    bannersRepository: BannersRepository,
    private val promosRepository: PromosRepository,
) : ViewModel() {
    /**
     * Every request below reads the session token and member values from this object at call time,
     * not at construction.
     */
    val sharedPreferences = sharedPref

    /**
     * Both refresh counters restart at 0 whenever this view model is created. getEWallet raises
     * the points counter, and nothing here changes the evoucher counter.
     */
    init {
        sharedPreferences.setRefreshPointsTimes(0)
        sharedPreferences.setRefreshEvoucherTimes(0)
    }

    /**
     * isLoading is one flag for all fetches, so it turns false as soon as any one of them
     * finishes.
     */
    val isLoading = mutableStateOf(false)
    val hasLoaded = mutableStateOf(false)

    /**
     * These shared flows have no replay, so a collector that starts after an emission does not
     * receive that value.
     */
    val mutableEWalletFlow = MutableSharedFlow<GetEWalletResponse>()
    val eWalletFlow = mutableEWalletFlow.asSharedFlow()
    val mutableErrorFlow = MutableSharedFlow<GenericErrorResponse>()
    val errorFlow = mutableErrorFlow.asSharedFlow()

    /**
     * State flows start at null and keep the latest value for collectors that arrive later.
     */
    val mutableBannersFlow = MutableStateFlow<GetPointsBannersResponse?>(null)
    val bannersFlow: StateFlow<GetPointsBannersResponse?> = mutableBannersFlow.asStateFlow()

    val mutableCardImageFlow = MutableStateFlow<GetCardImageResponse?>(null)
    val cardImageFlow: StateFlow<GetCardImageResponse?> = mutableCardImageFlow.asStateFlow()
    suspend fun getCardImage() {
        // Once hasLoaded is true, this call refreshes the data without showing the loading state.
        if (!hasLoaded.value) isLoading.value = true
        try {
            val response = memberRepository.apiService.getCardImage(sharedPreferences.getSessionToken())
            if (response.isSuccessful) {
                // A successful response with no body emits nothing, and a non-success response is
                // ignored without reaching errorFlow.
                response.body()?.let {
                    mutableCardImageFlow.emit(it)
                }
            }
        } catch (e: Exception) {
            Log.e("Epic Rewards Logs", e.toString())
        }
        // Runs after both the success path and a caught exception, so the loading state is cleared
        // in either case.
        isLoading.value = false
    }

    suspend fun getEWallet(lang: String) {
        if (!hasLoaded.value) isLoading.value = true
        try {
            val response = pointsRepository.apiService.getEWallet(sharedPreferences.getSessionToken(), GetEWalletRequest(sharedPreferences.getMemberPin(), lang, false))

            if (response.isSuccessful) {
                response.body()?.let {
                    mutableEWalletFlow.emit(it)
                    // Counts only successful responses that have a body. For example, two such
                    // calls after init leave the counter at 2.
                    sharedPreferences.setRefreshPointsTimes(sharedPreferences.getRefreshPointsTimes()+1)
                }
            } else {
                // The non-success body is turned into a GenericErrorResponse and sent to errorFlow
                // collectors.
                val error: GenericErrorResponse = ErrorUtils.parseErrorResponse(response.errorBody()?.string())
                mutableErrorFlow.emit(error)
            }
        } catch (e: Exception) {
            Log.e("Epic Rewards Logs", e.toString())
        }
        isLoading.value = false
    }

    suspend fun getMkioskBanners() {
        if (!hasLoaded.value) isLoading.value = true
        try {
            val response = pointsRepository.apiService.getPointsBanners(sharedPreferences.getSessionToken())

            if (response.isSuccessful) {
                response.body()?.let {
                    mutableBannersFlow.emit(it)
                }
            }
        } catch (e: Exception) {
            Log.e("Epic Rewards Logs", e.toString())
        }
        isLoading.value = false
    }

    val mutableMemberFlow = MutableStateFlow<Member?>(null)
    val memberFlow: StateFlow<Member?> = mutableMemberFlow.asStateFlow()

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared. Returns the Job so
     * a caller can wait for the member.
     */
    fun getMember() =
        viewModelScope.launch {
            // Reads the member from the local data source by the stored member id. The state flow
            // keeps it for later collectors.
            mutableMemberFlow.emit(memberRepository.memberDataSource.getMember(sharedPreferences.getMemberId()))
        }

    val mutableStatusPointsFlow = MutableSharedFlow<GetStatusPointsResponse>()
    val statusPointsFlow = mutableStatusPointsFlow.asSharedFlow()
    suspend fun getStatusPoints() {
        throw NullPointerException()
    }

    val mutableEventFlow = MutableSharedFlow<ReserveGiveAwayEventResponse>()
    val eventFlow = mutableEventFlow.asSharedFlow()

    val mutableEasyPromosFlow = MutableSharedFlow<EasyPromosAutoLoginResponse>()
    val easyPromosFlow = mutableEasyPromosFlow.asSharedFlow()
    /**
     * Launches its own coroutine in viewModelScope and raises isLoading whatever hasLoaded holds.
     * The stored session token goes in the request header, while the sessionToken argument goes
     * into the request body.
     */
    fun easyPromosAutoLogin(memberId: String, promoCode: String, sessionToken: String) {
        viewModelScope.launch {
            isLoading.value = true
            try {
                val response = promosRepository.apiService.easyPromosAutoLogin(sharedPreferences.getSessionToken(), EasyPromosAutoLoginRequest(memberId, promoCode, sessionToken))
                if (response.isSuccessful) {
                    // A successful response with no body, or any failed response, emits nothing.
                    response.body()?.let {
                        mutableEasyPromosFlow.emit(it)
                    }
                }
            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
            }
            isLoading.value = false
        }
    }
}
