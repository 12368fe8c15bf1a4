package app.logger.newrelic

internal suspend fun NewRelicSender.dispatch() {
    var logs = database.clearLogs()
    while (logs.any { !it.isCommon }) {
        // Stops at the first batch that still fails after all retries.
        if (!sendBatchAndHandleResult(logs, config.maxSendRetries)) {
            return
        }

        logs = database.clearLogs()
    }
}
