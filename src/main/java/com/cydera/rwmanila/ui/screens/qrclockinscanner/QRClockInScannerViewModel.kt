/*
 * Drives a screen that clocks in from a scanned QR code and pays a merchant with points, turning
 * each request into a network call and then into one-off events. Each network method runs in
 * viewModelScope, sets isLoading while it works, sends the session token from sharedPreference,
 * and emits either the response body to a success flow or an ErrorUtils-parsed error to the
 * matching error flow. getMember loads the stored member into memberFlow, and payNow reads the
 * name and email from it, so getMember should run before payNow or those values fall back. payNow
 * checks its input, then routes to payNowLP or payNowGPTP, and both read the same idempotency key
 * kept in sharedPreference.
 */
package com.cydera.rwmanila.ui.screens.qrclockinscanner

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydera.rwmanila.PayWithPoints
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.local.entity.MemberEntity
import com.cydera.rwmanila.data.remote.model.compissuewpin.CompIssueWPinRequest
import com.cydera.rwmanila.data.remote.model.compissuewpin.CompIssueWPinResponse
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getcommonconfig.GetCommonConfigRequest
import com.cydera.rwmanila.data.remote.model.getcommonconfig.GetCommonConfigResponse
import com.cydera.rwmanila.data.remote.model.lprredwpin.LprRedWPinRequest
import com.cydera.rwmanila.data.remote.model.lprredwpin.LprRedWPinResponse
import com.cydera.rwmanila.data.remote.model.scanqrclockin.ScanQRClockInRequest
import com.cydera.rwmanila.data.remote.model.scanqrclockin.ScanQRClockInResponse
import com.cydera.rwmanila.data.repository.config.ConfigRepository
import com.cydera.rwmanila.data.repository.member.MemberRepository
import com.cydera.rwmanila.data.repository.scan.ScanRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.utils.ErrorUtils
import com.cydera.rwmanila.utils.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies every constructor argument; deviceId is a plain String binding that only
 * scanQRClockIn uses, sending it as macAddress.
 */
