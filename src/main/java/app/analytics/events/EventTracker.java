/*
 * Injected singleton that holds the analytics tracker and the two providers from which the chat
 * events read their session and view state.
 */
package app.analytics.events;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;

import com.pelnenix.analytics.api.AnalyticsTracker;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class EventTracker {
    public final AnalyticsTracker analytics;
    public final AnalyticsProvider authProvider;
    public final AnalyticsSession viewProvider;

    @Inject
    public EventTracker(
        final AnalyticsTracker analytics,
        final AnalyticsProvider authProvider,
        final AnalyticsSession viewProvider
    ) {
        this.analytics = analytics;
        this.authProvider = authProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Builds a new one-entry map under the key "source" on each call. A null source is stored as a
     * null value.
     */
    public static HashMap<String, String> sourceMap(String source) {
        HashMap<String, String> sourceMap = new HashMap<>();
        sourceMap.put("source", source);
        return sourceMap;
    }
}
