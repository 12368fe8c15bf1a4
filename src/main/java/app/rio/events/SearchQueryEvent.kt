/*
 * Base for search-query events; unlike the other event bases, its version is "4".
 */
package app.rio.events

import com.pelnenix.core.rio.api.event_contracts.RioSearchQueryData

abstract class SearchQueryEvent : ClickstreamEvent<RioSearchQueryData>() {
    override val eventType: String = "search_query"
    override val eventVersion: String = "4"
}
