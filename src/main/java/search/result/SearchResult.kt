/*
 * Sealed root for all search hits. Every implementation must expose a String id.
 */
package search.result

sealed interface SearchResult {
    val id: String
}
