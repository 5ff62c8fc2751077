package callbacks

import com.cydera.rwmanila.activities.QRGenerateClockInActivity
import com.parse.FunctionCallback
import com.parse.ParseException

/** Hands generateQRClockIn's answer (the member's new clock-in code) to the QRGenerateClockInActivity that asked for it. */
class GenerateQrClockInCallback(private val activity: QRGenerateClockInActivity) : FunctionCallback<Map<String, Any>> {
    override fun done(response: Map<String, Any>?, e: ParseException?) {
        QRGenerateClockInActivity.onQrRequestResultCallback(activity, response, e)
    }
}
