/*
 * Backs the kiosk home screen. Each load method launches a coroutine in viewModelScope, calls one
 * repository's API with the stored session token and publishes the body into a flow the UI
 * collects, toggling a Compose loading flag around the call. Failures are logged and otherwise
 * dropped, with two exceptions: checkSession emits a parsed error and clears stored preferences
 * when the server rejects the session, and getCardImage falls back to a landscape placeholder. The
 * state flows keep their latest value for late collectors, while the auto-login and points-summary
 * shared flows have no replay, so only collectors already subscribed receive those emissions.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.model.Member
import com.cydera.rwmanila.data.remote.model.easyPromosAutoLogin.EasyPromosAutoLoginRequest
import com.cydera.rwmanila.data.remote.model.easyPromosAutoLogin.EasyPromosAutoLoginResponse
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getMkioskBanners.GetMkioskBannersResponse
import com.cydera.rwmanila.data.remote.model.getappblockmessage.GetAppBlockMessageResponse
import com.cydera.rwmanila.data.remote.model.getappmenus.GetAppMenusRequest
import com.cydera.rwmanila.data.remote.model.getappmenus.GetAppMenusResponse
import com.cydera.rwmanila.data.remote.model.getcardimage.CardImage
import com.cydera.rwmanila.data.remote.model.getcardimage.GetCardImageResponse
import com.cydera.rwmanila.data.remote.model.getpointssummary.GetPointsSummaryRequest
import com.cydera.rwmanila.data.remote.model.getpointssummary.GetPointsSummaryResponse
import com.cydera.rwmanila.data.remote.model.getpointssummary.MKioskPointsSummary
import com.cydera.rwmanila.data.repository.appblockmessage.AppBlockMessageRepository
import com.cydera.rwmanila.data.repository.banners.BannersRepository
import com.cydera.rwmanila.data.repository.config.ConfigRepository
import com.cydera.rwmanila.data.repository.member.MemberRepository
import com.cydera.rwmanila.data.repository.points.PointsRepository
import com.cydera.rwmanila.data.repository.promos.PromosRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import com.cydera.rwmanila.utils.JWTUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies every dependency; the repositories are used only through their apiService or
 * memberDao members.
 */
