/*
 * Static setters, each of which copies one supplied dependency into the matching field of a
 * JoinPelnenixActivity and does nothing else. The caller decides the order and which fields get
 * set.
 */
package com.pelnenix.inapppurchase;

import com.pelnenix.globalexpansion.managers.InAppProductManager;
import com.pelnenix.sdk.analytics.AnalyticsSources;

/**
 * Dependency-injection setters for JoinPelnenixActivity's package-visible fields (its
 * JoinPelnenixActivity_MembersInjector is Dagger 2.0-style code on the older SDK's types).
 */
public final class JoinPelnenixActivityMembersInjector {
    public static void injectMCatalogService(JoinPelnenixActivity instance, CatalogService catalogService) {
        // Overwrites any earlier value, and a null argument is stored as it is.
        instance.mCatalogService = catalogService;
    }

    public static void injectPurchaseService(JoinPelnenixActivity instance, PurchaseService purchaseService) {
        instance.purchaseService = purchaseService;
    }

    public static void injectSubscriptionAnalytics(JoinPelnenixActivity instance, AnalyticsSources subscriptionAnalytics) {
        instance.subscriptionAnalytics = subscriptionAnalytics;
    }

    public static void injectInAppProductManager(JoinPelnenixActivity instance, InAppProductManager inAppProductManager) {
        instance.inAppProductManager = inAppProductManager;
    }
}
