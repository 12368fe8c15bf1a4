/*
 * Records the done-edit click, then empties the norbeNoItems, selectedMyQuestions and bookmarks
 * lists in the view model's UI state in a single update.
 */
package app.mystuff

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import app.analytics.views.MyStuffAnalyticsEvent
import kotlinx.coroutines.flow.update

class ClearSelectionAction(private val fragment: MyStuffFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.myStuffAnalyticsHandler.track(MyStuffAnalyticsEvent.DoneEditClick)
        fragment.viewModel.uiState.update { it.copy(norbeNoItems = emptyList(), selectedMyQuestions = emptyList(), bookmarks = emptyList()) }
    }
}
