/*
 * Builds a view model that reads its CourseRecsWidgetFragmentParams from the SavedStateHandle
 * under a fixed key and fails construction if they are absent. The params' analytics source feeds
 * a WidgetTitle with a string resource. Widget state starts as Loading in a state flow. On
 * creation two coroutines start in viewModelScope, one running loadCourseRecs and one running
 * collectEvents, and both are cancelled when the view model is cleared.
 */
package com.pelnenix.recommendations.widget.ui.viewmodel

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cards.CardItemConverter
import cards.WidgetTitle
import com.pelnenix.recommendations.widget.R
import com.pelnenix.recommendations.widget.ui.view.CourseRecsWidgetFragmentParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigation.ExternalNavigator
import repository.RecsRepository

class CourseRecsWidgetViewModel @Inject constructor(
    val repo: RecsRepository,
    val cardItemConverter: CardItemConverter,
    val externalNavigator: ExternalNavigator,
    val analytics: Analytics,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The key must match the one the params were saved under; a missing entry throws
     * IllegalStateException here, before init launches anything.
     */
    val fragmentParams =
        savedStateHandle.get<CourseRecsWidgetFragmentParams>("course_recs_widget_fragment_params")
            ?: throw IllegalStateException("Couldn't extract CourseRecsWidgetFragmentParams from VM params")
    val widgetTitle = WidgetTitle(
        analyticsSource = fragmentParams.analyticsSource,
        title = R.string.rec_course_widget_title
    )

    /**
     * Loading is the initial value, and a StateFlow keeps only the latest value, so a new
     * collector first sees whatever state is current.
     */
    private val mutableState = MutableStateFlow<WidgetState>(WidgetState.Loading)
    val state: MutableStateFlow<WidgetState> = mutableState

    /**
     * With default settings there is no replay or buffer, so emit suspends until every active
     * collector takes the event, and an event emitted with no collector is lost.
     */
    private val events = MutableSharedFlow<WidgetEvent>()

    /**
     * The launches are separate, so loading and event collection suspend independently of each
     * other.
     */
    init {
        viewModelScope.launch { loadCourseRecs() }
        viewModelScope.launch { collectEvents() }
    }
}
