package callbacks

import com.cydera.rwmanila.activities.QRClockInScannerActivity
import com.parse.FunctionCallback
import com.parse.ParseException

/** Hands scanQRClockIn's answer (a scanned clock-in code) to the QRClockInScannerActivity that asked for it. */
class ScanQrClockInCallback(private val activity: QRClockInScannerActivity) : FunctionCallback<Map<String, Any>> {
    override fun done(response: Map<String, Any>?, e: ParseException?) {
        QRClockInScannerActivity.onScanResultNoRedirectCallback(activity, response, e)
    }
}
