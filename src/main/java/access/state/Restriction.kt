/*
 * Fraud status values; Flagged is a data class, so two Flagged values with the same inDetention
 * compare equal.
 */
package access.state

sealed class Restriction {
    object Ok : Restriction()
    object Suspicious : Restriction()

    data class Flagged constructor(val inDetention: Boolean) : Restriction() {
        override fun toString() = "FLAGGED(inDetention=$inDetention)"
    }

    companion object
}
