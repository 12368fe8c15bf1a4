/*
 * A shared no-argument callback that does nothing, for optional actions.
 */
package com.pelnenix.feature.prep.feature.deck

internal object NoOpAction : () -> Unit {

    override fun invoke() {
        // No Op
    }
}
