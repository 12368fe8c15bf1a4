/*
 * Dagger Provider for MfaRioEventFactory. Each get() resolves the shared RioClientCommonFactory
 * and builds a new MFA event factory through AuthModule.provideMfaRioEventFactory, with
 * Preconditions.checkNotNull rejecting a null result.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.sdk.auth.mfa.analytics.MfaRioEventFactory;

import javax.inject.Provider;

import rio.RioClientCommonFactory;

import dagger.internal.Preconditions;

public final class AuthModule_ProvideMfaRioEventFactoryFactory implements Provider<MfaRioEventFactory> {
  private final AuthModule module;

  /**
   * Same RioClientCommonFactory binding that the auth event factory provider uses.
   */
  private final Provider<RioClientCommonFactory> rioClientCommonFactoryProvider;

  public AuthModule_ProvideMfaRioEventFactoryFactory(AuthModule module,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider) {
    this.module = module;
    this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
  }

  @Override
  public MfaRioEventFactory get() {
    // Each call asks the provider again and builds a new event factory, with nothing kept in this
    // class.
    return provideMfaRioEventFactory(module, rioClientCommonFactoryProvider.get());
  }

  public static AuthModule_ProvideMfaRioEventFactoryFactory create(AuthModule module,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider) {
    return new AuthModule_ProvideMfaRioEventFactoryFactory(module, rioClientCommonFactoryProvider);
  }

  /**
   * Static form for callers that already hold a RioClientCommonFactory. The result goes through
   * Preconditions.checkNotNull.
   */
  public static MfaRioEventFactory provideMfaRioEventFactory(AuthModule instance,
      RioClientCommonFactory rioClientCommonFactory) {
    return Preconditions.checkNotNull(instance.provideMfaRioEventFactory(rioClientCommonFactory));
  }
}
