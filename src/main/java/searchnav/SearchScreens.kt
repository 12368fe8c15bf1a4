package searchnav

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.api.SearchHostParams
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment

/** The search screens that other features push on their routers. */
object SearchScreens {

    /**
     * The search host (SearchHostFragment) on [preApiTab], told where it was opened from
     * ([mathcelSource]); [isSearchFirstRow] shows its keyboard at once.
     */
    class BESearchScreen(
        private val isSearchFirstRow: Boolean,
        private val mathcelSource: String?,
        private val preApiTab: BESearchTab,
    ) : FragmentScreen {
        override val screenKey: String = "be_search_screen"

        override fun createFragment(factory: FragmentFactory): Fragment = SearchHostFragment().apply {
            arguments = bundleOf(
                "src_search_host_params" to SearchHostParams(initialTab = preApiTab, forceShowKeyboard = isSearchFirstRow),
                "src_source_link" to mathcelSource
            )
        }
    }
}
