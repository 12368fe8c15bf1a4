package com.pelnenix.activities;

import com.pelnenix.promotions.PromotionService;

/**
 * Dependency-injection setter for PelnenixBrowserActivity's package-visible field (its
 * PelnenixBrowserActivity_MembersInjector is the Dagger 2.0-style generation's, for DaggerAppInjector).
 */
public final class PelnenixBrowserActivityMembersInjector {
    public static void injectPromotionService(PelnenixBrowserActivity instance, PromotionService promotionService) {
        instance.promotionService = promotionService;
    }
}
