/*
 * Relays sign-in changes to SolutionsActivity. On authorization it switches to the UI thread,
 * clears the activity's sign-in flag and, for subscribers, records a bug-analytics event with the
 * uptime, removes the paywall and asks the presenter to reload solutions; unauthorization is
 * ignored.
 */
package com.pelnenix.tbs.screens.solutions;

import android.os.SystemClock;

import java.util.HashMap;

import analytics.AnalyticsParamsBuilder;
import com.pelnenix.services.analytics.BugAnalytics;

import auth.AuthStatusSource;

class SolutionsAuthListener implements AuthStatusSource.AuthStatusListener {
  final SolutionsActivity that;

  public SolutionsAuthListener(SolutionsActivity that) {
    this.that = that;
  }

  @Override
  public void onAuthorized() {
    that.runOnUiThread(() -> {
      // Nothing runs once the activity is finishing, because the posted work can outlive the
      // screen.
      if (!that.isFinishing()) {
        SolutionsActivity.clearSigninInProgress(that);
        if (that.subscriptionManager.isSubscriber()) {
          AnalyticsParamsBuilder paramsBuilder = new AnalyticsParamsBuilder();
          paramsBuilder.put(SystemClock.uptimeMillis(), "uptimeMillis");
          HashMap params = paramsBuilder.params;
          BugAnalytics.getInstance().trackBugWithParams(
              "MOCS-522",
              "onUserSignedIn, starting to load solutions",
              params);
          that.removeNonSubscriberView();
          that.presenter.loadSolutions();
        }
      }
    });
  }

  @Override
  public void onUnauthorized() {

  }
}
