/*
 * Writes the paywall fragment's three injected fields. Each provider is resolved only when
 * injectMembers runs, and the results are assigned through static setters. Each setter can also be
 * called on its own to set a single field.
 */
package com.pelnenix.iap.impl;

import authanalytics.AuthAnalyticsTracker;

import com.pelnenix.analytics.api.AnalyticsService;
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IAPPaywallFragment_MembersInjector implements MembersInjector<IAPPaywallFragment> {
   /**
    * The providers are stored unresolved, so nothing is created until injection actually happens.
    */
   private final Provider<SubscriptionAnalytics> analyticsProvider;
   private final Provider<AuthAnalyticsTracker> authAnalyticsProvider;
   private final Provider<AnalyticsService> analyticsServiceProvider;

   public IAPPaywallFragment_MembersInjector(Provider<SubscriptionAnalytics> analyticsProvider,
         Provider<AuthAnalyticsTracker> authAnalyticsProvider,
         Provider<AnalyticsService> analyticsServiceProvider) {
      this.analyticsProvider = analyticsProvider;
      this.authAnalyticsProvider = authAnalyticsProvider;
      this.analyticsServiceProvider = analyticsServiceProvider;
   }

   public void injectMembers(IAPPaywallFragment instance) {
      // Calls get() once per provider on every injection, in a fixed order: subscription
      // analytics, auth analytics, then the analytics service. Whether a call returns a shared or
      // a new object depends on how each provider is bound.
      injectAnalytics(instance, this.analyticsProvider.get());
      injectAuthAnalytics(instance, this.authAnalyticsProvider.get());
      injectAnalyticsService(instance, this.analyticsServiceProvider.get());
   }

   public static MembersInjector<IAPPaywallFragment> create(
         Provider<SubscriptionAnalytics> analyticsProvider,
         Provider<AuthAnalyticsTracker> authAnalyticsProvider,
         Provider<AnalyticsService> analyticsServiceProvider) {
      return new IAPPaywallFragment_MembersInjector(analyticsProvider, authAnalyticsProvider, analyticsServiceProvider);
   }

   public static void injectAnalytics(IAPPaywallFragment instance, SubscriptionAnalytics analytics) {
      // Assigns the field directly from another class. The fields therefore cannot be private on
      // IAPPaywallFragment, and renaming one breaks this setter.
      instance.analytics = analytics;
   }

   public static void injectAuthAnalytics(IAPPaywallFragment instance,
         AuthAnalyticsTracker authAnalytics) {
      instance.authAnalytics = authAnalytics;
   }

   public static void injectAnalyticsService(IAPPaywallFragment instance,
         AnalyticsService analyticsService) {
      instance.analyticsService = analyticsService;
   }
}
