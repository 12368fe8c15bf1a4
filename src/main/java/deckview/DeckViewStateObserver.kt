package deckview

import androidx.lifecycle.Observer
import com.pelnenix.feature.prep.impl.feature.deck.DeckActivity
import com.pelnenix.feature.prep.impl.feature.editor.EditorActivity
import deckui.DeckNavigationViewModel

/**
 * Shows the deck activity's state (a general error as its snackbar) and opens the deck screens'
 * navigation destinations that leave the deck graph: the editor for editing the deck or adding cards.
 */
class DeckViewStateObserver(private val activity: DeckActivity) : Observer<DeckViewState> {
    init {
        val navigation = androidx.lifecycle.ViewModelProvider(activity)[DeckNavigationViewModel::class.java]
        navigation.navigationEvent.observe(activity) { event ->
            when (val destination = event.getContentIfNotHandled()) {
                is DeckNavigationViewModel.Destination.EditDeck ->
                    activity.showEditorScreen(destination.deckId, EditorActivity.EditorScreen.DECK_DETAILS, 0)
                is DeckNavigationViewModel.Destination.AddCards ->
                    activity.showEditorScreen(destination.deckId, EditorActivity.EditorScreen.EDITOR, -1)
                else -> Unit
            }
        }
    }

    override fun onChanged(value: DeckViewState) {
        if (value == DeckViewState.GeneralError) activity.onGeneralError()
    }
}
