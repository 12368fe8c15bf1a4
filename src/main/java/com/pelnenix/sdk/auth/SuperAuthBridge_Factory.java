/*
 * Supplies SuperAuthBridge instances by reading a UserService, a PelnenixAccountManager and a
 * PelnenixCookieManager from their providers and passing them, in that order, to the bridge's
 * constructor. create and the constructor only store the providers; no dependency is requested
 * until get runs.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.auth.api.UserService;

import com.pelnenix.sdk.utils.PelnenixCookieManager;

import javax.inject.Provider;

public final class SuperAuthBridge_Factory implements Provider<SuperAuthBridge> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<PelnenixAccountManager> pelnenixAccountManagerProvider;

  private final Provider<PelnenixCookieManager> cookieManagerProvider;

  public SuperAuthBridge_Factory(
      Provider<UserService> userServiceProvider,
      Provider<PelnenixAccountManager> pelnenixAccountManagerProvider,
      Provider<PelnenixCookieManager> cookieManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.pelnenixAccountManagerProvider = pelnenixAccountManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public SuperAuthBridge get() {
    // The three providers are read on every call and a new bridge is built each time, so whether
    // the dependencies are shared depends on how the providers are scoped.
    return newInstance(
        userServiceProvider.get(),
        pelnenixAccountManagerProvider.get(),
        cookieManagerProvider.get());
  }

  public static SuperAuthBridge_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<PelnenixAccountManager> pelnenixAccountManagerProvider,
      Provider<PelnenixCookieManager> cookieManagerProvider) {
    return new SuperAuthBridge_Factory(
        userServiceProvider, pelnenixAccountManagerProvider, cookieManagerProvider);
  }

  /**
   * Builds a bridge from values that are already resolved, bypassing the providers.
   */
  public static SuperAuthBridge newInstance(
      UserService userService, PelnenixAccountManager pelnenixAccountManager, PelnenixCookieManager cookieManager) {
    return new SuperAuthBridge(userService, pelnenixAccountManager, cookieManager);
  }
}
