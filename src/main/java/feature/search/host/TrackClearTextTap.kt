/*
 * Callback that reports the clear-text tap event through the host fragment's analytics handler
 * each time it is invoked.
 */
package feature.search.host

import app.search.analytics.SearchEvent
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment

class TrackClearTextTap(private val host: SearchHostFragment) : Function0<Unit> {

    override fun invoke() {
        host.analyticsHandler.onEvent(SearchEvent.ClearTextTapEvent)
    }
}
