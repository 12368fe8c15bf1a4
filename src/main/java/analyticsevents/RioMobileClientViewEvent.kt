/*
 * Immutable record of one view analytics event, with an integer id and a link to a visitor and
 * session.
 */
package analyticsevents

data class RioMobileClientViewEvent(
    val id: Int,
    val eventType: String,
    val viewName: String,
    val visitorId: String,
    val sessionId: String
)
