/*
 * Drives the reminder editor for one deck. It reads its parameters from saved state, loads an
 * existing reminder when an id is given, and turns UI events into state changes, analytics calls
 * and one-off side effects. The alert time the user picks is kept in modifiedAlertTime, and on
 * ConfirmTime it is sent to the repository as a reminder request. Analytics is tracked
 * synchronously inside onEvent, while side effects go out on launched coroutines.
 */
package com.pelnenix.feature.prep.impl.feature.reminders.ui

import analytics.ReminderAnalyticsEvent.Editor
import analytics.ReminderAnalyticsEvent.Message
import analytics.ReminderAnalyticsEvent.ReminderSet
import analytics.ReminderAnalyticsEvent.Section
import analytics.ReminderAnalyticsHandler
import analytics.ReminderEditorMode.CREATE
import analytics.ReminderEditorMode.EDIT
import analytics.ReminderSection.SETTINGS
import analytics.ReminderSource
import analytics.ReminderSource.REMIND_ME
import analytics.ReminderTime
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorEvent.AlertTimeChanged
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorEvent.ConfirmTime
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorEvent.Feedback
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorEvent.Navigate
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorEvent.Refresh
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorEvent.Save
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorEvent.SectionSelected
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorEvent.Submit
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorEvent.TextChanged
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorEvent.TimeSelected
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorSideEffect.ConfirmReminder
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorSideEffect.Done
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorSideEffect.Expired
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorSideEffect.NavigateTo
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorSideEffect.OpenSettings
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorSideEffect.ShowMessage
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorSideEffect.ShowTimePicker
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorUiState.Existing
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorUiState.Placeholder
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorUiState.Scheduled
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.LogHolder
import javax.inject.Inject
import reminders.RemindersApi
import reminders.RemindersRepository
import reminders.ReminderRequest
import reminders.ReminderType

