package achievement.checklist.compose

internal suspend fun removeKonfettiViewCoroutine(activity: ChecklistToolBarView) {
    activity.konfettiView?.let { view ->
        activity.findRootViewGroup()?.removeView(view)
    }
    // Cleared even when no view existed, so later calls skip removal.
    activity.konfettiView = null
}
