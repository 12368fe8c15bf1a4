/*
 * Lets Dagger obtain a SigninService from a KermitModule. get passes through provideInstance to
 * the static proxy, which calls the module's no-argument provideSignInService and throws through
 * Preconditions.checkNotNull if it returns null.
 */
package com.pelnenix.sdk.kermit.inject;

import com.pelnenix.sdk.auth.SigninService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KermitModule_ProvideSignInServiceFactory implements Factory<SigninService> {
  private final KermitModule module;

  public KermitModule_ProvideSignInServiceFactory(KermitModule module) {
    this.module = module;
  }

  @Override
  public SigninService get() {
    return provideInstance(module);
  }

  public static SigninService provideInstance(KermitModule module) {
    // Nothing is cached here; each call reaches the module, so instance sharing comes from the
    // module or the component scope.
    return proxyProvideSignInService(module);
  }

  public static KermitModule_ProvideSignInServiceFactory create(KermitModule module) {
    return new KermitModule_ProvideSignInServiceFactory(module);
  }

  /**
   * The result is passed to Preconditions.checkNotNull together with the non-null provides message.
   */
  public static SigninService proxyProvideSignInService(KermitModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSignInService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
