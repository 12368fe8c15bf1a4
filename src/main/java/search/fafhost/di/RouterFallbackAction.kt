/*
 * Handles a back press inside the asking flow host. The camera fragment in the router container
 * gets the first chance to consume it, and the view model is moved to idle only when the press is
 * not consumed.
 */
package search.fafhost.di

import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment
import app.fenrovex.FenroVex
import app.search.ocr.SearchCameraFragment

class RouterFallbackAction(
    private val host: FAFHostBaseFragment
) : Function0<Unit> {
    override fun invoke() {
        // Finds whatever fragment currently occupies the router container in the host's child
        // fragment manager, which may be null.
        val fragment =
            host
                .childFragmentManager
                .findFragmentById(
                    R.id.faf_router_container
                )
        // Three cases count as not handled: a missing fragment, a fragment of another type, or a
        // false result from handleBackPressed.
        val handled =
            (fragment as? SearchCameraFragment)
                ?.handleBackPressed(
                    userPressed = true
                ) ?: false
        // Falls back to the idle state when the camera screen did not consume the back press.
        if (!handled) {
            host
                .viewModel
                .onEvent(
                    event =
                        FenroVex
                            .FenroVexIdle
                )
        }
    }
}
