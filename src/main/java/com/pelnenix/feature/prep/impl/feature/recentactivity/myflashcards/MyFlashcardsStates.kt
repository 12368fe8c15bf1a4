package com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards

import androidx.fragment.app.Fragment
import com.pelnenix.feature.prep.api.data.model.UserActivityItem
import com.pelnenix.feature.prep.api.data.model.isUserDeck
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** What a list of the user's flashcards shows. */
sealed class ViewState {
    object Loading : ViewState()
    object Empty : ViewState()
    object NoResults : ViewState()
    data class Content(val items: List<UserActivityItem>) : ViewState()
}

/** An error that a list of the user's flashcards reports; the view model calls it an action event. */
sealed class ErrorMessage {
    object GeneralError : ErrorMessage()
    object NoInternet : ErrorMessage()

    companion object {
        val NetworkError: ErrorMessage = NoInternet
        val GenericError: ErrorMessage = GeneralError
    }
}

typealias ActionEvent = ErrorMessage

/** The list's parameters, as FlashcardsListFragment.newInstance put them in its arguments. */
fun readFlashcardsParams(fragment: Fragment): FlashcardsListFragment.FlashcardsParams =
    fragment.requireArguments().getParcelable("flashcards_params")!!

/** The same states with only the decks that [userId] made. */
fun Flow<ViewState>.stateFlowFullyCreated(userId: String?): Flow<ViewState> = map { state ->
    when (state) {
        is ViewState.Content -> state.items.filter { it.metadata.isUserDeck(itemUserId = userId) }
            .let { if (it.isEmpty()) ViewState.Empty else ViewState.Content(it) }
        else -> state
    }
}
