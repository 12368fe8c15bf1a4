package logger.persistence

import app.metrics.EventEncoder
import app.metrics.Metrics

class RoomPersistence(private val store: LogStore) : EventEncoder<String> {

    override suspend fun encode(s: String) {
        store.insertLog(
            LogModel(
                data = s,
                isCommon = true
            )
        )
    }

    /**
     * Stored as a non-common row. The counter is incremented only if the insert did not throw.
     */
    override suspend fun persist(s: String) {
        store.insertLog(
            LogModel(
                data = s,
                isCommon = false
            )
        )

        Metrics.dropCounter.increment()
    }
}
