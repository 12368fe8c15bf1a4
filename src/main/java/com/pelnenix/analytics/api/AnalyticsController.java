/*
 * Contract for attaching an activity, starting, and tracking named events with argument maps.
 */
package com.pelnenix.analytics.api;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public interface AnalyticsController {
  void attachActivity(FragmentActivity activity);
  void trackEvent(String eventName, HashMap args);
  void start();
}
