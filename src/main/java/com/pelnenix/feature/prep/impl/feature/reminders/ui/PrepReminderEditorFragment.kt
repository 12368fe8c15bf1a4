/*
 * Lets the user choose when a reminder fires from four date options, and forwards each choice and
 * button tap to ReminderEditorViewModel as a ReminderEditorEvent. onCreate must run before
 * onViewCreated, because the view setup reads params, which onCreate builds from the navigation
 * args. selectOption marks one option view as selected, and selectedOptionType reads that flag
 * back whenever a button is pressed. Picker results arrive through onTimeSelected and
 * onDateSelected with an option's view id, which changes that option's Calendar and selects it
 * again. Permission requests coming from the view model are launched here, and their results go
 * back to it as an event.
 */
package com.pelnenix.feature.prep.impl.feature.reminders.ui

import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.databinding.PrpFragmentReminderEditorBinding
import com.pelnenix.uicomponents.utils.setTextOrGone
import com.pelnenix.utils.launchRepeatOn
import options.ReminderOptionType
import pickers.DateTimePickerCallbacks
import pickers.ReminderEditorActions
import reminders.BaseReminderEditorFragment
import reminders.ReminderEditorFragmentArgs
import com.pelnenix.common.viewBinding

internal class PrepReminderEditorFragment : BaseReminderEditorFragment(R.layout.prp_fragment_reminder_editor),
    ReminderEditorActions, DateTimePickerCallbacks {

    private val viewModel by viewModels<ReminderEditorViewModel>()
    private val binding by viewBinding(PrpFragmentReminderEditorBinding::bind)

    private lateinit var params: ReminderEditorParams

    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        viewModel.onEvent(ReminderEditorEvent.PermissionCallback(it))
    }

    override fun onTimeSelected(hourOfDay: Int, minute: Int, optionId: Int?) {
        // A null optionId, or an id not found in this layout, is ignored. Otherwise only the hour
        // and minute change, the option's date is kept, and selectOption reports the new absolute
        // time to the view model.
        binding.root.findViewById<ReminderDateOptionView>(optionId ?: return)?.let { option ->
            option.time.set(Calendar.HOUR_OF_DAY, hourOfDay)
            option.time.set(Calendar.MINUTE, minute)
            option.updateTimeLabel()
            selectOption(option, false)
        }
    }

    override fun onDateSelected(date: Calendar, optionId: Int?) {
        // setDate keeps the option's hour and minute, and selecting the option again also
        // refreshes its date label through setSelected.
        binding.root.findViewById<ReminderDateOptionView>(optionId ?: return)?.let { option ->
            option.setDate(date)
            selectOption(option, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Params come from the saved arguments, or are built once from the navigation args and stored there
        params = arguments?.getParcelable<ReminderEditorParams>(ARG_PARAMS)
            ?: run {
                val args by navArgs<ReminderEditorFragmentArgs>()
                // A reminderId of -1 is mapped to null, and the view setup later treats null as a
                // new reminder.
                ReminderEditorParams(args.deck, args.reminderId.takeIf { it != -1 }, args.textParams, args.analyticsSource, args.scoreAnalyticsData)
                    .also { params ->
                        arguments = (arguments ?: Bundle()).apply {
                            putParcelable(ARG_PARAMS, params)
                        }
                    }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // initial setup
            reminderOptionInAnHour.addTime(Calendar.HOUR_OF_DAY, 1)
            reminderOptionTomorrow.addTime(Calendar.DAY_OF_MONTH, 1)
            reminderOptionTwoDays.addTime(Calendar.DAY_OF_MONTH, 2)
            reminderOptionCustom.setClockTime(Calendar.getInstance())
            // Only a new reminder gets a default choice, and selecting it also sends the view
            // model the in-an-hour time. When editing, nothing is selected here, so
            // selectedOptionType stays null until the user picks an option.
            if (params.reminderId == null) {
                selectOption(reminderOptionInAnHour, false)
            }

            reminderTitleTv.setTextOrGone(params.textParams.titleResId)
            reminderSubtitleTv.setTextOrGone(params.textParams.subtitleResId)
            // Falls back to the default cancel text when no dismiss text is given;
            // sendDismissEvent later reads back whichever text is shown.
            noThanksBtn.setText(params.textParams.dismissResId ?: R.string.prp_reminder_cancel)

            // listeners
            dateOptionViews.forEach { option ->
                option.setOnClickListener { selectOption(option, false) }
                option.setOnTimeClickListener {
                    val cal = option.time
                    // The picker opens at the option's current hour and minute, not at the current
                    // time.
                    TimePickerDialog(requireContext(), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
                        .show(childFragmentManager, option.id)
                }
            }
            remindMeBtn.setOnClickListener { viewModel.onEvent(ReminderEditorEvent.RemindMeButtonClicked(selectedOptionType, it.context)) }
            noThanksBtn.setOnClickListener { sendDismissEvent() }
            reminderCloseBtn.setOnClickListener { viewModel.onEvent(ReminderEditorEvent.AddReminderCloseClicked(selectedOptionType)) }
            reminderDeleteBtn.setOnClickListener { viewModel.onEvent(ReminderEditorEvent.DeleteReminderClicked(it.context)) }
            reminderDoneBtn.setOnClickListener { viewModel.onEvent(ReminderEditorEvent.AddReminderDoneClicked(selectedOptionType)) }
        }

        // Both collectors are tied to the STARTED state through launchRepeatOn. Each permission
        // the view model asks for is launched here, and the grant result returns through
        // activityResultLauncher as a PermissionCallback event.
        launchRepeatOn(Lifecycle.State.STARTED) {
            viewModel.permissionRequests.collect { permission -> activityResultLauncher.launch(permission) }
        }
        launchRepeatOn(Lifecycle.State.STARTED) {
            // The delete button is visible only while state.isEditing is true.
            viewModel.uiState.collect { state -> binding.reminderDeleteBtn.isVisible = state.isEditing }
        }

        // Sent last, after every listener and collector has been registered.
        viewModel.onEvent(ReminderEditorEvent.Init)
    }

    private val selectedOptionType: ReminderOptionType?
        get() {
            // Uses the first selected view in dateOptionViews order and returns null when no
            // option is selected.
            val selectedId = dateOptionViews.firstOrNull { it.isSelected }?.id
            return when (selectedId) {
                binding.reminderOptionInAnHour.id -> ReminderOptionType.IN_HOUR
                binding.reminderOptionTomorrow.id -> ReminderOptionType.TOMORROW
                binding.reminderOptionTwoDays.id -> ReminderOptionType.IN_TWO_DAYS
                binding.reminderOptionCustom.id -> ReminderOptionType.CUSTOM
                else -> null
            }
        }

    /**
     * Built fresh from binding on each access, so it can be used only while the view exists.
     */
    private val dateOptionViews
        get() = listOf(
            binding.reminderOptionInAnHour,
            binding.reminderOptionTomorrow,
            binding.reminderOptionTwoDays,
            binding.reminderOptionCustom
        )

    private fun sendDismissEvent() {
        // The dismiss event carries the button's displayed label, which is either the custom
        // dismiss text or the default.
        viewModel.onEvent(ReminderEditorEvent.Dismiss(selectedOptionType, binding.noThanksBtn.text.toString()))
    }

    private fun selectOption(option: ReminderDateOptionView, skipEvent: Boolean) {
        // Matching by id leaves exactly one option selected, and selecting an option view also
        // refreshes its date label.
        dateOptionViews.forEach { it.isSelected = it.id == option.id }
        if (!skipEvent) {
            // Sends the option's absolute time in epoch milliseconds, whichever option type it is.
            viewModel.onEvent(ReminderEditorEvent.CustomTime(option.time.timeInMillis))
        }
    }

    companion object {
        private const val ARG_PARAMS = "arg.reminder_editor_params"
    }
}
