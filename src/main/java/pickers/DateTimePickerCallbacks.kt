package pickers

import android.icu.util.Calendar

/** What the date and time pickers report to the screen that opened them, for its option [optionId]. */
interface DateTimePickerCallbacks {
    fun onTimeSelected(hourOfDay: Int, minute: Int, optionId: Int?)

    fun onDateSelected(date: Calendar, optionId: Int?)
}
