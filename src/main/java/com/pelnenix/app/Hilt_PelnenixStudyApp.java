/*
 * Base Application that owns the app-wide component manager and injects PelnenixStudyApp's fields
 * on demand. Injection runs only when customInject or hiltInternalInject is called, and the
 * injected flag limits it to the first call. generatedComponent delegates to the manager, which
 * builds the component through the supplier.
 */
package com.pelnenix.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.migration.HasCustomInject;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PelnenixStudyApp extends Application implements GeneratedComponentManager, HasCustomInject {
  /**
   * The supplier builds the singleton component with this application wrapped in dagger.hilt.android.internal.modules.ApplicationContextModule. It runs
   * only when the component is requested through ApplicationComponentManager.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerPelnenixStudyApp_HiltComponents_SingletonC.builder()
        .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_PelnenixStudyApp.this)).build();
    }
  });

  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentHolder();
  }

  public final ApplicationComponentManager componentHolder() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentHolder().generatedComponent();
  }

  /**
   * Entry point from HasCustomInject; it only forwards to hiltInternalInject.
   */
  @Override
  public final void customInject() {
    hiltInternalInject();
  }

  public void hiltInternalInject() {
    // The flag is set before injecting, so a nested call during injection returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((PelnenixStudyApp_GeneratedInjector) generatedComponent()).injectPelnenixStudyApp((PelnenixStudyApp) this);
    }
  }
}
