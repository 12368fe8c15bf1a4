/*
 * Supplies OIDCForceRouteInjector instances for injection: each get call takes a Context and
 * SharedPreferences from the two stored providers and hands them to the injector's constructor
 * through newInstance.
 */
package com.pelnenix.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

public final class OIDCForceRouteInjector_Factory implements javax.inject.Provider<OIDCForceRouteInjector> {
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public OIDCForceRouteInjector_Factory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static OIDCForceRouteInjector_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new OIDCForceRouteInjector_Factory(contextProvider, preferencesProvider);
  }

  public static OIDCForceRouteInjector newInstance(Context context, SharedPreferences preferences) {
    return new OIDCForceRouteInjector(context, preferences);
  }

  @Override
  public OIDCForceRouteInjector get() {
    // Both providers are read on every call and a new injector is built each time, so any sharing
    // of the context or preferences depends on how those providers are bound.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }
}
