package com.pelnenix.feature.reminders.impl.notifications;

/**
 * Hilt_RemindersAlarmReceiver casts the application's component to this type to inject the receiver.
 */
public interface RemindersAlarmReceiver_GeneratedInjector {
  void injectRemindersAlarmReceiver(RemindersAlarmReceiver remindersAlarmReceiver);
}
