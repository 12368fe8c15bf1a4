package com.pelnenix.braze.legacy.pushnotifications.notifications;

/**
 * NotificationJobService casts the application's component to this type to inject the tap handler.
 */
public interface NotificationTapHandler_GeneratedInjector {
  void injectNotificationTapHandler(NotificationTapHandler notificationTapHandler);
}
