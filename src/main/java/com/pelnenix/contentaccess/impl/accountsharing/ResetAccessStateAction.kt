/*
 * Callback that returns the given detector's access state to UNINITIALIZED.
 */
package com.pelnenix.contentaccess.impl.accountsharing

internal class ResetAccessStateAction(private val manager: FraudDetector) : () -> Unit {
    override fun invoke() {
        manager.resetAccessState()
    }
}
