/*
 * Closed set of events a search host handles, so a when over them can be exhaustive. Several
 * events carry host parameters, toolbar settings or an OpenSearch effect as payload.
 */
package search.state

import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.api.SearchHostParams

/**
 * Events for the search host. SetHostParams takes optional params, while InitWithParams requires
 * them.
 */
sealed class SearchHostEvent {
    class SetHostParams(val hostParams: SearchHostParams? = null) : SearchHostEvent()
    class InitWithParams(val hostParams: SearchHostParams) : SearchHostEvent()
    /**
     * Reset and Cancel carry no data; each is a singleton, compared by identity.
     */
    object Reset: SearchHostEvent()
    class ToolbarConfigUpdate(val toolbarConfig: SearchToolbarConfig) : SearchHostEvent()
    class UpdateToolbarState(val effect: SearchNavigationEffect.OpenSearch): SearchHostEvent()
    object Cancel: SearchHostEvent()
    class OpenSearchTab(val tab: BESearchTab) : SearchHostEvent()
}
