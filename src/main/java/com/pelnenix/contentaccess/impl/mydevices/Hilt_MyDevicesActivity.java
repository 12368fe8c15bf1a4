/*
 * Injects dependencies into a MyDevicesActivity once per instance, triggered by a listener the
 * constructor registers for when the context becomes available.
 */
package com.pelnenix.contentaccess.impl.mydevices;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.sdk.foundations.PelnenixActivityV2;

import mydevicesdi.MyDevicesActivityInjector;

public abstract class Hilt_MyDevicesActivity extends PelnenixActivityV2 {
  public boolean injected = false;

  public Hilt_MyDevicesActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public final void inject() {
    // Checking and setting this flag first makes repeated inject() calls no-ops, so members are
    // assigned only on the first call.
    if (!injected) {
      injected = true;
      ((MyDevicesActivityInjector) generatedComponent()).injectMyDevicesActivity((MyDevicesActivity) this);
    }
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
