/*
 * Hands each received broadcast intent, unchanged, to NotificationTapHandler as JobIntentService
 * work.
 */
package com.pelnenix.braze.legacy.pushnotifications.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

/**
 * Forwards notification tap intents to NotificationTapHandler.
 */
public class TapActionReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // JobIntentService requires every piece of work enqueued for one service class to use the same
    // job id.
    int jobId = -1638371758;

    JobIntentService.enqueueWork(context,
      NotificationTapHandler.class,
      jobId,
      intent);
  }
}
