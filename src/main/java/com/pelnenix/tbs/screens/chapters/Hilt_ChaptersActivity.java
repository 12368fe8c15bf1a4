/*
 * Base class that injects the fields of ChaptersActivity once the activity's context first becomes
 * available. It does this by casting its component to the ChaptersActivity injector interface and
 * passing itself in.
 */
package com.pelnenix.tbs.screens.chapters;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.activities.BasePelnenixActivity;

abstract class Hilt_ChaptersActivity extends BasePelnenixActivity {
  private boolean injected = false;

  public Hilt_ChaptersActivity() {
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
    // The flag limits injection to a single pass, so a second inject call cannot overwrite fields
    // that were already set.
    if (injected) {
      return;
    }
    injected = true;
    ((ChaptersActivity_GeneratedInjector) generatedComponent())
        .injectChaptersActivity((ChaptersActivity) this);
  }
}
