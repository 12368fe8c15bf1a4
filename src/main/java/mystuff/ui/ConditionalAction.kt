/*
 * Picks one of two callbacks each time it runs: onTrue while the captured state reports edit mode,
 * otherwise onFalse.
 */
package mystuff.ui

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState

internal class ConditionalAction(
    private val state: MyStuffUiState,
    private val onTrue: () -> Unit,
    private val onFalse: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (state.isEditMode()) onTrue() else onFalse()
    }
}
