/*
 * Callback that sends a Reset event to the host fragment's base view model each time it runs.
 */
package feature.search.host

import com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment
import search.state.SearchHostEvent

class TrackSearchHostClick(private val host: SearchHostFragment) : Function0<Unit> {

    override fun invoke() {
        host.baseViewModel.onEvent(SearchHostEvent.Reset)
    }
}
