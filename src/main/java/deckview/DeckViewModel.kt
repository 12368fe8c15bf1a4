package deckview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/** The deck activity's state: nothing to show, or an error that has no handling of its own. */
sealed class DeckViewState {
    object Idle : DeckViewState()
    object GeneralError : DeckViewState()
}

/** Where the deck screens' analytics say a deck was opened from. */
class DeckAnalyticsTracker(var source: String = "deck")

/** The deck activity's view model: its state, its analytics source and the bus its analytics events go on. */
class DeckViewModel(val analyticsTracker: DeckAnalyticsTracker, val eventBus: EventBus, val analytics: AnalyticsTracker) : ViewModel() {
    val viewState: MutableLiveData<DeckViewState> = MutableLiveData(DeckViewState.Idle)
    private var lastSubject: String? = null

    /** Whether the card counter's subject changed since the last call (a new session's first card). */
    fun hasSubjectChanged(subject: String? = null): Boolean {
        val changed = lastSubject != null && subject != lastSubject
        lastSubject = subject
        return changed
    }

    fun onGeneralError() {
        viewState.value = DeckViewState.GeneralError
    }
}

/** Makes the deck activity's view model. */
class DeckViewActivityModelFactory @Inject constructor(private val analytics: AnalyticsTracker) : () -> DeckViewModel {
    override fun invoke() = DeckViewModel(DeckAnalyticsTracker(), EventBus.getDefault(), analytics)
}
