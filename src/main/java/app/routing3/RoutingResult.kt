/*
 * The matched link text plus the parameters extracted for the handler.
 */
package app.routing3

data class RoutingResult(
    val link: String,
    val parameters: Map<String, String>
)
