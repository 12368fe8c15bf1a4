/*
 * Streams a batch of stored log strings as a JSON array of groups. An entry whose text contains
 * "$common" starts a new group, whose attributes are that entry without the marker key. Every
 * other entry is appended raw to the open group's logs array, and a group without attributes is
 * opened first if none is open. groupCount and atGroupStart carry the open or closed state from
 * entry to entry.
 */
package app.logger.newrelic

import app.metrics.Metrics
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import org.json.JSONObject

@Instrumented
class LogPayloadBody(private val entries: ArrayList<String>) : RequestBody() {
    private val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * This class tracks the number of groups and starting group.
     * Logs with the same common data won't include common data as group item
     */
    private var groupCount = 0
    /**
     * True until the first log of the current group is written, so that log gets no separator
     * before it.
     */
    private var atGroupStart = true
    private var metricsRecorded = false

    override fun contentType(): MediaType {
        return mediaType
    }

    override fun writeTo(sink: BufferedSink) {
        // Reset on every call, so a body written more than once produces the same output.
        groupCount = 0
        atGroupStart = true
        // Metrics are counted only on the first write of this body, so later writes do not add to
        // them.
        val recordMetrics = !metricsRecorded
        metricsRecorded = true
        sink.writeUtf8("[")

        entries.forEach {
            if (it.contains("\$common")) {
                // Each group opening and each closing adds one to groupCount, so an odd value
                // means a logs array is still open and must be closed first.
                if (groupCount % 2 == 1) {
                    groupCount += 1
                    sink.writeUtf8("]}")
                    atGroupStart = true
                }

                // Common data level
                val element = JSONObject(it)
                // The marker key is dropped, and the remaining fields become the group's shared
                // attributes.
                element.remove("\$common")

                val common = JSONObjectInstrumentation.toString(element)
                // Only the first group in the array has no leading comma.
                if (groupCount != 0) {
                    sink.writeUtf8(",")
                }
                groupCount += 1
                val commonBlock = """
                {
                   "common": {
                     "attributes": $common
                   }
            """.trimIndent()
                sink.writeUtf8(commonBlock)
                sink.writeUtf8(",\"logs\": [")
            } else {
                // Log level item
                // Has no common block then creates a new meta data
                if (groupCount % 2 == 0) {
                    // append array separator
                    if (groupCount > 0) {
                        sink.writeUtf8(",")
                    }
                    // A plain log with no group open starts a group without a common block; for
                    // entries [A, C], the output begins [{"logs":[A]}, and C's group follows.
                    groupCount += 1
                    val commonBlock = """
                {
                    "logs": [""".trimIndent()
                    sink.writeUtf8(commonBlock)
                }

                if (recordMetrics) Metrics.sentCounter.increment()
                // For entries [C, A, B] with C marked common, the output is
                // [{"common":{"attributes":C},"logs":[A,\nB]}]. A gets no comma because it opens
                // the group.
                if (!atGroupStart) sink.writeUtf8(",\n")
                atGroupStart = false
                sink.writeUtf8(it)
            }
            // Recorded for every entry, common ones included, whereas sentCounter counts plain
            // logs only.
            if (recordMetrics) Metrics.longWindow.record()
        }

        //  close json array and group
        if (groupCount % 2 == 1) {
            // Closes the last group if one is open; with no entries, the output is just [].
            groupCount += 1
            sink.writeUtf8("]}")
            atGroupStart = true
        }
        sink.writeUtf8("]")
    }
}
