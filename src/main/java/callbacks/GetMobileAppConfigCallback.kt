package callbacks

import com.cydera.rwmanila.activities.QRClockInScannerActivity
import com.parse.FunctionCallback
import com.parse.ParseException

/** Hands getMobileAppConfig's answer (whether QR clock-in is on) to the QRClockInScannerActivity that asked for it. */
class GetMobileAppConfigCallback(private val activity: QRClockInScannerActivity) : FunctionCallback<Map<String, Any>> {
    override fun done(response: Map<String, Any>?, e: ParseException?) {
        QRClockInScannerActivity.onClockInResultCallback(activity, response, e)
    }
}
