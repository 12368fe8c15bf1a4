package deckui

import androidx.lifecycle.MediatorLiveData
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.impl.feature.deck.DeckViewModel
import kotlin.jvm.internal.Ref
import prep.PrepResult

/** Hands a loaded deck (or, while loading, the kept one) to the deck screen's view model. */
class DeckResourceHandler(private val viewModel: DeckViewModel, private val isNewDeck: Boolean) : (PrepResult<Deck>) -> Unit {
    override fun invoke(result: PrepResult<Deck>) {
        result.data?.let { viewModel.deckSource.value = it }
        if (isNewDeck && result.status == PrepResult.Status.SUCCESS) viewModel.isNewDeck = true
    }
}

/** Hands a failed load's error to the deck screen's view model. */
class DeckErrorHandler(private val viewModel: DeckViewModel) : (PrepResult<Deck>) -> Unit {
    override fun invoke(result: PrepResult<Deck>) {
        result.error?.let { viewModel.deckErrorSource.value = it }
    }
}

/** Sets the progress from a load's loading state, each change once. */
class ProgressSourceObserver(
    private val previousValue: Ref.ObjectRef<Any?>,
    private val progress: MediatorLiveData<Boolean>,
    private val pendingValue: Ref.ObjectRef<Any?>,
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        pendingValue.element = isLoading
        if (previousValue.element != isLoading) {
            previousValue.element = isLoading
            progress.value = isLoading
        }
    }
}
