/*
 * Dagger provider for TBSApi. get() builds the object with a PelnenixAPIClient through its
 * constructor. It then fills four fields (the Foundation config, ConnectionData, Context and
 * NetworkLayer) through the static setters of TBSApi_MembersInjector. Every dependency is pulled
 * from its provider on each get(), so each returned TBSApi is fully wired.
 */
package com.pelnenix.tbs.api;

import android.content.Context;

import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.connection_status.ConnectionData;

import javax.inject.Provider;

public final class TBSApi_Factory implements Provider<TBSApi> {
  private final Provider<PelnenixAPIClient> apiClientProvider;

  private final Provider<Foundation> mFoundationConfigProvider;

  private final Provider<ConnectionData> connectionDataProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkLayer> networkLayerProvider;

  public TBSApi_Factory(Provider<PelnenixAPIClient> apiClientProvider,
      Provider<Foundation> mFoundationConfigProvider,
      Provider<ConnectionData> connectionDataProvider, Provider<Context> contextProvider,
      Provider<NetworkLayer> networkLayerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.mFoundationConfigProvider = mFoundationConfigProvider;
    this.connectionDataProvider = connectionDataProvider;
    this.contextProvider = contextProvider;
    this.networkLayerProvider = networkLayerProvider;
  }

  @Override
  public TBSApi get() {
    // Constructor injection runs first, so the four fields set below are still unset while the
    // constructor runs.
    TBSApi instance = newInstance(apiClientProvider.get());
    // The setters run in the same order as in TBSApi_MembersInjector.injectMembers, so both paths
    // set the same fields alike.
    TBSApi_MembersInjector.injectMFoundationConfig(instance, mFoundationConfigProvider.get());
    TBSApi_MembersInjector.injectConnectionData(instance, connectionDataProvider.get());
    TBSApi_MembersInjector.injectContext(instance, contextProvider.get());
    TBSApi_MembersInjector.injectNetworkLayer(instance, networkLayerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static TBSApi_Factory create(Provider<PelnenixAPIClient> apiClientProvider,
      Provider<Foundation> mFoundationConfigProvider,
      Provider<ConnectionData> connectionDataProvider, Provider<Context> contextProvider,
      Provider<NetworkLayer> networkLayerProvider) {
    return new TBSApi_Factory(apiClientProvider, mFoundationConfigProvider, connectionDataProvider, contextProvider, networkLayerProvider);
  }

  /**
   * Takes only the constructor dependency; a TBSApi from here has none of the four fields set.
   */
  public static TBSApi newInstance(PelnenixAPIClient apiClient) {
    return new TBSApi(apiClient);
  }
}
