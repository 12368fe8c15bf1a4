/*
 * Builds a SearchHostBaseFragment whose argument bundle holds the camera flag, a SearchHostParams
 * made from the initial tab and query, and the source link, all fixed when the factory is
 * constructed.
 */
package app.search.hilt

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.navigation.SingletonAssistedFactory
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.api.SearchHostParams
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragment

class SearchFragmentFactory(
    private val cameraSearch: Boolean,
    private val initialTab: BESearchTab,
    private val query: String?,
    private val sourceLink: String,
) : SingletonAssistedFactory<FragmentFactory, Fragment> {

    /**
     * The key is ignored, and each call returns a new fragment with the same arguments.
     */
    override fun create(key: FragmentFactory): Fragment = SearchHostBaseFragment().apply {
        // The query may be null and is passed into the params as it is.
        val hostParams = SearchHostParams(
            initialTab = initialTab,
            query = query,
        )
        arguments = bundleOf(
            "search_with_camera" to cameraSearch,
            "src_search_host_base_params" to hostParams,
            "search_host_base_source_link" to sourceLink,
        )
    }
}
