package report

import com.facebook.GraphRequest
import org.json.JSONException
import org.json.JSONObject
import reportdata.Report
import reportdata.ReportStore
import com.facebook.GraphResponse

class ValidReportsCallback(private val validReports: List<Report>) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            // Stored reports are deleted only when error is null and the body's success flag is true;
            // a null body or a false flag keeps them all.
            if (response.error == null) {
                val responseData: JSONObject? = response.jsonObject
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
