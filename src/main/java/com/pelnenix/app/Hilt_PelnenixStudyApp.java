package com.pelnenix.app;

import android.app.Application;

import viewmodel.d_2;
import viewmodel.e_2;

import ss.a_2;

import vs.b_2;

public abstract class Hilt_PelnenixStudyApp extends Application implements b_2, a_2 {
  /**
   * The supplier builds the singleton component with this application wrapped in ts.b_2. It runs
   * only when the component is requested through d_2.
   */
  private final d_2 componentManager = new d_2(new e_2() {
    @Override
    public Object get() {
      return DaggerPelnenixStudyApp_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ts.b_2(Hilt_PelnenixStudyApp.this)).build();
    }
  });

  private boolean injected = false;

  public b_2 componentManager() {
    return componentHolder();
  }

  public final d_2 componentHolder() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentHolder().generatedComponent();
  }

  @Override
  public final void customInject() {
    hiltInternalInject();
  }

  /**
   * The injected flag turns repeat calls into no-ops, so the app's fields are assigned once even
   * if customInject runs again.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((PelnenixStudyApp_GeneratedInjector) generatedComponent()).injectPelnenixStudyApp((PelnenixStudyApp) this);
    }
  }
}
