/*
 * Produces the AnalyticsStorage for the graph. It resolves a Realm from its provider and hands it
 * to the module's provideAnalyticsStorage method, delegating from get through provideInstance to
 * the proxy in that order.
 */
package com.pelnenix.sdk.inject;

import com.pelnenix.sdk.analytics.data.AnalyticsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class SDKModule_ProvideAnalyticsStorageFactory implements Factory<AnalyticsStorage> {
  private final SDKModule module;

  private final Provider<Realm> realmProvider;

  public SDKModule_ProvideAnalyticsStorageFactory(SDKModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public AnalyticsStorage get() {
    return provideInstance(module, realmProvider);
  }

  public static AnalyticsStorage provideInstance(SDKModule module, Provider<Realm> realmProvider) {
    // A Realm is fetched from realmProvider on each call; nothing is cached at this level.
    return proxyProvideAnalyticsStorage(module, realmProvider.get());
  }

  public static SDKModule_ProvideAnalyticsStorageFactory create(SDKModule module, Provider<Realm> realmProvider) {
    return new SDKModule_ProvideAnalyticsStorageFactory(module, realmProvider);
  }

  public static AnalyticsStorage proxyProvideAnalyticsStorage(SDKModule instance, Realm realm) {
    // A null return from the module fails fast with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsStorage(realm),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
