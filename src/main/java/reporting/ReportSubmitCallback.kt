package reporting

import com.facebook.GraphRequest
import org.json.JSONException
import reporting.store.ReportStore
import com.facebook.GraphResponse

/**
 * Clears out the given reports once the submission request returns successfully.
 */
internal class ReportSubmitCallback(private val validReports: ArrayList<Report>) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            // Reports are removed from ReportStore only when response.error is null and response.jsonObject has
            // success set to true. Otherwise they stay stored.
            if (response.error == null) {
                if (response.jsonObject?.getBoolean("success") == true) {
                    for (report in validReports) {
                        ReportStore.remove(report.key)
                    }
                }
            }
        } catch (e: JSONException) {
        }
    }
}
