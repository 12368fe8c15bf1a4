/*
 * Pairs a ContentType with an Int limit; search takes a list of these.
 */
package app.search.remote

data class BEContentTypeLimit(
    val type: ContentType,
    val limit: Int,
)
