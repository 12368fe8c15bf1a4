/*
 * Describes a parcelable notification action that can check whether an installed activity handles
 * it and can build the PendingIntent that launches it.
 */
package com.pelnenix.braze.legacy.pushnotifications.messageextractors.messages.actions;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Parcelable;

public interface Action extends Parcelable {

  boolean canResolve(PackageManager packageManager);

  PendingIntent createPendingIntent(Context context);

}
