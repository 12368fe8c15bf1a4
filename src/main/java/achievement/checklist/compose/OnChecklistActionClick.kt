/*
 * Click handler for a checklist item, written as a function object so it can be passed straight to
 * an onClick parameter. With a view model, it logs TAP_CHECKLIST_ITEM with the item's English
 * title and registers a ChecklistItemTapEvent on the rioSDK.
 */
package achievement.checklist.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import app.checklist.events.ChecklistEvent as ChecklistAnalyticsEvent
import app.checklist.events.ChecklistItemTapEvent
import checklist.model.ChecklistUiModel
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel
import com.pelnenix.utils.getStringLocaled
import java.util.Locale

internal class OnChecklistActionClick(
    private val viewModel: ChecklistViewModel?,
    private val context: Context,
    private val item: ChecklistUiModel,
    private val completed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel?.let {
            val titleResId = item.checklistsAction.title
            val englishText = context.getStringLocaled(titleResId, Locale.ENGLISH)
            val analytics = it.analytics
            analytics.trackEvent(
                ChecklistAnalyticsEvent.TAP_CHECKLIST_ITEM,
                mapOf("title" to englishText)
            )
            analytics.rioSDK.addListener(
                ChecklistItemTapEvent(analytics, englishText)
            )
        }
        // Sits outside the let block, so the shared completed state turns true even when viewModel
        // is null.
        completed.value = true
    }
}
