/*
 * Wraps the module's provideFoundationRealm method as a Factory of Realm. It delegates from get
 * through provideInstance to a proxy that needs only the module.
 */
package com.pelnenix.sdk.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class SDKModule_ProvideFoundationRealmFactory implements Factory<Realm> {
  private final SDKModule module;

  public SDKModule_ProvideFoundationRealmFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return provideInstance(module);
  }

  public static Realm provideInstance(SDKModule module) {
    return proxyProvideFoundationRealm(module);
  }

  public static SDKModule_ProvideFoundationRealmFactory create(SDKModule module) {
    return new SDKModule_ProvideFoundationRealmFactory(module);
  }

  public static Realm proxyProvideFoundationRealm(SDKModule instance) {
    // Every call reaches the module, and a null return throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideFoundationRealm(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
