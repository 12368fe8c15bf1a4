/*
 * Builds PelnenixAccountAuthenticator objects for dependency injection from three providers: the
 * context, the implementation and the account manager. get resolves all three and passes them to
 * newInstance, which calls the constructor. Nothing is resolved or cached between calls.
 */
package com.pelnenix.sdk.auth;

import android.content.Context;

/**
 * Provider for PelnenixAccountAuthenticator. It creates a new object per get() call and caches
 * nothing.
 */
public final class PelnenixAccountAuthenticator_Factory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<PelnenixAccountAuthenticatorImpl> pelnenixAccountAuthenticatorImplProvider;

  private final javax.inject.Provider<PelnenixAccountManager> pelnenixAccountManagerProvider;

  public PelnenixAccountAuthenticator_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PelnenixAccountAuthenticatorImpl> pelnenixAccountAuthenticatorImplProvider,
      javax.inject.Provider<PelnenixAccountManager> pelnenixAccountManagerProvider) {
    this.contextProvider = contextProvider;
    this.pelnenixAccountAuthenticatorImplProvider = pelnenixAccountAuthenticatorImplProvider;
    this.pelnenixAccountManagerProvider = pelnenixAccountManagerProvider;
  }

  /**
   * Static equivalent of the constructor. It stores the three providers, and nothing is fetched
   * until get() is called.
   */
  public static PelnenixAccountAuthenticator_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PelnenixAccountAuthenticatorImpl> pelnenixAccountAuthenticatorImplProvider,
      javax.inject.Provider<PelnenixAccountManager> pelnenixAccountManagerProvider) {
    return new PelnenixAccountAuthenticator_Factory(contextProvider, pelnenixAccountAuthenticatorImplProvider, pelnenixAccountManagerProvider);
  }

  /**
   * Builds from resolved dependencies. The argument order must match the PelnenixAccountAuthenticator
   * constructor.
   */
  public static PelnenixAccountAuthenticator newInstance(Context context,
      PelnenixAccountAuthenticatorImpl pelnenixAccountAuthenticatorImpl,
      PelnenixAccountManager pelnenixAccountManager) {
    return new PelnenixAccountAuthenticator(context, pelnenixAccountAuthenticatorImpl, pelnenixAccountManager);
  }

  @Override
  public PelnenixAccountAuthenticator get() {
    // Resolves the context first, then the implementation, then the account manager, matching the
    // parameter order of newInstance and the constructor.
    return newInstance(contextProvider.get(), pelnenixAccountAuthenticatorImplProvider.get(), pelnenixAccountManagerProvider.get());
  }
}
