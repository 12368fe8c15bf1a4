/*
 * A single-method yes-or-no test, writable as a Kotlin lambda.
 */
package walkthrough

internal fun interface WalkthroughPrecondition {
    fun isSatisfied(): Boolean
}
