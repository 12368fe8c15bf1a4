/*
 * The constructor stores the start time in the arguments as TimePickerParams, so it survives the
 * fragment being recreated. show() rebuilds those params with the same time and with optionId as
 * the request code. onCreateDialog builds the platform picker from the params and sends the chosen
 * time to the parent fragment.
 */
package com.pelnenix.feature.prep.impl.feature.reminders.ui

import android.app.Dialog
import android.content.Context
import android.icu.util.Calendar
import android.os.Bundle
import android.text.format.DateFormat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelnenix.feature.prep.impl.feature.reminders.ui.pickers.TimePickerParams
import pickers.DateTimePickerCallbacks

/**
 * The reminder editor's time picker, opened at [hourOfDay]:[minute] for one of the editor's options: the picked time
 * goes to the fragment that showed it (its DateTimePickerCallbacks), with the option's id as the request code.
 */
class TimePickerDialog() : DialogFragment() {

    /**
     * Today's date at the given hour and minute, in java.util.Calendar, carried into an
     * android.icu Calendar through its millis.
     */
    constructor(context: Context, hourOfDay: Int, minute: Int) : this() {
        val time = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, hourOfDay)
            set(java.util.Calendar.MINUTE, minute)
        }
        arguments = bundleOf(ARG_PARAMS to TimePickerParams(Calendar.getInstance().apply { timeInMillis = time.timeInMillis }, null))
        is24Hour = DateFormat.is24HourFormat(context)
    }

    private var is24Hour = true

    fun show(manager: FragmentManager, optionId: Int) {
        val params = requireArguments().getParcelable<TimePickerParams>(ARG_PARAMS)
        // If the arguments held no params, the default time becomes null and onCreateDialog falls
        // back to the current time.
        arguments = bundleOf(ARG_PARAMS to TimePickerParams(params?.defaultTime, optionId))
        show(manager, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val params = requireArguments().getParcelable<TimePickerParams>(ARG_PARAMS)
        val time = params?.defaultTime ?: Calendar.getInstance()
        // The picked time reaches only a parent fragment that implements DateTimePickerCallbacks;
        // otherwise it is dropped without notice.
        return android.app.TimePickerDialog(requireContext(), { _, hourOfDay, minute ->
            (parentFragment as? DateTimePickerCallbacks)?.onTimeSelected(hourOfDay, minute, params?.requestCode)
        }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), DateFormat.is24HourFormat(requireContext()))
    }

    private companion object {
        const val ARG_PARAMS = "arg.time_picker_params"
        const val TAG = "reminder_time_picker"
    }
}
