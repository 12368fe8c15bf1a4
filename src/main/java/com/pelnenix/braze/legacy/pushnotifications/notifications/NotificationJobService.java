package com.pelnenix.braze.legacy.pushnotifications.notifications;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The base of the older push pipeline's job services: each enqueued intent is handed to
 * handleIntent on the service's worker thread. The tap handler's members are injected from the
 * application's component when the service is created, as a Hilt base does.
 */
public abstract class NotificationJobService extends JobIntentService {

  @Override
  public void onCreate() {
    ((NotificationTapHandler_GeneratedInjector) ((GeneratedComponentManager<?>) getApplication()).generatedComponent()).injectNotificationTapHandler((NotificationTapHandler) this);
    super.onCreate();
  }

  @Override
  protected void onHandleWork(@NonNull Intent intent) {
    handleIntent(intent);
  }

  protected abstract void handleIntent(Intent intent);
}
