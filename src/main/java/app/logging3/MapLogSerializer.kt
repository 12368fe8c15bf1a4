/*
 * Turns a map into a JSON string by wrapping it in a JSONObject and rendering it through the
 * instrumentation helper; both methods share this path and output the same text.
 */
package app.logging3

import app.metrics.MapSerializer
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONObject

@Instrumented
class MapLogSerializer : MapSerializer<String> {
    override fun serialize(logItem: Map<*, *>): String {
        val obj: JSONObject = JSONObject(logItem)
        return JSONObjectInstrumentation.toString(obj)
    }

    override fun serializePretty(logItem: Map<*, *>): String {
        val obj: JSONObject = JSONObject(logItem)
        return JSONObjectInstrumentation.toString(obj)
    }
}
