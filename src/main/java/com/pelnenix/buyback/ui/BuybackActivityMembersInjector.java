/*
 * Each static method assigns one dependency to the matching field of a BuybackActivity. The
 * methods keep no state, check nothing and may run in any order. A null argument leaves that field
 * null, and a repeat call replaces the earlier value.
 */
package com.pelnenix.buyback.ui;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.buyback.BuybackController;
import com.pelnenix.buyback.BuybackEmailHelper;
import com.pelnenix.buyback.api.BuybackApi;
import com.pelnenix.services.analytics.BuybackAnalytics;

/** Dependency-injection setters for BuybackActivity's package-visible fields. */
public final class BuybackActivityMembersInjector {
    public static void injectController(BuybackActivity instance, BuybackController controller) {
        instance.controller = controller;
    }

    public static void injectBuybackApi(BuybackActivity instance, BuybackApi buybackApi) {
        instance.buybackApi = buybackApi;
    }

    public static void injectEmailHelper(BuybackActivity instance, BuybackEmailHelper emailHelper) {
        instance.emailHelper = emailHelper;
    }

    public static void injectUserService(BuybackActivity instance, UserService userService) {
        instance.userService = userService;
    }

    public static void injectAnalytics(BuybackActivity instance, BuybackAnalytics analytics) {
        instance.analytics = analytics;
    }
}
