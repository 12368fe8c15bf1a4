/*
 * OpenSearch, the only effect defined, bundles the camera flag, the required host parameters and a
 * nullable initial query.
 */
package search.state

import com.pelnenix.feature.search.api.SearchHostParams

/**
 * Effects for navigation actions
 */
sealed class SearchNavigationEffect {
    class OpenSearch(
        val withCamera: Boolean,
        val hostParams: SearchHostParams,
        val initialQuery: String?
    ) : SearchNavigationEffect()
}
