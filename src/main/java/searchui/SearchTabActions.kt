/*
 * Forwards load-state callbacks to the SearchEventListener as search events tagged with the tab
 * given at construction: an error becomes an ErrorViewEvent carrying the message, and a retry
 * becomes a TryAgainTapEvent.
 */
package searchui

import app.search.analytics.SearchEvent
import app.search.analytics.SearchEventListener
import app.search.loadstate.LoadStateListener
import com.pelnenix.feature.search.api.BESearchTab

class SearchTabActions(
    private val navigator: SearchEventListener,
    private val searchTab: BESearchTab
) : LoadStateListener {
    override fun onError(errorMessage: String) {
        navigator.onEventForTab(SearchEvent.ErrorViewEvent(errorMessage), searchTab)
    }

    override fun onRetry() {
        navigator.onEventForTab(SearchEvent.TryAgainTapEvent, searchTab)
    }
}