@HiltViewModel
class QRClockInScannerViewModel @Inject constructor(
    val sharedPreference: ISharedPreference,
    private val memberRepository: MemberRepository,
    private val scanRepository: ScanRepository,
    private val configRepository: ConfigRepository,
    private val deviceId: String
) : ViewModel() {
    /**
     * Compose state rather than a flow, so the UI reads it directly. Each network method sets it
     * true before its call, and its finally block sets it false whether the call succeeded,
     * returned an error or threw.
     */
    val isLoading = mutableStateOf(false)
    /**
     * Null until getMember emits; payNow treats null as an empty name and falls back to the stored
     * email.
     */
    private val memberMutableFlow = MutableStateFlow<MemberEntity?>(null)
    val memberFlow = memberMutableFlow.asStateFlow()
    /**
     * Runs on Dispatchers.IO to read preferences and the local member store. payNow does not wait
     * for the returned Job; it reads whatever memberFlow holds at that moment.
     */
    fun getMember() = viewModelScope.launch(Dispatchers.IO) {
        val memberId = sharedPreference.getMemberId()
        val member = memberRepository.getMemberById(memberId)
        memberMutableFlow.emit(member)
    }

    /**
     * Every event flow here is a MutableSharedFlow with no replay and no buffer. emit waits for
     * current collectors, and an event sent while nothing is collecting is dropped rather than
     * kept for a later collector.
     */
    private val scanQRClockInSuccessEvents =
        MutableSharedFlow<ScanQRClockInResponse>()
    val scanQRClockInSuccessFlow = scanQRClockInSuccessEvents.asSharedFlow()

    /**
     * Receives both parsed server error bodies and the result of
     * ErrorUtils.parseErrorResponse(null) when the call throws, so one collector covers both
     * cases; the other error flows follow the same rule.
     */
    private val scanQRClockInErrorEvents = MutableSharedFlow<GenericErrorResponse>()
    val scanQRClockInErrorFlow = scanQRClockInErrorEvents.asSharedFlow()

    private val payNowLPSuccessEvents =
        MutableSharedFlow<LprRedWPinResponse>()
    val payNowLPSuccessFlow = payNowLPSuccessEvents.asSharedFlow()

    private val payNowLPErrorEvents = MutableSharedFlow<GenericErrorResponse>()
    val payNowLPErrorFlow = payNowLPErrorEvents.asSharedFlow()

    private val payNowGPTPSuccessEvents =
        MutableSharedFlow<CompIssueWPinResponse>()
    val payNowGPTPSuccessFlow = payNowGPTPSuccessEvents.asSharedFlow()

    private val payNowGPTPErrorEvents = MutableSharedFlow<GenericErrorResponse>()
    val payNowGPTPErrorFlow = payNowGPTPErrorEvents.asSharedFlow()

    private val commonConfigSuccessEvents = MutableSharedFlow<GetCommonConfigResponse>()
    val commonConfigSuccessFlow = commonConfigSuccessEvents.asSharedFlow()

    private val commonConfigErrorEvents = MutableSharedFlow<GenericErrorResponse>()
    val commonConfigErrorFlow = commonConfigErrorEvents.asSharedFlow()

    /**
     * Issues a payment from a non-CP wallet; payNow passes pointsCode as walletCode and pointsType
     * as walletName. amount is the caller's string, not parsed here.
     */
    fun payNowGPTP(
        pin: String,
        acCil: String,
        pci: String,
        walletCode: String,
        walletName: String,
        balanceCode: String,
        amount: String,
        merchantName: String,
        reference: String?,
        email: String,
        memberName: String,
        memberEmail: String
    ) {
        viewModelScope.launch {
            isLoading.value = true
            try {

                // reference is sent as mobileNumber and isDev is fixed to false. The idempotency
                // key comes from getOrCreateDeviceId, so it is the same stored value on each call
                // while that preference stays non-blank.
                val compIssueWPinRequest = CompIssueWPinRequest(
                    idempotencyKey = getOrCreateDeviceId(),
                    pin = pin,
                    acCil = acCil,
                    pci = pci,
                    walletCode = walletCode,
                    walletName = walletName,
                    balanceCode = balanceCode,
                    amount = amount,
                    merchantName = merchantName,
                    mobileNumber = reference,
                    email = email,
                    memberName = memberName,
                    memberEmail = memberEmail,
                    isDev = false
                )
                val response = scanRepository.compIssueWPin(
                    sharedPreference.getSessionToken(), compIssueWPinRequest
                )

                // raw().isSuccessful means a 2xx HTTP status. A 2xx reply with a null body emits
                // nothing on either flow, and only isLoading changes.
                if (response.raw().isSuccessful) {
                    response.body()?.let {
                        payNowGPTPSuccessEvents.emit(it)
                    }
                } else {
                    // errorBody may be null; ErrorUtils then gets null, the same input used for a
                    // thrown exception below.
                    val errorResponse = ErrorUtils.parseErrorResponse(response.errorBody()?.string())
                    payNowGPTPErrorEvents.emit(errorResponse)
                }

            } catch (e: Exception) {
                // Any exception from building the request, making the call or reading the body is
                // logged and turned into the generic error event instead of escaping the
                // coroutine.
                Log.e("Epic Rewards Logs", e.toString())
                payNowGPTPErrorEvents.emit(ErrorUtils.parseErrorResponse(null))
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Redeems loyalty points for code CP, following the same success, error and exception handling
     * as payNowGPTP but without the wallet fields.
     */
    fun payNowLP(
        pin: String,
        acCil: String,
        pci: String,
        amount: String,
        merchantName: String,
        reference: String?,
        email: String,
        memberName: String,
        memberEmail: String
    ) {
        viewModelScope.launch {
            isLoading.value = true
            try {

                // Uses the same idempotency key as payNowGPTP, since both read it through
                // getOrCreateDeviceId.
                val lPRedeemRequest = LprRedWPinRequest(
                    idempotencyKey = getOrCreateDeviceId(),
                    pin = pin,
                    acCil = acCil,
                    pci = pci,
                    amount = amount,
                    merchantName = merchantName,
                    mobileNumber = reference,
                    email = email,
                    memberName = memberName,
                    memberEmail = memberEmail,
                    isDev = false
                )
                val response = scanRepository.lprRedWPin(
                    sharedPreference.getSessionToken(), lPRedeemRequest
                )

                if (response.raw().isSuccessful) {
                    response.body()?.let {
                        payNowLPSuccessEvents.emit(it)
                    }
                } else {
                    val errorResponse = ErrorUtils.parseErrorResponse(response.errorBody()?.string())
                    payNowLPErrorEvents.emit(errorResponse)
                }

            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
                payNowLPErrorEvents.emit(ErrorUtils.parseErrorResponse(null))
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Pays the merchant of args with amount points after the amount and PIN checks (the app's
     * submit, as androidx/navigation/compose/g_2 keeps it): an amount of zero or less, or above
     * the wallet's total balance, gets the insufficient-balance message; a blank PIN or one that
     * is not the member's gets the invalid-PIN message. Code "CP" redeems loyalty points
     * (payNowLP); every other code issues from its wallet (payNowGPTP). A failed check only shows
     * a toast.
     */
    fun payNow(context: Context, args: PayWithPoints, amount: String, pin: String) {
        // An unparseable amount becomes 0.0 and fails the first check. Example: amount "150" with
        // totalBalance "100" gives 100 < 150, so the balance toast shows; amount "abc" gives 0.0
        // and is rejected too. An unparseable totalBalance counts as 0.0, which rejects every
        // amount.
        val value = amount.toDoubleOrNull() ?: 0.0
        if (value <= 0 || (args.totalBalance.toDoubleOrNull() ?: 0.0) < value) {
            ToastUtils.showToast(context, context.getString(R.string.insuffiecient_balance))
            return
        }
        // The PIN is checked only after the amount passes, so a bad amount with a wrong PIN shows
        // only the balance message.
        if (pin.isBlank() || pin != sharedPreference.getMemberPin()) {
            ToastUtils.showToast(context, context.getString(R.string.invalid_mpin))
            return
        }
        // Reads the current snapshot; if getMember has not emitted yet, the name becomes an empty
        // string and the email falls back to sharedPreference.getEmail().
        val memberName = memberFlow.value?.name ?: ""
        val memberEmail = memberFlow.value?.email ?: sharedPreference.getEmail()
        // The original amount string is forwarded, not the parsed value, so the server receives
        // exactly what was typed.
        if (args.pointsCode == "CP") {
            payNowLP(pin, args.compCil, args.compPci, amount, args.merchantName, args.mobile, args.email, memberName, memberEmail)
        } else {
            payNowGPTP(pin, args.compCil, args.compPci, args.pointsCode, args.pointsType, args.balanceCode, amount, args.merchantName, args.mobile, args.email, memberName, memberEmail)
        }
    }

    /**
     * Fetches one config entry by configKey, sending it with two positional false arguments.
     * Results go to the commonConfig flows with the same success, error and exception handling as
     * the payment calls.
     */
    fun getCommonConfig(configKey: String) {
        viewModelScope.launch {
            isLoading.value = true
            try {
                val commonConfigResponse = GetCommonConfigRequest(configKey,false, false)
                val response = configRepository.getCommonConfig(
                    sharedPreference.getSessionToken(), commonConfigResponse
                )

                if (response.raw().isSuccessful) {
                    response.body()?.let {
                        commonConfigSuccessEvents.emit(it)
                    }
                } else {
                    val errorResponse = ErrorUtils.parseErrorResponse(response.errorBody()?.string())
                    commonConfigErrorEvents.emit(errorResponse)
                }
            } catch (e : Exception){
                Log.e("Epic Rewards Logs", e.toString())
                commonConfigErrorEvents.emit(ErrorUtils.parseErrorResponse(null))
            }
            finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Sends the scanned text unchanged, with the injected deviceId as macAddress and isTransaction
     * false; results go to the scanQRClockIn flows.
     */
    fun scanQRClockIn(qrCode: String) {
        viewModelScope.launch {
            isLoading.value = true

            try {
                val scanQRClockInRequest = ScanQRClockInRequest(
                    qrCode = qrCode,
                    macAddress = deviceId,
                    isDev = false,
                    isTransaction = false
                )
                val response = scanRepository.scanQRClockIn(
                    sharedPreference.getSessionToken(), scanQRClockInRequest
                )
                if (response.raw().isSuccessful) {
                    response.body()?.let {
                        scanQRClockInSuccessEvents.emit(it)
                    }
                } else {
                    val errorResponse = ErrorUtils.parseErrorResponse(response.errorBody()?.string())
                    scanQRClockInErrorEvents.emit(errorResponse)
                }

            } catch (e: Exception) {
                Log.e("Epic Rewards Logs", e.toString())
                scanQRClockInErrorEvents.emit(ErrorUtils.parseErrorResponse(null))
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * A private companion holding an extension on the ViewModel, so the function reaches
     * sharedPreference through its receiver while staying hidden from other classes.
     */
    private companion object {
        fun QRClockInScannerViewModel.getOrCreateDeviceId(): String {
            // Check if the idempotency key is already present
            if (sharedPreference.getEwalletIdempotencyKey().isNotBlank()) {
                return sharedPreference.getEwalletIdempotencyKey()
            }

            // Generate a random UUID as a fallback
            val randomDeviceId = UUID.randomUUID().toString()

            // Store the generated UUID in shared preferences
            sharedPreference.setEwalletIdempotencyKey(randomDeviceId)

            // The new UUID is stored before it is returned, so the next payNowLP or payNowGPTP
            // call reuses it instead of generating another.
            return randomDeviceId
        }
    }


}
