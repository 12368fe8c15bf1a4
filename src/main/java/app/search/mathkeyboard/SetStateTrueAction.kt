/*
 * Callback that sets the given Boolean state to true each time it runs.
 */
package app.search.mathkeyboard

import androidx.compose.runtime.MutableState

public class SetStateTrueAction(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    public override operator fun invoke() {
        state.value = true
    }
}
