package walkthrough

/**
 * Having a single method lets a lambda serve as a precondition.
 */
fun interface WalkthroughPrecondition {
    fun isSatisfied(): Boolean
}
