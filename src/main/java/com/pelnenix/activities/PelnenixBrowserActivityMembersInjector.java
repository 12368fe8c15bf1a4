package com.pelnenix.activities;

import com.pelnenix.promotions.PromotionService;

/**
 * Dependency-injection setter for PelnenixBrowserActivity's package-visible field (its
 * PelnenixBrowserActivity_MembersInjector is for a promotion repository field it no longer has).
 */
public final class PelnenixBrowserActivityMembersInjector {
    public static void injectPromotionService(PelnenixBrowserActivity instance, PromotionService promotionService) {
        instance.promotionService = promotionService;
    }
}
