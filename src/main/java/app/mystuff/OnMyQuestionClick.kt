/*
 * Question tap handler that acts only in edit mode, where it sends the tapped question to the view
 * model's removeMyQuestion; outside edit mode nothing happens.
 */
package app.mystuff

import androidx.compose.runtime.State
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState
import com.pelnenix.qna.api.models.MyQuestion

class OnMyQuestionClick(
    private val state: State<MyStuffUiState>,
    private val fragment: MyStuffFragment
): (MyQuestion) -> Unit {
    override fun invoke(item: MyQuestion) {
        val uiState = MyStuffFragment.collectState(state)
        if (MyStuffFragment.isEditModeEnabled(fragment, uiState)) {
            fragment.viewModel.removeMyQuestion(item)
        }
    }
}
