/*
 * Maps each checklist analytics event to the fixed name it is tracked under. Renaming a string
 * changes what analytics receives, even though the constant stays the same.
 */
package app.checklist.events

/** The checklist screen's analytics events; eventName is the name sent with trackEvent. */
enum class ChecklistEvent(val eventName: String) {
    VIEW_PROGRESS_BAR("checklist progress bar viewed"),
    TAP_MEDAL_SHARE("checklist medal share tapped"),
    TAP_KEEP_STUDYING("checklist keep studying tapped"),
    TAP_MEDAL_CANCEL("checklist medal cancel tapped"),
    VIEW_COMPLETED_ALL_TASKS("checklist completed all tasks viewed"),
    VIEW_CHECKLIST_ITEM("checklist item viewed"),
    TAP_CHECKLIST_ITEM("checklist item tapped"),
    /**
     * The two icon events differ only by screen: home or chat.
     */
    TAP_CHECKLIST_ICON_HOME("checklist icon tapped on home"),
    TAP_CHECKLIST_ICON_CHAT("checklist icon tapped in chat"),
}
