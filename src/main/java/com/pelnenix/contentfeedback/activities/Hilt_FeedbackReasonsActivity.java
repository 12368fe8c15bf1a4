/*
 * Injects dependencies into a FeedbackReasonsActivity once per instance: the constructor registers
 * a context-available listener that calls inject().
 */
package com.pelnenix.contentfeedback.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.activities.BasePelnenixActivity;

abstract class Hilt_FeedbackReasonsActivity extends BasePelnenixActivity {
  private boolean injected = false;

  public Hilt_FeedbackReasonsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag guards against a second injection if inject() is called again after the listener
    // has fired.
    if (!injected) {
      injected = true;
      ((FeedbackReasonsActivity_GeneratedInjector) generatedComponent()).injectFeedbackReasonsActivity((FeedbackReasonsActivity) this);
    }
  }
}
