/*
 * Nullable paging values copied from a search response: start, limit and total found.
 */
package app.search.parse

data class ResponseContent(val startIndex: Int?, val pageResultsLimit: Int?, val numFound: Int?)
