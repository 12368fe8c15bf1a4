/*
 * Wraps a non-empty URL as a notification action that opens the URL with an ACTION_VIEW intent.
 * canResolve and createPendingIntent each rebuild that intent from the stored URL, so the check
 * and the launch target the same URI. The URL is the only state, and it is the only value written
 * to and read back from a Parcel through CREATOR.
 */
package com.pelnenix.braze.legacy.pushnotifications.messageextractors.messages.actions;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.TaskStackBuilder;

public class OpenPageViaUrl implements Action {
  private final String url;

  public OpenPageViaUrl(@NonNull String url) {
    // TextUtils.isEmpty rejects both null and the empty string, so an instance built through this
    // constructor always holds a usable URL.
    if (TextUtils.isEmpty(url)) {
      throw new IllegalArgumentException("The URL should not be null or empty.");
    }

    this.url = url;
  }

  private OpenPageViaUrl(@NonNull Parcel in) {
    // Reads the single string that writeToParcel writes, so the two methods must keep the same
    // fields in the same order.
    this.url = in.readString();
  }

  private Intent buildIntent(@NonNull String url) {
    Uri uri = Uri.parse(url);
    return new Intent(Intent.ACTION_VIEW, uri);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean canResolve(PackageManager packageManager) {
    Intent intent = buildIntent(url);

    // resolveActivity returns null when no installed activity handles a VIEW intent for this URI.
    return intent.resolveActivity(packageManager) != null;
  }

  @Override
  public PendingIntent createPendingIntent(Context context) {
    Intent intent = buildIntent(url);

    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
    // Adds the intent together with any parent activities declared for the component it resolves
    // to.
    stackBuilder.addNextIntentWithParentStack(intent);
    // Index 0 is the root of the built stack. NEW_TASK combined with CLEAR_TASK makes the launch
    // replace any existing task instead of stacking onto it.
    stackBuilder.editIntentAt(0)
      .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    // FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent with these intents.
    // FLAG_IMMUTABLE stops senders from filling in or altering the intent.
    return stackBuilder.getPendingIntent(0,
      PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  @Override
  public String toString() {
    return String.format("open page via URL: URL = %s", this.url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.url);
  }

  public static final Creator<OpenPageViaUrl> CREATOR = new Creator<OpenPageViaUrl>() {
    public OpenPageViaUrl createFromParcel(Parcel in) {
      return new OpenPageViaUrl(in);
    }

    public OpenPageViaUrl[] newArray(int size) {
      return new OpenPageViaUrl[size];
    }
  };
}
