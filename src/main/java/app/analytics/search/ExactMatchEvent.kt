/*
 * Defines the three exact-match fetch outcomes that ExactMatchAnalyticsTracker sends: start,
 * success and error. Each outcome has a fixed event name and a property map built from its
 * constructor values when the event is created.
 */
package app.analytics.search


sealed class ExactMatchEvent(val eventName: String) {

    abstract val properties: Map<String, Any?>

    class ExactMatchFetchStartEvent : ExactMatchEvent("search.exactmatch.fetch.start") {
        override val properties: Map<String, Any?> = emptyMap()
    }

    data class ExactMatchFetchSuccessEvent(
        val exactMatchId: String?,
        val isExactMatchQna: Boolean?,
        val similarItemsCount: Int
    ) : ExactMatchEvent("search.exactmatch.fetch.success") {
        /**
         * Takes the same fields with the count first and passes them to the primary constructor in
         * its order.
         */
        constructor(similarItemsCount: Int, exactMatchId: String?, isExactMatchQna: Boolean?) :
            this(exactMatchId, isExactMatchQna, similarItemsCount)

        override val properties: Map<String, Any?> = mapOf(
            Pair("exact_match_id", exactMatchId),
            Pair("is_exact_match_qna", isExactMatchQna),
            Pair("similar_items_count", similarItemsCount)
        )
    }

    data class ExactMatchFetchErrorEvent(
        val errorCode: Int,
        val errorDescription: String?
    ) : ExactMatchEvent("search.exactmatch.fetch.error") {
        /**
         * Builds an error without a code: errorCode defaults to 0, so the tracker still sends
         * error_code as "0".
         */
        constructor(errorDescription: String?) : this(0, errorDescription)

        override val properties: Map<String, Any?> = mapOf(
            Pair("error_code", errorCode),
            Pair("error_description", errorDescription)
        )
    }
}
