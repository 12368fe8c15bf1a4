/*
 * Builds an AnalyticsDataManager for the dependency graph by taking an AnalyticsStorage from its
 * provider and passing it to the module's provideAnalyticsDataManager method. get, the static
 * provideInstance and the static proxy form one delegation chain. Callers that already hold a
 * storage value can call the proxy directly and skip the provider.
 */
package com.pelnenix.sdk.inject;

import com.pelnenix.sdk.analytics.data.AnalyticsDataManager;
import com.pelnenix.sdk.analytics.data.AnalyticsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvideAnalyticsDataManagerFactory implements Factory<AnalyticsDataManager> {
  private final SDKModule module;

  private final Provider<AnalyticsStorage> analyticsStorageProvider;

  public SDKModule_ProvideAnalyticsDataManagerFactory(SDKModule module, Provider<AnalyticsStorage> analyticsStorageProvider) {
    this.module = module;
    this.analyticsStorageProvider = analyticsStorageProvider;
  }

  @Override
  public AnalyticsDataManager get() {
    return provideInstance(module, analyticsStorageProvider);
  }

  public static AnalyticsDataManager provideInstance(SDKModule module, Provider<AnalyticsStorage> analyticsStorageProvider) {
    // The storage provider is resolved on every call, so this factory adds no caching. Whether
    // storage is shared depends on how that provider is scoped.
    return proxyProvideAnalyticsDataManager(module, analyticsStorageProvider.get());
  }

  public static SDKModule_ProvideAnalyticsDataManagerFactory create(SDKModule module, Provider<AnalyticsStorage> analyticsStorageProvider) {
    return new SDKModule_ProvideAnalyticsDataManagerFactory(module, analyticsStorageProvider);
  }

  public static AnalyticsDataManager proxyProvideAnalyticsDataManager(SDKModule instance, AnalyticsStorage analyticsStorage) {
    // A null result from the module throws a NullPointerException with this message, so it never
    // enters the graph.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsDataManager(analyticsStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
