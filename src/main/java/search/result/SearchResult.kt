package search.result

/**
 * Common type for search results; id is the only shared field.
 */
interface SearchResult {
    val id: String
}
