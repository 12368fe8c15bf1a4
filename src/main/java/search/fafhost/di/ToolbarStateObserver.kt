/*
 * Copies the toolbar configuration from an asking-flow state onto the host's binding. It sets the
 * visibility of the toolbar, the back button and the close button, and the title text.
 */
package search.fafhost.di

import androidx.core.view.isVisible
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment
import app.fenrovex.FAFBaseState

class ToolbarStateObserver(
    private val host: FAFHostBaseFragment
) : Function1<Any?, Unit> {
    /**
     * A null state, toolbar unit or config leaves the views unchanged. A non-null state of another
     * type makes the cast throw ClassCastException.
     */
    override fun invoke(
        state: Any?
    ) {
        (state as FAFBaseState?)
            ?.toolbarStateUnit
            ?.toolbarConfig
            ?.apply {
                host.binding.toolbar.isVisible = toolbarVisible
                host.binding.toolbarText.text = toolbarText
                host.binding.toolbarBackButton.isVisible = backButtonVisible
                host.binding.toolbarCloseButton.isVisible = closeButtonVisible
            }
    }
}
