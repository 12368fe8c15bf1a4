/*
 * Supplies TokenProvider instances from six providers: a FoundationConfiguration, an
 * AccessTokenProvider, the platform AccountManager, a PelnenixAccountManager, a SuperAuthBridge
 * and a PelnenixAccountAuthenticatorImpl. The constructor and create only store these providers.
 * get resolves them and calls newInstance, which passes the arguments to the TokenProvider
 * constructor in the same order. Only the authenticator reaches the constructor as a Lazy, so
 * building a TokenProvider does not build an authenticator.
 */
package com.pelnenix.sdk.auth;

import android.accounts.AccountManager;

import com.pelnenix.network.model.AccessTokenProvider;
import com.pelnenix.sdk.config.FoundationConfiguration;

import dagger.Lazy;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class TokenProvider_Factory implements Provider<TokenProvider> {
  private final Provider<FoundationConfiguration> configProvider;
  private final Provider<AccessTokenProvider> accessTokenProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PelnenixAccountManager> pelnenixAccountManagerProvider;

  private final Provider<SuperAuthBridge> superAuthBridgeProvider;
  /**
   * get does not call this provider directly. The Lazy made from it calls it on the first Lazy.get
   * and returns that same value on every later call.
   */
  private final Provider<PelnenixAccountAuthenticatorImpl> pelnenixAccountAuthenticatorImplProvider;

  public TokenProvider_Factory(
      Provider<FoundationConfiguration> configProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PelnenixAccountManager> pelnenixAccountManagerProvider,
      Provider<SuperAuthBridge> superAuthBridgeProvider,
      Provider<PelnenixAccountAuthenticatorImpl> pelnenixAccountAuthenticatorImplProvider) {
    this.configProvider = configProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.pelnenixAccountManagerProvider = pelnenixAccountManagerProvider;
    this.superAuthBridgeProvider = superAuthBridgeProvider;
    this.pelnenixAccountAuthenticatorImplProvider = pelnenixAccountAuthenticatorImplProvider;
  }

  /**
   * The first five values come from their providers on every call. The authenticator provider is
   * wrapped through DoubleCheck.lazy into the Lazy that the constructor expects.
   */
  @Override
  public TokenProvider get() {
    return newInstance(
        configProvider.get(),
        accessTokenProvider.get(),
        accountManagerProvider.get(),
        pelnenixAccountManagerProvider.get(),
        superAuthBridgeProvider.get(),
        DoubleCheck.lazy(pelnenixAccountAuthenticatorImplProvider));
  }

  public static TokenProvider_Factory create(
      Provider<FoundationConfiguration> configProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PelnenixAccountManager> pelnenixAccountManagerProvider,
      Provider<SuperAuthBridge> superAuthBridgeProvider,
      Provider<PelnenixAccountAuthenticatorImpl> pelnenixAccountAuthenticatorImplProvider) {
    return new TokenProvider_Factory(
        configProvider,
        accessTokenProvider,
        accountManagerProvider,
        pelnenixAccountManagerProvider,
        superAuthBridgeProvider,
        pelnenixAccountAuthenticatorImplProvider);
  }

  /**
   * Takes values that are already resolved, with the authenticator supplied as a Lazy that the
   * caller must create, and forwards them unchanged and in the same order to the TokenProvider
   * constructor.
   */
  public static TokenProvider newInstance(
      FoundationConfiguration configProvider,
      AccessTokenProvider accessTokenProvider,
      AccountManager accountManager,
      PelnenixAccountManager pelnenixAccountManager,
      SuperAuthBridge superAuthBridge,
      Lazy<PelnenixAccountAuthenticatorImpl> pelnenixAccountAuthenticatorImpl) {
    return new TokenProvider(
        configProvider,
        accessTokenProvider,
        accountManager,
        pelnenixAccountManager,
        superAuthBridge,
        pelnenixAccountAuthenticatorImpl);
  }
}
