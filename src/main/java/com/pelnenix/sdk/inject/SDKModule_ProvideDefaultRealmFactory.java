/*
 * Exposes the module's provideDefaultRealm method as a Factory of Realm. It has no other
 * dependencies, so get passes only the module down the delegation chain.
 */
package com.pelnenix.sdk.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class SDKModule_ProvideDefaultRealmFactory implements Factory<Realm> {
  private final SDKModule module;

  public SDKModule_ProvideDefaultRealmFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return provideInstance(module);
  }

  public static Realm provideInstance(SDKModule module) {
    return proxyProvideDefaultRealm(module);
  }

  public static SDKModule_ProvideDefaultRealmFactory create(SDKModule module) {
    return new SDKModule_ProvideDefaultRealmFactory(module);
  }

  public static Realm proxyProvideDefaultRealm(SDKModule instance) {
    // Each call asks the module again and rejects a null Realm with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideDefaultRealm(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
