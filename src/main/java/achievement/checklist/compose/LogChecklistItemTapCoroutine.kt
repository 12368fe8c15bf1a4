/*
 * Records analytics when a checklist item is viewed, and does nothing without a view model. A
 * completed item first logs VIEW_COMPLETED_ALL_TASKS. Every item then logs VIEW_CHECKLIST_ITEM
 * with its English title and registers a ChecklistItemComponentViewEvent on the rioSDK.
 */
package achievement.checklist.compose

import android.content.Context
import app.checklist.events.ChecklistEvent as ChecklistAnalyticsEvent
import app.checklist.events.ChecklistItemComponentViewEvent
import checklist.model.ChecklistUiModel
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel
import com.pelnenix.utils.getStringLocaled
import java.util.Locale

internal suspend fun logChecklistItemTapCoroutine(
    viewModel: ChecklistViewModel?,
    context: Context,
    item: ChecklistUiModel,
    position: Int
) {
    viewModel?.let {
        val titleResId = item.checklistsAction.title
        // The English title keeps logged values the same under any device locale. The next value
        // is the title in the current locale.
        val englishText = context.getStringLocaled(titleResId, Locale.ENGLISH)
        val localizedText = context.getString(item.checklistsAction.title)
        val isComplete = item.isComplete
        val analytics = it.analytics

        if (isComplete) {
            analytics.trackEvent(ChecklistAnalyticsEvent.VIEW_COMPLETED_ALL_TASKS, null)
        }

        analytics.trackEvent(
            ChecklistAnalyticsEvent.VIEW_CHECKLIST_ITEM,
            mapOf("title" to englishText)
        )

        // The component event carries the completion flag, the position and both forms of the
        // title.
        analytics.rioSDK.addListener(
            ChecklistItemComponentViewEvent(
                analytics,
                isComplete,
                localizedText,
                position,
                englishText
            )
        )
    }
}
