/*
 * Collects the repository's checklist flow and, on every emission, rebuilds the view model's state
 * from items in the user list; collect suspends, so this call does not return while the flow stays
 * open.
 */
package checklist2

import androidx.lifecycle.viewModelScope
import checklist.ChecklistManagerImpl
import checklist.model.ChecklistUiModel
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun ChecklistViewModel.initializeFlows() {
    repository.observeChecklist()
        .collect { result ->
        val domainResult =
            result.filter { it.partOfUserListActions }
        // Launched separately so the repository lookup does not delay the state updates below.
        viewModelScope.launch { checkUserChecklist() }
        medalMutable.update {
            domainResult.mapNotNull { achievement ->
                ChecklistManagerImpl.ChecklistItemsHolder.checklistItems.find { achievement.priority == it.priority }?.let {
                    ChecklistUiModel(
                        priority = achievement.priority,
                        isComplete = achievement.isComplete,
                        isShown = achievement.isShown,
                        isCelebrated = achievement.isCelebrated,
                        partOfTheUserList = achievement.partOfUserListActions,
                        checklistsAction = it
                    )
                }
            }
        }
        // True when any item is complete but not yet shown.
        sharing.update { domainResult.any { it.isComplete && !it.isShown } }
        sheetState.update {
            domainResult.filter { it.isComplete && !it.isCelebrated }
        }
            // Checks the unfiltered result; an empty emission also passes all and initializes the
            // timestamp.
            if (result.all { it.isComplete }) {
                repository.initializeTimestamp()
            }
    }
}
