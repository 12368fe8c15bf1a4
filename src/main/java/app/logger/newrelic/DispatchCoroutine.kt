/*
 * Resends stored logs while any is not common, stopping once sendWithRetry returns false.
 */
package app.logger.newrelic

internal suspend fun NewRelicSender.dispatch() {
    var logs = database.getLogs()
    while (logs.any { !it.isCommon }) {
        if (!sendWithRetry(logs, config.maxSendRetries)) {
            return
        }

        logs = database.getLogs()
    }
}
