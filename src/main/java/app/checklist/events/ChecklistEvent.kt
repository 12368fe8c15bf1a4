package app.checklist.events

/** The checklist screen's analytics events; eventName is the name sent with trackEvent. */
enum class ChecklistEvent(val eventName: String) {
    VIEW_PROGRESS_BAR("checklist progress bar viewed"),
    TAP_MEDAL_SHARE("checklist medal share tapped"),
    TAP_KEEP_STUDYING("checklist keep studying tapped"),
    TAP_MEDAL_CANCEL("checklist medal cancel tapped"),
}
