/*
 * Ends a selection step: when clearSelection is set it first calls n(false) on selectionState,
 * then always turns the view model's refreshing flag off.
 */
package mystuff.ui

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffViewModel

internal class ExitSelectionAction(
    private val clearSelection: Boolean,
    private val selectionState: f2.h_2,
    private val viewModel: MyStuffViewModel
) : () -> Unit {
    override fun invoke() {
        if (clearSelection) selectionState.n(false)
        viewModel.setRefreshing(false)
    }
}
