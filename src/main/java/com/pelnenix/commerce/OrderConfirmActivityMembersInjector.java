/*
 * Static setters that write OrderConfirmActivity's analytics, user service and subscription
 * manager fields. Each assigns its argument unchanged, null included. None reads another's field,
 * so they can run in any order.
 */
package com.pelnenix.commerce;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;
import com.pelnenix.services.analytics.KermitAppAnalytics;

/**
 * Dependency-injection setters for OrderConfirmActivity's package-visible fields (its
 * OrderConfirmActivity_MembersInjector is Dagger 2.0-style code on the older SDK's types).
 */
public final class OrderConfirmActivityMembersInjector {
    /**
     * Overwrites any value already set; a null instance throws NullPointerException at the field
     * write.
     */
    public static void injectKermitAnalytics(OrderConfirmActivity instance, KermitAppAnalytics kermitAnalytics) {
        instance.kermitAnalytics = kermitAnalytics;
    }

    public static void injectUserService(OrderConfirmActivity instance, UserService userService) {
        instance.userService = userService;
    }

    public static void injectSubscriptionManager(OrderConfirmActivity instance, SubscriptionManager subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }
}
