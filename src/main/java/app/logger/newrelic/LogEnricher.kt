/*
 * Fills in log maps. encodeMap copies the map, adds a timestamp and a message only when they are
 * missing, and sets logCount from a counter shared by every call on this instance. decodeMap
 * copies the map and sets entityGuid from the config.
 */
package app.logger.newrelic

import app.metrics.MapTransformer
import com.pelnenix.logger.LoggerConfig
import java.util.concurrent.atomic.AtomicInteger

class LogEnricher(private val config: LoggerConfig) : MapTransformer {

    private val counter = AtomicInteger(0)

    override fun encodeMap(map: Map<String, Any?>): Map<String, Any?> {
        val converted = LinkedHashMap<String, Any?>(map)
        converted.putIfAbsent("timestamp", System.currentTimeMillis())
        converted.putIfAbsent("message", "no_message")
        // Overwrites any existing logCount; the first call gives 0, the next gives 1, and so on.
        converted["logCount"] = counter.getAndIncrement()
        return converted
    }

    override fun decodeMap(map: Map<String, Any?>): Map<String, Any?> {
        val converted = LinkedHashMap<String, Any?>(map)
        converted["entityGuid"] = config.newRelicEntityGuid
        return converted
    }
}
