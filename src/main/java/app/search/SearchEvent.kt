/*
 * Search input is one of three events: typing text, submitting query parameters, or the empty
 * event, and each carries a query string.
 */
package app.search

sealed class SearchEvent(open val query: String) {
    /**
     * As a data class, two Typing events with the same query are equal, unlike Submit.
     */
    data class Typing(override val query: String) : SearchEvent(query)
    /**
     * The query is taken from the parameters' term, so both always match.
     */
    class Submit(val queryParams: QueryParams) : SearchEvent(queryParams.term) {
        // Equality is by reference only.
        override fun equals(other: Any?): Boolean {
            return this === other
        }

        override fun hashCode(): Int {
            return query.hashCode()
        }

        override fun toString(): String {
            return "Submit(queryParams=$queryParams)"
        }
    }

    object Empty : SearchEvent("")
}
