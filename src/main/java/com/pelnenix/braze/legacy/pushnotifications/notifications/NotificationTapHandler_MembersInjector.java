/*
 * Static setters write the push server registry and the analytics tracker into a
 * NotificationTapHandler's fields; a repeat call overwrites the value set before.
 */
package com.pelnenix.braze.legacy.pushnotifications.notifications;

import com.pelnenix.analytics.impl.AnalyticsTracker;

import pushconfig.PushServerRegistry;

public final class NotificationTapHandler_MembersInjector {
  public static void injectMessageStore(NotificationTapHandler instance, PushServerRegistry messageStore) {
    instance.messageStore = messageStore;
  }

  public static void injectAnalytics(NotificationTapHandler instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
