/*
 * Reports the checklist's completion percentage to analytics, both as a tracked event and as an
 * SDK listener.
 */
package achievement.checklist.compose

import app.checklist.events.ChecklistEvent
import app.checklist.events.ChecklistProgressBarViewEvent
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel

private suspend fun ProgressAnalyticsJob(model: ChecklistViewModel) {
    val items = model.checklistItems.value
    val progress = items.count { it.isComplete }
    // The percentage is truncated: 2 of 3 done sends "66", and an empty list gives NaN, which
    // toInt turns into "0".
    val progressPercent = ((progress / items.size.toFloat()) * 100).toInt().toString()
    model.analytics.apply {
        trackEvent(
            ChecklistEvent.VIEW_PROGRESS_BAR,
            mapOf(
                "progress" to progressPercent
            )
        )
        rioSDK.addListener(ChecklistProgressBarViewEvent(this, progressPercent))
    }
}
