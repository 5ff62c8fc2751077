/*
 * Forwards each scanned QR string to the view model unless processing is flagged: a "QRPAY"
 * scanner source requests the common config, any other source records a clock-in.
 */
package com.cydera.rwmanila.ui.screens.qrclockinscanner

import androidx.compose.runtime.MutableState
import com.cydera.rwmanila.QRClockInScanner

class QRClockInScanCallback(
    private val processingState: MutableState<Boolean>,
    private val scanner: QRClockInScanner,
    private val viewModel: QRClockInScannerViewModel
) : (String) -> Unit {

    override operator fun invoke(code: String) {
        // Ignore scans while a previous one is still being processed
        if (!processingState.value) {
            // The comparison is exact and case-sensitive, so "qrpay" takes the clock-in branch.
            if(scanner.source == "QRPAY"){
                viewModel.getCommonConfig(code)
            }else{
                viewModel.scanQRClockIn(code)
            }
        }
    }
}
