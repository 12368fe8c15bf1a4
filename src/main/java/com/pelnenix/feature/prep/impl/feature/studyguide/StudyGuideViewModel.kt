/*
 * Starts loading the guide in init, so loading begins when the view model is built. studyGuide
 * goes from loading to success or error. Deck taps are published as DeckClick values.
 */
package com.pelnenix.feature.prep.impl.feature.studyguide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bookmarkui.PrepDispatchers
import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.feature.prep.api.data.model.DeckMetadata
import com.pelnenix.feature.prep.api.data.model.StudyGuide
import kotlinx.coroutines.launch
import prep.PrepResult
import rio.PrepRioClient
import studyguide.StudyGuideRepository
import studyguide.StudyGuideRioEventFactory

/** The study guide screen's view model: the guide with its decks, loaded from the server, and the taps on its decks. */
class StudyGuideViewModel(
    val studyGuideId: String,
    private val repository: StudyGuideRepository,
    val analyticsService: AnalyticsService,
    val rioEventFactory: StudyGuideRioEventFactory,
    private val dispatcherProvider: PrepDispatchers,
    val rioClient: PrepRioClient,
) : ViewModel() {
    /**
     * Exposed as LiveData but built as MutableLiveData, so only this class casts it to set values.
     */
    val studyGuide: LiveData<PrepResult<StudyGuide>> = MutableLiveData(PrepResult.loading(null))
    val deckClicks: LiveData<DeckClick> = MutableLiveData()

    init {
        // Runs once per view model on the main dispatcher and is cancelled when the view model is
        // cleared.
        viewModelScope.launch(dispatcherProvider.dispatchersMain) {
            (studyGuide as MutableLiveData).value = try {
                PrepResult.success(repository.studyGuide(studyGuideId))
            } catch (e: Exception) {
                PrepResult.error(e, null)
            }
        }
    }

    /**
     * LiveData keeps the last value, so an observer that subscribes again receives the last click
     * again.
     */
    fun onDeckClicked(deck: DeckMetadata) {
        (deckClicks as MutableLiveData).value = DeckClick(deck.id)
    }
}

/** A tap on one of the guide's decks. */
data class DeckClick(val deckId: String)