@HiltViewModel
class MKioskViewModel @Inject constructor(
    val sharedPreference: ISharedPreference,
    private val memberRepository: MemberRepository,
    private val configRepository: ConfigRepository,
    private val bannersRepository: BannersRepository,
    private val promosRepository: PromosRepository,
    private val appBlockMessageRepository: AppBlockMessageRepository,
    private val pointsRepository: PointsRepository
) : ViewModel() {
    /**
     * Set by checkSession, easyPromosAutoLogin, getAppBlockMessage, getCardImage and
     * getMkioskBanners; points and menus have their own flags below.
     */
    val isLoading = mutableStateOf(false)
    val isPointsLoading = mutableStateOf(false)
    val isMenusLoading = mutableStateOf(false)

    /**
     * Read once from preferences at construction; nothing in this class writes to it afterwards,
     * not even checkSession when it clears preferences.
     */
    private val mutableSessionFlow = MutableStateFlow(sharedPreference.getUserId())
    val sessionFlow: StateFlow<String?> = mutableSessionFlow.asStateFlow()

    /**
     * Without replay or buffer, an error emitted while nobody collects is lost; only checkSession
     * emits here.
     */
    private val mutableErrorEvents = MutableSharedFlow<GenericErrorResponse>()
    val errorEvents = mutableErrorEvents.asSharedFlow()

    private val mutableMember = MutableStateFlow<Member?>(null)
    val member = mutableMember.asStateFlow()

    private val mutableAppMenus = MutableStateFlow<GetAppMenusResponse?>(null)
    val appMenus = mutableAppMenus.asStateFlow()

    private val mutableBanners = MutableStateFlow<GetMkioskBannersResponse?>(null)
    val banners = mutableBanners.asStateFlow()

    private val mutableCardImage = MutableStateFlow<GetCardImageResponse?>(null)
    val cardImage = mutableCardImage.asStateFlow()

    private val mutableAppBlockMessage = MutableStateFlow<GetAppBlockMessageResponse?>(null)
    val appBlockMessage = mutableAppBlockMessage.asStateFlow()

    /**
     * Declared nullable, but only non-null bodies are ever emitted.
     */
    private val mutableEasyPromosAutoLogin = MutableSharedFlow<EasyPromosAutoLoginResponse?>()
    val easyPromosAutoLogin = mutableEasyPromosAutoLogin.asSharedFlow()

    private val mutablePointsSummary = MutableSharedFlow<GetPointsSummaryResponse>()
    val pointsSummary = mutablePointsSummary.asSharedFlow()

    /**
     * Starts as an empty list rather than null, and is exposed as a SharedFlow that still replays
     * the latest list because it is backed by a StateFlow.
     */
    val mutableMenuList = MutableStateFlow<List<MKioskPointsSummary>?>(emptyList())
    val menuList: SharedFlow<List<MKioskPointsSummary>?> = mutableMenuList.asSharedFlow()

    val mutableProfileMenus = MutableStateFlow<List<ProfileMenus>>(emptyList())
    val profileMenus = mutableProfileMenus.asStateFlow()

    /**
     * Placeholder with empty strings, used when the card-image request fails or throws, so the
     * card view still has an orientation to lay out.
     */
    private suspend fun emitDefaultCardImage() {
        val defaultResponse = GetCardImageResponse(
            cardImage = CardImage(
                id = "",
                image = "",
                name = "",
                orientation = "landscape"
            )
        )
        mutableCardImage.emit(defaultResponse)
    }

    /**
     * Prepends the new entry: with [A, B] already present, adding C gives [C, A, B]. Duplicates
     * are not filtered out.
     */
    fun addProfileMenu(menu: ProfileMenus) {
        mutableProfileMenus.value = buildList {
            add(menu)
            addAll(mutableProfileMenus.value)
        }
    }

    /**
     * Returns the launched Job. A successful response changes nothing, and an exception is only
     * logged, leaving preferences intact.
     */
    fun checkSession() = viewModelScope.launch {
        isLoading.value = true

        try {
            val resp = memberRepository.apiService.checkSession(
                sharedPreference.getSessionToken()
            )

            if (!resp.isSuccessful) {
                // The error body may be absent, in which case null is handed to the parser.
                val error = ErrorUtils.parseErrorResponse(resp.errorBody()?.string())
                mutableErrorEvents.emit(error)
                // The emit suspends until current collectors have taken the event, so preferences
                // are cleared only after they have it.
                sharedPreference.clearAll()
            }
        } catch (e: Exception) {
            Log.e("Epic Rewards Logs", e.toString())
        }

        isLoading.value = false
    }

    /**
     * The answer reaches the UI only through getPromoCode or another collector that is already
     * subscribed, because the flow has no replay.
     */
    fun easyPromosAutoLogin(
        promoId: String,
        firstName: String,
        lastName: String
    ) {
        viewModelScope.launch {
            isLoading.value = true

            try {
                val resp = promosRepository.apiService.easyPromosAutoLogin(
                    sharedPreference.getSessionToken(),
                    request = EasyPromosAutoLoginRequest(
                        promoId = promoId,
                        firstName = firstName,
                        lastName = lastName
                    )
                )

                // Non-success responses and empty bodies are skipped without any signal to the UI.
                if (resp.isSuccessful) {
                    resp.body()?.let {
                        mutableEasyPromosAutoLogin.emit(it)
                    }
                }
            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
            }

            isLoading.value = false
        }
    }

    /**
     * Hands each promo auto-login answer's message (the voucher code) to onCode, for as long as
     * the view model lives.
     */
    fun getPromoCode(context: Context, onCode: (String) -> Unit) {
        // Each call starts another collector that lives as long as the view model, so calling it
        // twice runs onCode twice per response.
        viewModelScope.launch {
            easyPromosAutoLogin.collect { response ->
                response?.let { onCode(it.message) }
            }
        }
    }

    /**
     * Once a body has arrived, it stays in the flow; later failures do not reset it.
     */
    fun getAppBlockMessage() {
        viewModelScope.launch {
            isLoading.value = true

            try {
                val resp = appBlockMessageRepository.apiService.getAppBlockMessage(
                    sharedPreference.getSessionToken()
                )

                if (resp.isSuccessful) {
                    resp.body()?.let {
                        mutableAppBlockMessage.emit(it)
                    }
                }
            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
            }

            isLoading.value = false
        }
    }

    fun getAppMenus(
        locale: String
    ) {
        // Uses its own flag, so menu loading can be shown independently of the other requests.
        viewModelScope.launch {
            isMenusLoading.value = true

            try {
                val resp = configRepository.apiService.getAppMenus(
                    sessionToken = sharedPreference.getSessionToken(),
                    request = GetAppMenusRequest(
                        locale = locale
                    )
                )

                // A failed or empty response keeps the previously loaded menus.
                if (resp.isSuccessful) {
                    resp.body()?.let {
                        mutableAppMenus.emit(it)
                    }
                }
            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
            }

            isMenusLoading.value = false
        }
    }

    /**
     * Every failure path ends in the placeholder, except a successful response with an empty body,
     * which leaves the previous value.
     */
    fun getCardImage() {
        viewModelScope.launch {
            isLoading.value = true

            try {
                val resp = memberRepository.apiService.getCardImage(
                    sharedPreference.getSessionToken()
                )

                if (resp.isSuccessful) {
                    resp.body()?.let {
                        mutableCardImage.emit(it)
                    }
                } else {
                    // An HTTP error such as 401 or 500 also lands here, not only network failures.
                    emitDefaultCardImage()
                }
            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())

                emitDefaultCardImage()
            }

            isLoading.value = false
        }
    }

    /**
     * Reads the locally stored member on the IO dispatcher, keyed by the member id in preferences;
     * no loading flag is touched.
     */
    fun getMember() = viewModelScope.launch(Dispatchers.IO) {
        memberRepository.memberDao.getMember(sharedPreference.getMemberId()).let {
            mutableMember.emit(it)
        }
    }

    /**
     * The banners flow starts as null, so the UI can tell "not yet loaded" apart from an empty
     * result.
     */
    fun getMkioskBanners() {
        viewModelScope.launch {
            isLoading.value = true

            try {
                val resp = bannersRepository.apiService.getMkioskBanners(
                    sharedPreference.getSessionToken()
                )

                if (resp.isSuccessful) {
                    resp.body()?.let {
                        mutableBanners.emit(it)
                    }
                }
            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
            }

            isLoading.value = false
        }
    }

    /**
     * Sends the member PIN from preferences along with the session token.
     */
    fun getPointsSummary() {
        viewModelScope.launch {
            isPointsLoading.value = true

            try {
                // A failure leaves both the menu list and the points flow as they were.
                val resp = pointsRepository.apiService.getPointsSummary(
                    sessionToken = sharedPreference.getSessionToken(),
                    request = GetPointsSummaryRequest(
                        pin = sharedPreference.getMemberPin()
                    )
                )

                if (resp.isSuccessful) {
                    resp.body()?.let {
                        // Kept here (none while inactive), so Home shows it whenever it comes back.
                        mutableMenuList.value = if (it.isActive) it.mKioskPointsSummaries else emptyList()
                        // Emitted after the menu list is updated, so a collector reacting to this
                        // summary already sees the matching list.
                        mutablePointsSummary.emit(it)
                    }
                }
            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
            }

            isPointsLoading.value = false
        }
    }

    /**
     * Runs synchronously on the caller's thread and signs a token for the stored member id with
     * the given key.
     */
    fun buildSecureUrl(
        secretKey: String,
        onComplete: (String, String) -> Unit
    ) {
        val baseUrl = sharedPreference.getEpicMillionsUrl()
        val urlLabel = sharedPreference.getEpicMillionsLabel()

        val jwt = JWTUtils.generateJwt(
            memberId = sharedPreference.getMemberId(),
            secretKey = secretKey
        )

        // With a base URL "B" and a token "T", the result is "B?p=T"; the token is inserted
        // without further encoding.
        val securedUrl = "$baseUrl?p=$jwt"

        // A blank base URL ends the call without invoking onComplete, so the caller receives no
        // URL and no label.
        if (baseUrl.isBlank()) return

        onComplete(securedUrl, urlLabel)
    }
}
