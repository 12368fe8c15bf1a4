/*
 * Lets the camera fragment in the router container handle a back press first, and resets the
 * host's search state otherwise.
 */
package app.search.hilt

import app.searchhost.SearchHostCameraFragment
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragment
import search.state.SearchHostEvent

internal class RouterFallbackCheck(private val host: SearchHostBaseFragment) : () -> Unit {
    override fun invoke() {
        val fragmentCamera = (host.childFragmentManager.findFragmentById(R.id.search_router_container) as? SearchHostCameraFragment)
        // A missing fragment and a false result both lead to the reset.
        if (fragmentCamera?.handleBackPressed(true) != true) {
            host.viewModel.handleEvent(SearchHostEvent.Reset)
        }
    }
}
