/*
 * Injects RemindersAlarmReceiver from the application's component on the first broadcast, checking
 * a volatile flag outside and again inside a lock so concurrent broadcasts inject only once;
 * overrides of onReceive must call super before using injected fields.
 */
package com.pelnenix.feature.reminders.impl.notifications;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for RemindersAlarmReceiver that fills its fields once, on the first broadcast it receives.
 */
public abstract class Hilt_RemindersAlarmReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          Application application = Contexts.getApplication(context.getApplicationContext());
          if (application instanceof GeneratedComponentManager) {
            ((RemindersAlarmReceiver_GeneratedInjector) ((GeneratedComponentManager) application).generatedComponent()).injectRemindersAlarmReceiver((RemindersAlarmReceiver) this);
            // Set only after injection returns, so a throw leaves the next broadcast to retry.
            injected = true;
          } else {
            // Any application that is not a GeneratedComponentManager ends here, with its class in
            // the message.
            throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s", application.getClass()));
          }
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
