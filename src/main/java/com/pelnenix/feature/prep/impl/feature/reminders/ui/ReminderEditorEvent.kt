package com.pelnenix.feature.prep.impl.feature.reminders.ui

import analytics.ReminderSection
import analytics.ReminderTime
import android.content.Context
import options.ReminderOptionType

/**
 * What the reminder editor's view model hears. The editor screen's own taps are kinds of these: a picked option's time
 * changes the alert time, Remind me confirms it, Done and Close submit the editor, No thanks, the permission's answer
 * and Delete are feedback, and the screen's start refreshes a reminder that is edited.
 */
sealed class ReminderEditorEvent {
    open class AlertTimeChanged(val millis: Long) : ReminderEditorEvent()
    open class ConfirmTime(val context: Context) : ReminderEditorEvent()
    class Navigate(val destination: Int) : ReminderEditorEvent()
    class Save(val time: ReminderTime?, val label: String?) : ReminderEditorEvent()
    class SectionSelected(val section: ReminderSection, val text: String?) : ReminderEditorEvent()
    open class Submit : ReminderEditorEvent()
    class TimeSelected(val time: ReminderTime?, val label: String?) : ReminderEditorEvent()
    class TextChanged(val value: String) : ReminderEditorEvent()
    open class Refresh : ReminderEditorEvent()
    open class Feedback(val text: String?) : ReminderEditorEvent()

    object Init : Refresh()
    class CustomTime(millis: Long) : AlertTimeChanged(millis)
    class RemindMeButtonClicked(val option: ReminderOptionType?, context: Context) : ConfirmTime(context)
    class AddReminderDoneClicked(val option: ReminderOptionType?) : Submit()
    class AddReminderCloseClicked(val option: ReminderOptionType?) : Submit()
    class Dismiss(val option: ReminderOptionType?, label: String) : Feedback(label)
    class PermissionCallback(val granted: Boolean) : Feedback("notification permission ${if (granted) "granted" else "denied"}")
    class DeleteReminderClicked(val context: Context) : Feedback("delete")
}
