/*
 * Base class that makes the membership-missing form activity inject itself once a Context is
 * available. The constructor registers an OnContextAvailableListener that calls inject(), and the
 * injected flag makes later calls return at once, so fields are filled only the first time.
 */
package com.pelnenix.iap.impl.missing;

import android.content.Context;

import com.pelnenix.sdk.foundations.PelnenixActivityV2;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_IAPMembershipMissingFormActivity extends PelnenixActivityV2 {
  private boolean injected = false;

  public Hilt_IAPMembershipMissingFormActivity() {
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
    if (!injected) {
      injected = true;
      ((IAPMembershipMissingFormActivity_GeneratedInjector) generatedComponent()).injectIAPMembershipMissingFormActivity((IAPMembershipMissingFormActivity) this);
    }
  }
}
