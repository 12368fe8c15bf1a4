package rating.condition

/**
 * The app registers no preconditions of its own, so they are always met and a reset has nothing
 * to clear.
 */
class DefaultConditionChecker : ConditionChecker {
    override fun arePreconditionsMet(): Boolean = true
    override fun resetConditions() = Unit
}
