/*
 * AppWidgetProvider base that injects the widget's fields once, on the first broadcast it
 * receives. It does this through the application's generated component. The resolved Application
 * must implement GeneratedComponentManager, and its component must implement
 * PaQAppWidget_GeneratedInjector.
 */
package com.pelnenix.paq.paq_widget;

import android.app.Application;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.internal.GeneratedComponentManager;

import contexts.ApplicationResolver;

public abstract class Hilt_PaQAppWidget extends AppWidgetProvider {
  /**
   * Volatile and double-checked under injectedLock, so concurrent broadcasts inject only once.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          Object[] formatArgs = new Object[1];
          Application application = ApplicationResolver.getApplication(context.getApplicationContext());
          boolean isComponentManager = application instanceof GeneratedComponentManager;
          formatArgs[0] = application.getClass();
          if (!isComponentManager) {
            // The message names the class of the Application that was found.
            throw new IllegalArgumentException(String.format(
                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s", formatArgs));
          }
          // If the component does not implement the injector interface, this cast throws
          // ClassCastException.
          PaQAppWidget_GeneratedInjector injector = ((PaQAppWidget_GeneratedInjector) ((GeneratedComponentManager) application).generatedComponent());
          injector.injectPaQAppWidget((PaQAppWidget) this);
          // This is set only after injection succeeds, so a thrown exception leaves it false and
          // the next onReceive tries again.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection runs before super.onReceive, so fields are set before the broadcast is dispatched
    // to the widget callbacks.
    inject(context);
    super.onReceive(context, intent);
  }
}
