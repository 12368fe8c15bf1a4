/*
 * Lets Dagger obtain a LegacyAuthApi from a KermitModule. get passes through provideInstance to
 * the static proxy, which calls the module's no-argument provideLegacyAuthApi and throws through
 * Preconditions.checkNotNull if it returns null.
 */
package com.pelnenix.sdk.kermit.inject;

import com.pelnenix.sdk.legacy.auth.LegacyAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KermitModule_ProvideLegacyAuthApiFactory implements Factory<LegacyAuthApi> {
  private final KermitModule module;

  public KermitModule_ProvideLegacyAuthApiFactory(KermitModule module) {
    this.module = module;
  }

  @Override
  public LegacyAuthApi get() {
    return provideInstance(module);
  }

  public static LegacyAuthApi provideInstance(KermitModule module) {
    // No providers are held, so each call goes straight to the module and any sharing of instances
    // comes from the module method or the component scope.
    return proxyProvideLegacyAuthApi(module);
  }

  public static KermitModule_ProvideLegacyAuthApiFactory create(KermitModule module) {
    return new KermitModule_ProvideLegacyAuthApiFactory(module);
  }

  /**
   * The result is passed to Preconditions.checkNotNull together with the non-null provides message.
   */
  public static LegacyAuthApi proxyProvideLegacyAuthApi(KermitModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLegacyAuthApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