@HiltViewModel
internal class ReminderEditorViewModel @Inject constructor(
  private val analyticsHandler: ReminderAnalyticsHandler,
  remindersFeatureAPI: RemindersApi,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {

  /**
   * If the params are missing under this key, construction throws, so the screen must always
   * supply them.
   */
  private val params = savedStateHandle.get<ReminderEditorParams>("arg.reminder_editor_params")
    ?: throw IllegalStateException("Couldn't extract ReminderEditorParams from VM params")
  private val reminderScheduler: RemindersRepository = remindersFeatureAPI.repository()

  /**
   * Stays null until the first AlertTimeChanged, and a Refresh does not clear it.
   */
  private var modifiedAlertTime: Long? = null

  /**
   * A new reminder starts as a disabled Placeholder. An id starts as Existing, and it becomes
   * Scheduled only if the load finds the reminder; otherwise it stays Existing.
   */
  val uiState = MutableStateFlow<ReminderEditorUiState>(
    when (params.reminderId) {
      null -> Placeholder(isEnabled = false)
      else -> Existing
    }
  )
  val uiStateFlow = uiState.asStateFlow()

  /**
   * With no replay and no extra buffer, an effect emitted while nothing collects is dropped, and
   * emit suspends until the collectors take it.
   */
  private val sideEffects = MutableSharedFlow<ReminderEditorSideEffect>()
  val sideEffectFlow = sideEffects.asSharedFlow()

  /** The permissions that the screen asks the user for: none (the alarm's notification is posted as it stands). */
  val permissionRequests = kotlinx.coroutines.flow.emptyFlow<String>()

  init {
    // Only an edit loads anything, and the load is cancelled together with viewModelScope.
    params.reminderId?.let {
      viewModelScope.launch {
        loadReminder(reminderId = it)
      }
    }
  }

  /**
   * A missing reminder leaves the state unchanged. A found one replaces the state with a disabled
   * Scheduled, even if a time change had already enabled it.
   */
  private suspend fun loadReminder(reminderId: Int) {
    val reminder = reminderScheduler.getReminder(reminderId) ?: return
    uiState.value = Scheduled(reminder.alertTime, isEnabled = false)
  }

  fun onEvent(event: ReminderEditorEvent) {
    when (event) {
      is AlertTimeChanged -> {
        // The time is stored in every state, so ConfirmTime uses it even when the shown state does
        // not change.
        modifiedAlertTime = event.millis
        val state = uiState.value
        // Only a loaded reminder that isn't enabled yet or the placeholder picks up the change
        val newState = when {
          // For example, Scheduled(1000, false) followed by a change to 2000 gives Scheduled(2000,
          // true). A later change to 3000 keeps that state but sets modifiedAlertTime to 3000.
          state is Scheduled && !state.isEnabled -> Scheduled(event.millis, isEnabled = true)
          state is Placeholder -> Placeholder(isEnabled = true)
          else -> null
        }
        if (newState != null) {
          uiState.value = newState
        }
      }
      is ConfirmTime -> viewModelScope.launch {
        scheduleReminder(event.context)
      }
      is Navigate -> viewModelScope.launch {
        // Each effect is emitted in its own coroutine, so onEvent returns before the effect is
        // delivered.
        sideEffects.emit(NavigateTo(event.destination))
      }
      is Save -> {
        // Tracking happens at once with REMIND_ME as the source, before the ConfirmReminder effect
        // is emitted.
        trackReminderEvent(event.time, event.label, REMIND_ME)
        viewModelScope.launch {
          sideEffects.emit(ConfirmReminder(event.time, event.label))
        }
      }
      is SectionSelected -> {
        analyticsHandler.track(Section(event.section, event.text))
        // Every section is tracked, but only SETTINGS produces an effect.
        if (event.section == SETTINGS) viewModelScope.launch {
          sideEffects.emit(OpenSettings)
        }
      }
      is Submit -> {
        // Submit only tracks the editor mode; it neither saves nor emits anything.
        val reminderMode = when (params.reminderId) {
          null -> CREATE
          else -> EDIT
        }
        analyticsHandler.track(
          Editor(reminderMode, params.analyticsSource, params.deck, params.scoreAnalyticsData)
        )
      }
      is TimeSelected -> {
        viewModelScope.launch {
          sideEffects.emit(ShowTimePicker(event.time, event.label))
        }
      }
      is TextChanged -> {
        viewModelScope.launch {
          sideEffects.emit(ShowMessage(event.value))
        }
      }
      is Refresh -> viewModelScope.launch {
        // Reloading resets the state to a disabled Scheduled but keeps modifiedAlertTime. A new
        // reminder has nothing to reload.
        params.reminderId?.let { loadReminder(it) }
      }
      is Feedback -> analyticsHandler.track(Message(false, event.text))
    }
  }

  private suspend fun scheduleReminder(context: Context) {
    val timeToSchedule = modifiedAlertTime
    // Confirming before any time was picked only logs, so the screen gets neither Done nor
    // Expired.
    if (timeToSchedule == null) {
      LogHolder.tag("reminders")
      LogHolder.d("Tried to set reminder but modifiedAlertTime is null")
      return
    }

    // A time equal to now counts as expired: with now at 5000, an alert time of 5000 emits Expired
    // and 5001 schedules.
    if (System.currentTimeMillis() >= timeToSchedule) {
      sideEffects.emit(Expired)
    } else {
      // Builds a Deck-typed request whose deep link embeds the deck id and whose strings come from
      // the Context. The id is null for a new reminder.
      reminderScheduler.schedule(
        ReminderRequest(
          id = params.reminderId,
          deckId = params.deck.id,
          deckName = params.deck.title,
          title = context.getString(R.string.prp_reminder_notification_title, params.deck.title),
          message = context.getString(R.string.prp_reminder_notification_message),
          alertTime = timeToSchedule,
          deeplink = "studyapp://deck.example?deckId=${params.deck.id}",
          type = ReminderType.Deck
        )
      )
      // Done is emitted only after schedule returns; if schedule throws, no Done follows.
      sideEffects.emit(Done)
    }
  }

  /**
   * Uses the same rule as Submit: any reminderId means EDIT.
   */
  private fun trackReminderEvent(time: ReminderTime?, label: String?, source: ReminderSource) {
    val points = when (params.reminderId) {
      null -> CREATE
      else -> EDIT
    }
    analyticsHandler.track(
      ReminderSet(
        params.deck,
        source,
        points,
        time,
        params.analyticsSource,
        label,
      )
    )
  }
}
