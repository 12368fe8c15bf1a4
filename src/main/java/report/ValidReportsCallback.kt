package report

import com.facebook.GraphRequest
import org.json.JSONException
import org.json.JSONObject
import reportdata.Report
import reportdata.ReportStore
import app.logging4.y_2

class ValidReportsCallback(private val validReports: List<Report>) : GraphRequest.b_2 {
    override fun b(response: y_2) {
        try {
            // Stored reports are deleted only when c is null and the body's success flag is true;
            // a null body or a false flag keeps them all.
            if (response.c == null) {
                val responseData: JSONObject? = response.d
                if (responseData?.getBoolean("success") == true) {
                    for (report in validReports) {
                        ReportStore.deleteReport(report.id)
                    }
                }
            }
        } catch (e: JSONException) {
            // an unreadable response leaves the reports in place
        }
    }
}
