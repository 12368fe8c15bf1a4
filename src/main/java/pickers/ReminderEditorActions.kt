package pickers

/** A reminder editor screen: the pickers it opens report to it (DateTimePickerCallbacks). */
interface ReminderEditorActions
