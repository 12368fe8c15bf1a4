/*
 * Callback pair: onEvent receives AuthEvent values, and onError receives AuthEvent3 values.
 */
package auth.events

interface Listener {

    fun onEvent(event: AuthEvent)

    fun onError(error: AuthEvent3)
}
