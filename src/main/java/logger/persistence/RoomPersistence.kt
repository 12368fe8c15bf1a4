/*
 * Stores each log string as a Room row. encode marks the row common, while persist marks it
 * non-common and also bumps the drop counter.
 */
package logger.persistence

import app.metrics.EventEncoder
import app.metrics.Metrics

class RoomPersistence(private val store: LogStore) : EventEncoder<String> {

    override suspend fun encode(log: String) {
        store.insertLog(
            LogModel(
                data = log,
                isCommon = true
            )
        )
    }

    override suspend fun persist(log: String) {
        store.insertLog(
            LogModel(
                data = log,
                isCommon = false
            )
        )

        // Runs only after the insert returns, so an insert that throws leaves the counter
        // unchanged.
        Metrics.dropCounter.increment()
    }
}
