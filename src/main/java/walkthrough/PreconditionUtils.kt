/*
 * True when every precondition in the list is satisfied, and also for an empty list.
 */
package walkthrough

internal fun List<WalkthroughPrecondition>.allSatisfied(): Boolean {
    return all(WalkthroughPrecondition::isSatisfied)
}
