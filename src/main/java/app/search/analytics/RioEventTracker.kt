/*
 * Reports search activity to two sinks. Each method first logs the raw event name and params
 * through the analytics tracker, then maps the event with a default search query and view name,
 * and hands the result to the session's addListener.
 */
package app.search.analytics

import app.analytics.AnalyticsSession
import app.search.QueryParams
import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

class RioEventTracker @Inject constructor(
    private val rioEventFactory: SearchEventFactory,
    private val analyticsService: AnalyticsTracker,
    private val rioSDK: AnalyticsSession
) {
    fun trackFetchSuccess(event: SearchEvent.FetchSuccessEvent, viewName:String, searchId: String) {
        analyticsService.trackEvent(eventName = event.name, params = event.params)
        rioEventFactory.mapEvent(event = event, queryData = rioEventFactory.createDefaultSearchQuery(searchId,event.queryParams), viewName = viewName)
            .also { rioSDK.addListener(it) }
    }

    /**
     * The search id may be null here. The query is rebuilt from only the typed term, with the
     * first QueryParams value set to null.
     */
    fun trackQuery(event: SearchEvent.UserQueryEvent, viewName: String, searchId:String?) {
        analyticsService.trackEvent(eventName = event.name, params = event.params)
        rioEventFactory.mapEvent(event = event, queryData = rioEventFactory.createDefaultSearchQuery(searchId, queryParams = QueryParams(null, event.term)), viewName = viewName)
            .also { rioSDK.addListener(it) }
    }
}
