/*
 * Supplies an x to Dagger by calling the module's providesAuthSecurityResolver with a k taken from
 * signinAnalyticsProvider. The constructor and create only store the module and provider, so
 * nothing is resolved until get runs. get goes through provideInstance to the static proxy, and
 * the proxy throws through Preconditions.checkNotNull, with the non-@Nullable @Provides message,
 * if the module returns null.
 */
package com.pelnenix.sdk.inject;

import com.pelnenix.sdk.analytics.k;
import com.pelnenix.sdk.auth.x;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvidesAuthSecurityResolverFactory implements Factory<x> {
  private final SDKModule module;

  private final Provider<k> signinAnalyticsProvider;

  public SDKModule_ProvidesAuthSecurityResolverFactory(
      SDKModule module, Provider<k> signinAnalyticsProvider) {
    this.module = module;
    this.signinAnalyticsProvider = signinAnalyticsProvider;
  }

  @Override
  public x get() {
    return provideInstance(module, signinAnalyticsProvider);
  }

  public static x provideInstance(
      SDKModule module, Provider<k> signinAnalyticsProvider) {
    // signinAnalyticsProvider.get() runs on every call, so whether each x receives the same k
    // depends on how that provider is scoped.
    return proxyProvidesAuthSecurityResolver(module, signinAnalyticsProvider.get());
  }

  public static SDKModule_ProvidesAuthSecurityResolverFactory create(
      SDKModule module, Provider<k> signinAnalyticsProvider) {
    return new SDKModule_ProvidesAuthSecurityResolverFactory(module, signinAnalyticsProvider);
  }

  public static x proxyProvidesAuthSecurityResolver(
      SDKModule instance, k signinAnalytics) {
    return Preconditions.checkNotNull(
        instance.providesAuthSecurityResolver(signinAnalytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
