/*
 * Defines the fetch lifecycle events (start, success and error). Each is named from a source
 * prefix and carries a property map that RecommendationEventTracker.trackEvent sends.
 */
package analytics

sealed class NorbenoFetchEvent(val eventName: String) {
    abstract val properties: Map<String, Any?>

    /**
     * The event name is prefixed by source: "home" gives "home.norbeno.fetch.start".
     */
    class NorbenoFetchStartEvent(source: String) : NorbenoFetchEvent("$source.norbeno.fetch.start") {
        override val properties: Map<String, Any?> = emptyMap()
    }

    data class NorbenoFetchSuccessEvent(
        val items_count: Int,
        val tracking_id: String?,
        val source: String,
    ) : NorbenoFetchEvent("$source.norbeno.fetch.success") {
        /**
         * tracking_id may be null, and trackEvent then drops that key. A success with 3 items and
         * no id therefore sends only items_count "3".
         */
        override val properties = mapOf("items_count" to items_count, "tracking_id" to tracking_id)
    }

    data class NorbenoFetchErrorEvent(
        val error_code: Int = -1,
        val error_description: String?,
        val source: String,
    ) : NorbenoFetchEvent("$source.norbeno.fetch.error") {
        override val properties = mapOf("error_code" to error_code, "error_description" to error_description)
    }
}
