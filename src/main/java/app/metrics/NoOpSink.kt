package app.metrics

// Silently ignores every call
class NoOpSink : LoggerApi {
    /**
     * Every override is empty and keeps no state between calls.
     */
    override fun logEvent(props: Map<String, Any?>) {}
    override fun notifyCommonChanged() {}
    override fun flushSessionLogs() {}
}
