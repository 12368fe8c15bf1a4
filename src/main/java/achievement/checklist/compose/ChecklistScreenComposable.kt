/*
 * Root of the checklist screen: a remembered flag switches between the checklist content and the
 * completion screen. Tapping the medal image opens the completion screen, and its close button
 * switches back.
 */
package achievement.checklist.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity

@Composable
fun ChecklistScreenComposable(activity: ChecklistScreenActivity) {
    // remember keeps the flag across recompositions. It starts false, so the checklist content
    // shows first.
    val visibilityState = remember { mutableStateOf(false) }
    if (visibilityState.value) {
        ChecklistCompleteScreen(
            onCloseClicked = HideBannerAction(visibilityState),
            onFinishClicked = NavigateBackLambda(activity)
        )
    } else {
        val sourceKey = activity.sourceKey
        val closeScreen = CloseScreenLambda(activity)
        ChecklistContent(
            source = sourceKey,
            closeClickAction = closeScreen,
            medalImage = ShowBannerAction(visibilityState),
            actionRequiredCallback = ChecklistActionHandler(activity)
        )
    }
}
