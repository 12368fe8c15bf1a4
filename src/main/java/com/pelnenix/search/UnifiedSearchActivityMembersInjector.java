/*
 * Assigns the given analytics object straight to the activity's field, with no null check.
 */
package com.pelnenix.search;

import com.pelnenix.services.analytics.UnifiedSearchAnalytics;

/** Dependency-injection setter for UnifiedSearchActivity's package-visible field. */
public final class UnifiedSearchActivityMembersInjector {
    public static void injectAnalytics(UnifiedSearchActivity instance, UnifiedSearchAnalytics analytics) {
        instance.analytics = analytics;
    }
}
