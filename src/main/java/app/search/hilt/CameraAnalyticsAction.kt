/*
 * Sends a SearchBoxTapEvent built from the host's cameraRioEventFactory to its rioSDK listener,
 * then clears the host params in the view model by passing null.
 */
package app.search.hilt

import app.clickstream.events.SearchBoxTapEvent
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragment
import search.state.SearchHostEvent

internal class CameraAnalyticsAction(private val host: SearchHostBaseFragment) : () -> Unit {
    override fun invoke() {
        host.searchCameraAnalytics.run {
            rioSDK.addListener(
                SearchBoxTapEvent(
                    cameraRioEventFactory
                )
            )
        }
        host.viewModel.handleEvent(SearchHostEvent.SetHostParams(hostParams = null))
    }
}
