/*
 * For a complete item not yet marked shown, launches setChecklistShown on the IO dispatcher in the
 * view model's scope and returns without waiting for it. Nothing happens when the view model is
 * null.
 */
package achievement.checklist.compose

import androidx.lifecycle.viewModelScope
import checklist.model.ChecklistUiModel
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun trackChecklistCompletion(
    item: ChecklistUiModel,
    viewModel: ChecklistViewModel?
) {
    if (item.isComplete && !item.isShown) {
        viewModel?.let {
            it.viewModelScope.launch(Dispatchers.IO) {
                it.setChecklistShown(item)
            }
        }
    }
}
