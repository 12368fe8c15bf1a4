package app.mystuff

import androidx.compose.runtime.State
import app.obratec.ObraTecState
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState

class OnMyStuffItemAction(
    private val state: State<MyStuffUiState>,
    private val fragment: MyStuffFragment
): (ObraTecState) -> Unit {
    /**
     * Acts only in edit mode, where the item goes to removeNorbeNoItem. Outside edit mode the
     * click does nothing.
     */
    override fun invoke(item: ObraTecState) {
        val uiState = MyStuffFragment.collectState(state)
        if (MyStuffFragment.isEditModeEnabled(fragment, uiState)) {
            fragment.viewModel.removeNorbeNoItem(item)
        }
    }
}
