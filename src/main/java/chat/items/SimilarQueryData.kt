/*
 * Pairs the query text with the page number of similar results.
 */
package chat.items

data class SimilarQueryData(val query: String, val page: Int)
