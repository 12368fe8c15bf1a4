/*
 * Holds the session's current card and an event stream; every event posted to events is tracked
 * once through PrepEventTracker by an observer registered at construction and removed in
 * onCleared.
 */
package com.pelnenix.feature.prep.impl.feature.studysession.flipper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.pelnenix.feature.prep.api.data.model.Card
import events.SingleEvent
import session.PrepEventTracker
import session.SessionCards
import studyflipper.FlipperCardAudioManager
import studyflipper.LearnTermsAudioGuide

/** The flip-card screen's view model: the card being studied, the screen's events and where its list should scroll. */
class FlipperViewModel(
    private val trackers: PrepEventTracker,
    cards: SessionCards,
    val flipperCardAudioManager: FlipperCardAudioManager,
    val learnTermsAudioGuide: LearnTermsAudioGuide,
) : ViewModel() {
    class State(val currentCard: LiveData<Card?>)

    val state = State(cards.current)
    val events = MutableLiveData<SingleEvent<FlipperEvent>>()
    val scrollEvents = MutableLiveData<Int>()

    private val eventObserver = Observer<SingleEvent<FlipperEvent>> { event ->
        event.getContentIfNotHandled()?.let { trackers.track(it.name.removePrefix("flipper."), it.params) }
    }

    init {
        // observeForever has no lifecycle owner, so only onCleared's removal ends this
        // observation.
        events.observeForever(eventObserver)
    }

    override fun onCleared() = events.removeObserver(eventObserver)
}
