package com.cydera.rwmanila.ui.screens.mkiosk

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getappconfig.GetAppConfigResponse
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun loadMKioskData(
    model: MKioskViewModel,
    context: Context,
    mainViewModel: MainViewModel,
    locale: Locale,
    loadRequested: MutableState<Boolean>,
) {
    val sharedPreference = model.sharedPreference
    // Both refresh counters go back to zero on every load, even when offline or when the remote
    // fetch is skipped.
    sharedPreference.refreshEvoucherTimes = 0
    sharedPreference.refreshPointsTimes = 0
    // The member is read on every call, whether or not a network is available.
    model.getMember()

    if (NetworkUtils.isNetworkAvailable(context)) {
        // Remote data is fetched only once per load request
        if (loadRequested.value) {
            // The flag is cleared before the fetches start, so a repeat call during this load does
            // not fetch again. When offline the flag stays true, so the next load with a network
            // fetches everything.
            loadRequested.value = false

            model.checkSession()
            mainViewModel.fetchAppConfig()
            model.getAppMenus(languageCode = locale.language)
            model.getMkioskBanners()
            model.getCardImage()
            model.getAppBlockMessage()
            model.getPointsSummary()
        }
    }
}

fun handleErrorEvent(
    response: GenericErrorResponse,
    context: Context,
    showErrorDialog: MutableState<Boolean>,
    errorDialogMessage: MutableState<String>,
) {
    // Codes must match exactly. Any unlisted code shows the server's message as a toast instead of
    // a dialog.
    when (response.reasonCode) {
        "SESSION_REQUIRED", "CHECK_MEMBER_ERROR", "SESSION_INVALID" -> {
            // A later error overwrites the dialog message, so only the latest one is shown.
            showErrorDialog.value = true
            errorDialogMessage.value = context.getString(R.string.update_error_response)
        }
        "SESSION_TOKEN_EXPIRED" -> {
            showErrorDialog.value = true
            errorDialogMessage.value = context.getString(R.string.invalid_session)
        }
        else -> {
            ToastUtils.showToast(context, response.message)
        }
    }
}

/**
 * All three collectors run until this scope is cancelled.
 */
fun CoroutineScope.observeMKioskState(
    model: MKioskViewModel,
    context: Context,
    showErrorDialog: MutableState<Boolean>,
    errorDialogMessage: MutableState<String>,
    isPointsActive: MutableState<Boolean>
) {
    // Collect error events
    launch {
        model.errorEvents.collectLatest { response ->
            handleErrorEvent(response, context, showErrorDialog, errorDialogMessage)
        }
    }

    // Collect auto-login responses; nothing is done with them here
    launch {
        model.easyPromosAutoLogin.collectLatest { }
    }

    launch {
        model.pointsSummary.collectLatest { response ->
            isPointsActive.value = response.isActive
            // The menu list is replaced outright by the summaries, not merged.
            model.mutableMenuList.value = response.mKioskPointsSummaries
        }
    }
}


fun loadMKioskMenuFlags(
    response: GetAppConfigResponse,
    model: MainViewModel,
    tierPointsEnabled: MutableState<Boolean>,
    gvEnabled: MutableState<Boolean>,
    calypsoEnabled: MutableState<Boolean>,
    raffleDrawEnabled: MutableState<Boolean>,
    invitationsEnabled: MutableState<Boolean>,
    menuQrClockInEnabled: MutableState<Boolean>,
    cardQrClockInEnabled: MutableState<Boolean>,
) {
    tierPointsEnabled.value = response.menu.isTierPointsEnabled
    gvEnabled.value = response.menu.isGVEnabled
    calypsoEnabled.value = response.menu.isCalypsoEnabled
    raffleDrawEnabled.value = response.menu.isRaffleDrawEnabled
    invitationsEnabled.value = response.menu.isInvitationsEnabled
    menuQrClockInEnabled.value = response.menu.isMenuQrClockInEnabled

    model.firstNameState.value = response.casinoPromotionsUrl
    cardQrClockInEnabled.value = response.card.isGenerateQrClockInEnabled
}
