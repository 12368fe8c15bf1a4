/*
 * Holds the total step count and the zero-based current step for display.
 */
package walkthrough

data class WalkthroughProgress(
    val numberOfSteps: Int,
    val currentStep: Int
)
