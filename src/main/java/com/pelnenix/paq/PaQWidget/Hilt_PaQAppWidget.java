/*
 * Injects a PaQAppWidget's dependencies from the application's component the first time a
 * broadcast arrives, then passes the broadcast on to AppWidgetProvider. The volatile flag and the
 * lock make the injection succeed only once, even if onReceive is entered from several threads.
 */
package com.pelnenix.paq.PaQWidget;

import android.app.Application;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PaQAppWidget extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    // Checked again inside the lock so that a second thread waiting there does not inject twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          Application application = Contexts.getApplication(context.getApplicationContext());
          if (application instanceof GeneratedComponentManager) {
            ((PaQAppWidget_GeneratedInjector) ((GeneratedComponentManager) application).generatedComponent()).injectPaQAppWidget((PaQAppWidget) this);
            injected = true;
          } else {
            throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s", application.getClass()));
          }
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Runs before super.onReceive so that the fields are set before the widget handles the intent.
    inject(context);
    super.onReceive(context, intent);
  }
}
