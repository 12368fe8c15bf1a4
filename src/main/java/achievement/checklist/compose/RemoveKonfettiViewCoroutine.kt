/*
 * Detaches the confetti view from the root view group when both exist, then clears the reference
 * in every case.
 */
package achievement.checklist.compose

internal suspend fun removeKonfettiViewCoroutine(activity: ChecklistToolBarView) {
    activity.confettiView?.let { view ->
        activity.getRootViewGroup()?.removeView(view)
    }
    activity.confettiView = null
}
