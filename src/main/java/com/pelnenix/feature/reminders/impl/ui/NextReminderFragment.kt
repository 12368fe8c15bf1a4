/*
 * Obtains its view model through the base class's default factory, then from onViewCreated
 * collects uiState through launchRepeatOn with Lifecycle.State.STARTED and re-renders the
 * fragment's whole view on each emission.
 */
package com.pelnenix.feature.reminders.impl.ui

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.pelnenix.R
import com.pelnenix.utils.launchRepeatOn
import dagger.hilt.android.AndroidEntryPoint
import reminders.Reminder

/** The card of the next reminder that the user set: its deck and its time. It stays hidden while no reminder is to come. */
@AndroidEntryPoint
class NextReminderFragment : Hilt_NextReminderFragment(R.layout.fragment_next_reminder) {
    private val viewModel: NextReminderViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchRepeatOn(Lifecycle.State.STARTED) {
            viewModel.uiState.collect { render(view, it.reminder) }
        }
    }

    private fun render(view: View, reminder: Reminder?) {
        view.isVisible = reminder != null
        // The null case returns right after hiding, leaving the text views with whatever they held
        // before.
        if (reminder == null) return
        view.findViewById<TextView>(R.id.nextReminderItemTitle).text = reminder.itemTitle
        // alertTime is read as epoch milliseconds and shown with both date and time, formatted for
        // the device's locale.
        view.findViewById<TextView>(R.id.nextReminderTime).text =
            DateUtils.formatDateTime(view.context, reminder.alertTime, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
    }
}
