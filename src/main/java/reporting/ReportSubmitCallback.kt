package reporting

import com.facebook.GraphRequest
import org.json.JSONException
import reporting.store.ReportStore
import app.logging4.y_2

/**
 * Clears out the given reports once the submission request returns successfully.
 */
internal class ReportSubmitCallback(private val validReports: ArrayList<Report>) : GraphRequest.b_2 {
    override fun b(response: y_2) {
        try {
            // Reports are removed from ReportStore only when response.c is null and response.d has
            // success set to true. Otherwise they stay stored.
            if (response.c == null) {
                if (response.d?.getBoolean("success") == true) {
                    for (report in validReports) {
                        ReportStore.remove(report.key)
                    }
                }
            }
        } catch (e: JSONException) {
        }
    }
}
