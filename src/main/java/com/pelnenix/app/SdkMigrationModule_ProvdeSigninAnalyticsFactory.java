/*
 * Turns SdkMigrationModule.provdeSigninAnalytics into a Provider of SigninAnalytics. The static
 * helper has the same name as the module method and is reached from get through the module
 * captured by create.
 */
package com.pelnenix.app;

import com.pelnenix.sdk.analytics.SigninAnalytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvdeSigninAnalyticsFactory implements Provider<SigninAnalytics> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_ProvdeSigninAnalyticsFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public SigninAnalytics get() {
    return provdeSigninAnalytics(module);
  }

  public static SdkMigrationModule_ProvdeSigninAnalyticsFactory create(SdkMigrationModule module) {
    return new SdkMigrationModule_ProvdeSigninAnalyticsFactory(module);
  }

  /**
   * Throws NullPointerException through checkNotNull if the module was built with a null
   * signinAnalytics.
   */
  public static SigninAnalytics provdeSigninAnalytics(SdkMigrationModule instance) {
    // Result passes through Preconditions.checkNotNull before being handed out.
    return Preconditions.checkNotNull(instance.provdeSigninAnalytics());
  }
}
