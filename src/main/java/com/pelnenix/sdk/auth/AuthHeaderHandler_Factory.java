/*
 * Provider that builds AuthHeaderHandler from an AuthConfig. get() resolves the config provider at
 * call time and constructs a new handler through newInstance; create and newInstance give static
 * access to the same construction.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.sdk.auth.config.AuthConfig;

import javax.inject.Provider;

public final class AuthHeaderHandler_Factory implements Provider<AuthHeaderHandler> {
  private final Provider<AuthConfig> authConfigProvider;

  public AuthHeaderHandler_Factory(Provider<AuthConfig> authConfigProvider) {
    this.authConfigProvider = authConfigProvider;
  }

  @Override
  public AuthHeaderHandler get() {
    return newInstance(authConfigProvider.get());
  }

  public static AuthHeaderHandler_Factory create(Provider<AuthConfig> authConfigProvider) {
    return new AuthHeaderHandler_Factory(authConfigProvider);
  }

  public static AuthHeaderHandler newInstance(AuthConfig authConfig) {
    return new AuthHeaderHandler(authConfig);
  }
}
