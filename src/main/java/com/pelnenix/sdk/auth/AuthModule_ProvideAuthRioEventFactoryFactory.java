/*
 * Dagger Provider for AuthRioEventFactory. Each get() resolves the shared RioClientCommonFactory
 * and passes it to AuthModule.provideAuthRioEventFactory, rejecting a null result. It mirrors the
 * MFA event factory provider, which takes the same single input.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.sdk.auth.analytics.AuthRioEventFactory;

import javax.inject.Provider;

import rio.RioClientCommonFactory;

import dagger.internal.Preconditions;

public final class AuthModule_ProvideAuthRioEventFactoryFactory implements Provider<AuthRioEventFactory> {
  private final AuthModule module;

  /**
   * Source of the RioClientCommonFactory. The same binding also feeds MfaRioEventFactory.
   */
  private final Provider<RioClientCommonFactory> rioClientCommonFactoryProvider;

  public AuthModule_ProvideAuthRioEventFactoryFactory(AuthModule module,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider) {
    this.module = module;
    this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
  }

  @Override
  public AuthRioEventFactory get() {
    // Resolves the RioClientCommonFactory and builds a new event factory on every call.
    return provideAuthRioEventFactory(module, rioClientCommonFactoryProvider.get());
  }

  public static AuthModule_ProvideAuthRioEventFactoryFactory create(AuthModule module,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider) {
    return new AuthModule_ProvideAuthRioEventFactoryFactory(module, rioClientCommonFactoryProvider);
  }

  /**
   * Static form for callers that already hold a RioClientCommonFactory. The result goes through
   * Preconditions.checkNotNull.
   */
  public static AuthRioEventFactory provideAuthRioEventFactory(AuthModule instance,
      RioClientCommonFactory rioClientCommonFactory) {
    return Preconditions.checkNotNull(instance.provideAuthRioEventFactory(rioClientCommonFactory));
  }
}
