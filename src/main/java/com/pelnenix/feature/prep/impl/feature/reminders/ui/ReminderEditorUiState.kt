package com.pelnenix.feature.prep.impl.feature.reminders.ui

import analytics.ReminderTime

/** The reminder editor's state: a new reminder (Placeholder), one being loaded (Existing) or loaded (Scheduled). */
sealed class ReminderEditorUiState {
    /** True while an existing reminder is edited. */
    open val isEditing: Boolean get() = true

    data class Placeholder(val isEnabled: Boolean) : ReminderEditorUiState() {
        override val isEditing: Boolean get() = false
    }

    object Existing : ReminderEditorUiState()

    data class Scheduled(val alertTime: Long, val isEnabled: Boolean) : ReminderEditorUiState()
}

/** What the reminder editor's view model asks its screen to do. */
sealed class ReminderEditorSideEffect {
    class ConfirmReminder(val time: ReminderTime?, val label: String?) : ReminderEditorSideEffect()
    object Done : ReminderEditorSideEffect()
    object Expired : ReminderEditorSideEffect()
    class NavigateTo(val destination: Int) : ReminderEditorSideEffect()
    object OpenSettings : ReminderEditorSideEffect()
    class ShowMessage(val message: String) : ReminderEditorSideEffect()
    class ShowTimePicker(val time: ReminderTime?, val label: String?) : ReminderEditorSideEffect()
}
