package rating.condition

/**
 * The preconditions that InAppReviewManager checks before the caller's own condition, and their
 * reset.
 */
interface ConditionChecker {
    fun arePreconditionsMet(): Boolean
    fun resetConditions()
}
