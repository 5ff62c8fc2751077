package callbacks

import com.cydera.rwmanila.activities.QRClockInScannerActivity
import com.parse.FunctionCallback
import com.parse.ParseException

/** Hands common_getConfig's answer (the merchant that a scanned QR code names) to the QRClockInScannerActivity that asked for it. */
class GetConfigCallback(private val activity: QRClockInScannerActivity) : FunctionCallback<Map<String, Any>> {
    override fun done(response: Map<String, Any>?, e: ParseException?) {
        QRClockInScannerActivity.onScanResultCallback(activity, response, e)
    }
}
