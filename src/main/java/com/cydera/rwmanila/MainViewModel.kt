/*
 * Holds screen state shared across the app. It loads the sign-up and app configs, runs promo
 * auto-login, published-version checks, voucher fetches and logout through the repositories, and
 * mirrors session values from ISharedPreference into StateFlows. Each network call runs in its own
 * viewModelScope coroutine and publishes only a successful, non-null body. On any exception it
 * logs and keeps the earlier value. Config and voucher results sit in StateFlows that replay the
 * latest value, while auto-login and published-version results go out as one-shot SharedFlow
 * events. Flows seeded from the preferences at construction change only through clearSession,
 * refreshStoredValue or setNightModeEnabled.
 */
package com.cydera.rwmanila

import android.content.Context
import android.net.Uri
import android.util.Log
import com.braze.Braze
import com.google.firebase.messaging.FirebaseMessaging
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.data.remote.model.easyPromosAutoLogin.EasyPromosAutoLoginRequest
import com.cydera.rwmanila.data.remote.model.easyPromosAutoLogin.EasyPromosAutoLoginResponse
import com.cydera.rwmanila.data.remote.model.getappconfig.GetAppConfigResponse
import com.cydera.rwmanila.data.remote.model.getpublishedversion.GetPublishedVersionResponse
import com.cydera.rwmanila.data.remote.model.getsignupconfig.GetSignUpConfigResponse
import com.cydera.rwmanila.data.remote.model.getvoucherlist.GetVoucherListRequest
import com.cydera.rwmanila.data.remote.model.getvoucherlist.GetVoucherListResponse
import com.cydera.rwmanila.data.repository.config.ConfigRepository
import com.cydera.rwmanila.data.repository.member.MemberRepository
import com.cydera.rwmanila.data.repository.promos.PromosRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    val sharedPreference: ISharedPreference,
    private val configRepository: ConfigRepository,
    private val memberRepository: MemberRepository,
    private val promosRepository: PromosRepository,
    @Named("deviceId") val deviceId: String
) : ViewModel() {

    /** The stored preferences, under the name the session readers use. */
    @JvmField
    val userSession: ISharedPreference = sharedPreference

    // Holds the dark-mode preference.
    val savedTokenState = MutableStateFlow(sharedPreference.isDarkMode())
    /**
     * savedToken and darkMode are the same mutable flow as savedTokenState, so a write through
     * savedToken also changes darkMode.
     */
    val savedToken = savedTokenState
    val darkMode: StateFlow<Boolean> = savedTokenState

    /**
     * Seeded with the stored session token. savedUser exposes this mutable flow itself, not a
     * read-only view.
     */
    private val _savedUser = MutableStateFlow(sharedPreference.getSessionToken())
    val savedUser = _savedUser

    /**
     * Read once from the fingerprint-enabled preference at construction, so later changes to that
     * preference are not seen here.
     */
    val isNewInstall = sharedPreference.isFingerprintEnabled()

    private val _signUpConfig = MutableStateFlow<GetSignUpConfigResponse?>(null)
    /**
     * Stays null until the init fetch succeeds with a body.
     */
    val signUpConfig = _signUpConfig.asStateFlow()
    val signUpConfigInfo: StateFlow<GetSignUpConfigResponse?> = signUpConfig

    private val _appConfig = MutableStateFlow<GetAppConfigResponse?>(null)
    val appConfig = _appConfig.asStateFlow()
    // What the kiosk's menus act on: the config's web addresses and feature flags.
    val menuActions: StateFlow<GetAppConfigResponse?> = appConfig

    /**
     * Fixed defaults that nothing in this class changes. Callers can write the public mutable
     * states directly.
     */
    val pollIntervalState = MutableStateFlow(60)
    val pollInterval = pollIntervalState.asStateFlow()
    val timeoutState = MutableStateFlow(300000L)
    val timeout = timeoutState.asStateFlow()

    val firstNameState = MutableStateFlow("")
    val firstName = firstNameState.asStateFlow()

    private val _phone = MutableStateFlow("")
    val phone = _phone.asStateFlow()

    val promoIdState = MutableStateFlow("")
    val promoId = promoIdState.asStateFlow()

    private val _pendingValue = MutableStateFlow<String>("")
    val pendingValue: StateFlow<String> = _pendingValue.asStateFlow()

    private val _uri = MutableStateFlow<Uri?>(null)
    val uri: StateFlow<Uri?> = _uri.asStateFlow()
    val uriState: StateFlow<Uri?> = uri

    /**
     * Seeded from the stored member id and re-read only by clearSession.
     */
    private val _memberId = MutableStateFlow(sharedPreference.getMemberId())
    val memberId = _memberId.asStateFlow()

    val searchQueryState = MutableStateFlow("")
    val searchQuery = searchQueryState

    private val _selectedItem = MutableStateFlow<Any?>(null)
    val selectedItem = _selectedItem.asStateFlow()

    // Auto login results
    private val _autoLoginChannel = MutableSharedFlow<EasyPromosAutoLoginResponse>()
    /**
     * MutableSharedFlow() keeps no replay, so a response emitted while nobody collects is dropped.
     */
    val autoLoginEvents = _autoLoginChannel.asSharedFlow()

    private val _signUpLoading = MutableStateFlow(false)
    val signUpLoading = _signUpLoading.asStateFlow()

    /**
     * These loading flags are exposed both as writable fields and as read-only views. No fetch
     * method here sets them, so their values belong to whoever writes them.
     */
    @JvmField
    val appConfigLoadingState = MutableStateFlow(false)
    val appConfigLoading = appConfigLoadingState.asStateFlow()

    @JvmField
    val publishedLoadingState = MutableStateFlow(false)
    val publishedLoading = publishedLoadingState.asStateFlow()

    @JvmField
    val autoLoginLoadingState = MutableStateFlow(false)
    val autoLoginLoading = autoLoginLoadingState.asStateFlow()

    @JvmField
    val refreshingState = MutableStateFlow(false)
    val refreshing = refreshingState.asStateFlow()

    // Claim/redeem in progress on the vouchers screen.
    var isClaim = false
    /**
     * These are plain vars, not flows, so setting either notifies no collector.
     */
    var isRedeem = false

    private val _voucherList = MutableStateFlow<GetVoucherListResponse?>(null)
    val voucherList = _voucherList.asStateFlow()

    // Published version channel
    private val _publishedVersionChannel = MutableSharedFlow<GetPublishedVersionResponse>()
    val publishedVersionEvents = _publishedVersionChannel.asSharedFlow()

    /**
     * Read once from the preference at construction.
     */
    val hasAcceptedTerms = sharedPreference.isHigherVersionLocationBackgroundAlreadyShowed()

    init {
        // The sign-up config loads in its own coroutine, in parallel with getAppConfig. A failed
        // status or a null body returns quietly and leaves signUpConfig null.
        viewModelScope.launch {
            try {
                // Signup config
                val signUpResponse = configRepository.getSignUpConfig()
                if (!signUpResponse.isSuccessful) return@launch
                val signUpBody = signUpResponse.body() ?: return@launch
                _signUpConfig.emit(signUpBody)

            } catch (ex: Exception) {
                Log.e("Epic Rewards Logs", ex.toString())
            }
        }

        // App config
        getAppConfig()
        // A new random UUID is stored on every construction for which isFirstInstall returns true.
        if (sharedPreference.isFirstInstall()) {
            val installationId = UUID.randomUUID().toString()
            sharedPreference.setInstallationId(installationId)
        }
    }

    /**
     * Returns the Job so the caller can cancel or join the request. The current session token is
     * read when the coroutine runs.
     */
    fun easyPromosAutoLogin(promoId: String, firstName: String, lastName: String): Job =
        viewModelScope.launch {
            try {
                val client = EasyPromosAutoLoginRequest(promoId, firstName, lastName)
                val response = promosRepository.easyPromosAutoLogin(
                    sharedPreference.getSessionToken(),
                    client
                )
                if (!response.isSuccessful) return@launch
                val body = response.body() ?: return@launch
                _autoLoginChannel.emit(body)
            } catch (ex: Exception) {
                Log.e("Epic Rewards Logs", ex.toString())
            }
        }

    /**
     * The app config comes from getAdConfig with the current session token. On failure, appConfig
     * keeps whatever value it had before.
     */
    fun getAppConfig() {
        viewModelScope.launch {
            try {
                val response =
                    configRepository.getAdConfig(sharedPreference.getSessionToken())
                if (!response.isSuccessful) return@launch
                val body = response.body() ?: return@launch
                _appConfig.emit(body)
            } catch (ex: Exception) {
                Log.e("Epic Rewards Logs", ex.toString())
            }
        }
    }

    fun getPublishedVersion() {
        viewModelScope.launch {
            try {
                val response = configRepository.getPublishedVersion()
                if (!response.isSuccessful) return@launch
                val body = response.body() ?: return@launch
                // emit is a one-shot event, so a screen must already be collecting
                // publishedVersionEvents to receive it.
                _publishedVersionChannel.emit(body)
            } catch (ex: Exception) {
                Log.e("Epic Rewards Logs", ex.toString())
            }
        }
    }

    fun setUri(uri: Uri?) {
        _uri.value = uri
    }

    /** A link the app was opened with (null for none) waits here for the main screen. */
    fun handleDeepLink(uri: Uri?) = setUri(uri)

    /**
     * fetchAppConfig is an alias for getAppConfig.
     */
    fun fetchAppConfig() = getAppConfig()

    /** The config and the stored session are read again. */
    fun refreshData() {
        // getAppConfig only launches its request, so refreshStoredValue finishes before the config
        // response arrives.
        getAppConfig()
        refreshStoredValue()
    }

    fun setNightModeEnabled(enabled: Boolean) {
        // The preference is written first, then the flow is updated, so collectors never see a
        // value that is not stored.
        sharedPreference.setDarkMode(enabled)
        savedTokenState.value = enabled
    }

    /** Forgets the signed-in member: every stored preference and the session token. */
    fun clearSession() {
        sharedPreference.clearAll()
        // Both values are re-read after clearAll, so the flows show whatever the cleared
        // preferences now return.
        _savedUser.value = sharedPreference.getSessionToken()
        _memberId.value = sharedPreference.getMemberId()
    }

    /** Ends the session on the server and here; the session is cleared at once. */
    fun logout() {
        // The token is captured before clearSession wipes it, because the server logout still
        // needs it. The local session ends even if the server call later fails.
        val token = sharedPreference.getSessionToken()
        clearSession()
        viewModelScope.launch {
            try {
                memberRepository.logOut(token)
            } catch (ex: Exception) {
                Log.e("Epic Rewards Logs", ex.toString())
            }
        }
    }

    /** Fetches the member's vouchers into voucherList. */
    fun getVoucherList() {
        viewModelScope.launch {
            try {
                // The request is built with empty strings and both flags false. A failed status or
                // a null body leaves voucherList unchanged.
                val response = memberRepository.apiService.getVoucherList(
                    sharedPreference.getSessionToken(),
                    GetVoucherListRequest("", "", "", false, false)
                )
                if (!response.isSuccessful) return@launch
                _voucherList.value = response.body() ?: return@launch
            } catch (ex: Exception) {
                Log.e("Epic Rewards Logs", ex.toString())
            }
        }
    }

    /** Stores this device's push token and registers it with Braze. */
    fun registerDeviceToDrp(context: Context) {
        try {
            // The try covers only getInstance and adding the listener. The listener runs later,
            // when the token task succeeds, and a failed task stores nothing.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                sharedPreference.setFcmRegistrationToken(token)
                Braze.getInstance(context).registeredPushToken = token
            }
        } catch (ex: Exception) {
            Log.e("Epic Rewards Logs", ex.toString())
        }
    }

    fun setPendingValue(value: String) {
        _pendingValue.value = value
    }

    fun updateStoredValue(value: String) {
        // The same value goes to the phone flow and to the EpicMillionsUrl preference.
        _phone.value = value
        sharedPreference.setEpicMillionsUrl(value)
    }

    fun refreshStoredValue() {
        // Writes the stored token back unchanged and republishes it, so savedUser catches up with
        // changes made to the preferences elsewhere.
        val newValue = sharedPreference.getSessionToken()
        sharedPreference.setSessionToken(newValue)
        _savedUser.value = newValue
    }
}
