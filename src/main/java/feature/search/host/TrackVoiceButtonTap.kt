/*
 * Callback that reports the voice-button tap event through the host fragment's analytics handler
 * on each invocation.
 */
package feature.search.host

import app.search.analytics.SearchEvent
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment

class TrackVoiceButtonTap(private val host: SearchHostFragment) : Function0<Unit> {

    override fun invoke() {
        host.analyticsHandler.onEvent(SearchEvent.VoiceButtonTapEvent)
    }
}
