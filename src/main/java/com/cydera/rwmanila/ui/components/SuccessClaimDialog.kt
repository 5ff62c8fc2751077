/*
 * Shows a claimed voucher in a dialog through VoucherCard, passing it four remembered boolean
 * states and a coroutine scope that it shares with flip. A one-time effect refreshes the caller's
 * data when the dialog opens, choosing the voucher list or the entitlements by source. flip moves
 * the front and back states through a one-second gap in which neither side is shown.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SuccessClaimDialog(
    voucherSerial: String,
    voucherType: String,
    entitlementName: String,
    entitlementDescription: String,
    source: String,
    dateClaimed: String,
    onDismiss: () -> Unit,
    onContinue: () -> Unit = {},
    refreshGVList: () -> Unit,
    refreshGVEntitlements: () -> Unit,
    dateValid: String
) {

    val isVisible = remember { mutableStateOf(true) }
    val isBackVisible = remember { mutableStateOf(false) }
    val frontVisible = remember { mutableStateOf(true) }
    val isFrontShowing = remember { mutableStateOf(true) }

    // Tied to this composable, so a pending reveal launched by flip is cancelled if the dialog
    // leaves composition.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so it runs once when the dialog enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        if (isFrontShowing.value) {
            isBackVisible.value = false
        }
        // Matched case-insensitively, so "MyVouchers" also takes this branch, which clears
        // isVisible; any other source only calls refreshGVEntitlements.
        if (source.equals("myvouchers", ignoreCase = true)) {
            refreshGVList()

            if (voucherType.contains("gift", ignoreCase = true)) {
                refreshGVList()
            }
            isVisible.value = false
        } else {
            refreshGVEntitlements()
        }
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(),
    ) {
        VoucherCard(
            onDismiss,
            frontVisible,
            source,
            dateClaimed,
            voucherType,
            voucherSerial,
            entitlementName,
            dateValid,
            scope,
            onContinue,
            entitlementDescription,
            isVisible,
            isBackVisible,
            isFrontShowing
        )
    }
}

// Hides both sides, toggles which side is showing and reveals it again after one second.
fun flip(
    scope: CoroutineScope,
    isVisible: MutableState<Boolean>,
    isBackVisible: MutableState<Boolean>,
    frontVisible: MutableState<Boolean>,
    isFrontShowing: MutableState<Boolean>
) {
    // All three flags are cleared first, so no side is shown during the delay.
    isVisible.value = false
    isBackVisible.value = false
    frontVisible.value = false
    // Example: starting from the front, isFrontShowing becomes false at once, and after 1000 ms
    // isBackVisible and frontVisible turn true while isVisible stays false.
    if (isFrontShowing.value) {
        isFrontShowing.value = false

        scope.launch {
            delay(1000)
            isBackVisible.value = true
            frontVisible.value = true
        }
    }else{
        // Reverse case: after 1000 ms isVisible and frontVisible turn true and isBackVisible stays
        // false.
        isFrontShowing.value=true
        scope.launch {
            delay(1000)
            isVisible.value = true
            frontVisible.value = true
        }
    }
}
