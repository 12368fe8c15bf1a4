/*
 * A log tree that forwards INFO-and-above records to the shared LoggerApi and, when the adapter
 * preference is on, to a NewRelic "Log" custom event that carries the analytics' shared attributes
 * plus level, tag and message.
 */
package app.logging

import android.content.Context
import com.newrelic.agent.android.NewRelic

public class NewRelicLogger(context: Context, private val analytics: NewRelicAnalytics) : BaseLogger(context) {
    public override fun isLoggable(priority: Int): Boolean {
        // Priority 4 is Log.INFO, so VERBOSE and DEBUG calls never reach emit.
        return priority >= 4
    }

    public override fun emit(record: LogRecord) {
        // Working on a copy keeps the log fields out of the shared attributes map.
        val attributes = analytics.attributes.toMutableMap()
        val logAttributes = mapOf(
            "level" to record.levelName,
            "tag" to record.tag,
            "message" to record.message
        ).sanitizeAttributes()
        if (logAttributes != null) attributes.putAll(logAttributes)
        if (logAttributes != null) analytics.logger.logEvent(logAttributes)
        // The LoggerApi event is sent whatever the preference says; only the NewRelic event
        // depends on it.
        if (analytics.adapterEnabled.value) NewRelic.recordCustomEvent("Log", "Log", attributes)
    }

    public companion object{
        @JvmField
        public var instance: NewRelicLogger? = null

        /** The one log tree of the process, made on first call with that call's analytics. */
        @JvmStatic
        public fun getInstance(context: Context, analytics: NewRelicAnalytics): NewRelicLogger = synchronized(this) {
            instance ?: NewRelicLogger(context, analytics).also { instance = it }
        }
    }
}
