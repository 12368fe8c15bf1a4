/*
 * Emits the given effect once into the view model's mutable effect flow.
 */
package app.mfa

import com.pelnenix.auth.impl.mfa.MfaCellViewModel
import com.pelnenix.auth.impl.mfa.MfaEffect

class OnCheckedChangeCoroutine(
    private val viewModel: MfaCellViewModel,
    private val events: MfaEffect
) {
    suspend fun run() {
        viewModel.mutableEffects.emit(events)
    }
}
