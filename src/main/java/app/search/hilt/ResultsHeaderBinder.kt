/*
 * Copies a search state's toolbar config onto the host fragment's header views; a null state or a
 * null toolbarStateUnit leaves every view untouched.
 */
package app.search.hilt

import android.view.View
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragment
import search.state.SearchBaseState

internal class ResultsHeaderBinder(private val host: SearchHostBaseFragment) : (SearchBaseState?) -> Unit {
    override fun invoke(state: SearchBaseState?) {
        state?.toolbarStateUnit?.run {
            with(toolbarConfig) {
                host.binding.toolbar.run {
                    // The title, search bar and back button are updated only when the toolbar is
                    // shown; hiding it leaves them as they were.
                    visibility = if (toolbarVisible) {
                        host.binding.toolbarHeaderTitle.text = toolbarText
                        host.binding.searchTextBarSearch.visibility = if (searchTextBarVisible) View.VISIBLE else View.GONE
                        host.binding.toolbarBackButton.visibility = if (backButtonVisible) View.VISIBLE else View.GONE
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
    }
}
