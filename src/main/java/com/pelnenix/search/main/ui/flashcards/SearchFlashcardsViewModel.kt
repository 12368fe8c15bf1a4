/*
 * Decides where a create-deck tap leads: logged-in users get an event to open deck creation, and
 * everyone else gets an event to open authentication. The events are exposed as a read-only
 * LiveData of LiveEvent wrappers for the fragment to observe.
 */
package com.pelnenix.search.main.ui.flashcards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelnenix.sdk.auth.UserService
import com.pelnenix.utils.livedata.LiveEvent
import com.pelnenix.sdk.utils.livedata.postRawValue
import com.pelnenix.sdk.utils.livedata.toImmutable

class SearchFlashcardsViewModel(private val userService: UserService) : ViewModel() {

    private val _eventsLiveData = MutableLiveData<LiveEvent<SearchFlashcardsEvents>>()
    val eventLiveData: LiveData<LiveEvent<SearchFlashcardsEvents>> = _eventsLiveData.toImmutable()

    /**
     * Login is checked at tap time, so signing in changes the result of the next tap.
     */
    fun onCreateDeckTap() {
        if (userService.isLoggedIn()) {
            _eventsLiveData.postRawValue(SearchFlashcardsEvents.OpenCreateDeckScreen)
        } else {
            _eventsLiveData.postRawValue(SearchFlashcardsEvents.OpenAuthScreen)
        }
    }
}
