/*
 * Exposes the repository's getNextReminder flow to the UI as a StateFlow and wraps each emitted
 * reminder in a UiState.
 */
package com.pelnenix.feature.reminders.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import reminders.Reminder
import reminders.RemindersRepository

import kotlinx.coroutines.flow.SharingStarted

@HiltViewModel
class NextReminderViewModel @Inject constructor(
    private val remindersRepository: RemindersRepository
) : ViewModel() {
    /**
     * Collection starts when the first subscriber arrives and then lasts for the ViewModel's
     * lifetime. Until the first emission, subscribers see UiState(null).
     */
    val uiState: StateFlow<UiState> = remindersRepository.getNextReminder()
        .map { UiState(it) }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            UiState(null)
        )

    data class UiState(
        val reminder: Reminder?
    )
}
