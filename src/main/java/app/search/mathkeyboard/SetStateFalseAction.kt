/*
 * Callback that sets the given Boolean state to false each time it runs.
 */
package app.search.mathkeyboard

import androidx.compose.runtime.MutableState

public class SetStateFalseAction(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    public override operator fun invoke() {
        state.value = false
    }
}
