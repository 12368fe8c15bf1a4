/*
 * Holds the book picker's screen state and sends UI events to repository-backed actions. The
 * analytics source is read from SavedStateHandle during construction, so a missing params argument
 * makes creation fail with IllegalStateException. Initial loading is launched in viewModelScope
 * from init. state is a StateFlow that starts at Initial, and eventsFlow exposes a shared flow of
 * events.
 */
package com.pelnenix.feature.bookpicker.screens

import analytics.AnalyticsHandler
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.bookpicker.common.analytics.BookPickerAnalyticsSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.LogHolder
import repository.BookPickerRepo
import javax.inject.Inject

class BookPickerViewModel @Inject constructor(
    private val bookPickerRepo: BookPickerRepo,
    private val analyticsHandler: AnalyticsHandler,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val events = MutableSharedFlow<AnalyticsLogger>()
    private val mutableEvents = MutableSharedFlow<AnalyticsLogger>()
    val eventsFlow: SharedFlow<AnalyticsLogger> = mutableEvents.asSharedFlow()

    private val mutableState = MutableStateFlow<BookPickerState>(BookPickerState.Initial)
    val state: StateFlow<BookPickerState> = mutableState.asStateFlow()

    /**
     * Property initializers and init run in declaration order, so this lookup, and any failure
     * from it, happens before the initial load is launched.
     */
    private val analyticsSource: BookPickerAnalyticsSource =
        savedStateHandle.get<BookPickerParams>("arg.book_picker_params")?.analyticsSource
            ?: throw IllegalStateException("Couldn't extract BookPickerParams from VM params")

    init {
        viewModelScope.launch {
            loadInitialState(this@BookPickerViewModel)
        }
    }

    /**
     * Each event starts its own coroutine, so the caller is not blocked, and separate events may
     * run at the same time.
     */
    fun onEvent(event: AnalyticsLogger) {
        LogHolder.d("Consume event: [$event]")

        when (event) {
            is AnalyticsLogger.Select -> viewModelScope.launch {
                selectBook(event.value)
            }
            is AnalyticsLogger.Scan -> viewModelScope.launch { scanBarcode() }
            is AnalyticsLogger.Search -> {
                // A search query starts the book and course searches as two independent
                // coroutines; neither waits for the other, and they can finish in either order.
                viewModelScope.launch { searchBooks(event.query) }
                viewModelScope.launch { searchCourses(event.query) }
            }
        }
    }
}
