/*
 * Labels the source of unauthorized access with a fixed name string.
 */
package auth.events

sealed class UnauthorizedSource(val name: String) {
    object UnauthorizedAccessSource: UnauthorizedSource("unauthorized_access")
}
