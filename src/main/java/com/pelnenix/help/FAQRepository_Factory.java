/*
 * Supplies FAQRepository instances for dependency injection from three providers: context, network
 * layer and config data. Each get() resolves all three providers again and builds a new
 * repository, so any sharing of instances comes from the providers or the component, not from this
 * class.
 */
package com.pelnenix.help;

import android.content.Context;

import com.pelnenix.data.ConfigData;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FAQRepository_Factory implements Provider<FAQRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkLayer> apiClientProvider;

  private final Provider<ConfigData> configDataProvider;

  public FAQRepository_Factory(Provider<Context> contextProvider,
      Provider<NetworkLayer> apiClientProvider, Provider<ConfigData> configDataProvider) {
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.configDataProvider = configDataProvider;
  }

  @Override
  public FAQRepository get() {
    // Providers are resolved in constructor-argument order: context, then network layer, then
    // config data.
    return newInstance(contextProvider.get(), apiClientProvider.get(), configDataProvider.get());
  }

  public static FAQRepository_Factory create(Provider<Context> contextProvider,
      Provider<NetworkLayer> apiClientProvider, Provider<ConfigData> configDataProvider) {
    return new FAQRepository_Factory(contextProvider, apiClientProvider, configDataProvider);
  }

  // Builds a repository straight from ready values, without touching any provider.
  public static FAQRepository newInstance(Context context, NetworkLayer apiClient,
      ConfigData configData) {
    return new FAQRepository(context, apiClient, configData);
  }
}
