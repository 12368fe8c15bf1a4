/*
 * Pending reply listener with its registration time; it expires once timestamp plus timeoutMillis
 * has passed.
 */
package app.webbridge

data class ListenerWrapper(
    val timestamp: Long,
    val timeoutMillis: Long,
    val listener: JsListener
)
