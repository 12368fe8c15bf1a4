/*
 * Field injector for TBSApi. It holds providers for four dependencies, and injectMembers pulls one
 * value from each and writes it straight into TBSApi's fields. TBSApi_Factory calls the static
 * inject methods directly, so both paths set the same fields. Writing the fields directly needs
 * them visible within com.pelnenix.tbs.api.
 */
package com.pelnenix.tbs.api;

import android.content.Context;

import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.connection_status.ConnectionData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TBSApi_MembersInjector implements MembersInjector<TBSApi> {
  private final Provider<Foundation> mFoundationConfigProvider;

  private final Provider<ConnectionData> connectionDataProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkLayer> networkLayerProvider;

  public TBSApi_MembersInjector(Provider<Foundation> mFoundationConfigProvider,
      Provider<ConnectionData> connectionDataProvider, Provider<Context> contextProvider,
      Provider<NetworkLayer> networkLayerProvider) {
    this.mFoundationConfigProvider = mFoundationConfigProvider;
    this.connectionDataProvider = connectionDataProvider;
    this.contextProvider = contextProvider;
    this.networkLayerProvider = networkLayerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers do not depend on this class.
   */
  public static MembersInjector<TBSApi> create(Provider<Foundation> mFoundationConfigProvider,
      Provider<ConnectionData> connectionDataProvider, Provider<Context> contextProvider,
      Provider<NetworkLayer> networkLayerProvider) {
    return new TBSApi_MembersInjector(mFoundationConfigProvider, connectionDataProvider, contextProvider, networkLayerProvider);
  }

  @Override
  public void injectMembers(TBSApi instance) {
    injectMFoundationConfig(instance, mFoundationConfigProvider.get());
    injectConnectionData(instance, connectionDataProvider.get());
    injectContext(instance, contextProvider.get());
    injectNetworkLayer(instance, networkLayerProvider.get());
  }

  /**
   * Static so TBSApi_Factory can set the field without an injector instance.
   */
  public static void injectMFoundationConfig(TBSApi instance, Foundation mFoundationConfig) {
    instance.mFoundationConfig = mFoundationConfig;
  }

  public static void injectConnectionData(TBSApi instance, ConnectionData connectionData) {
    instance.connectionData = connectionData;
  }

  public static void injectContext(TBSApi instance, Context context) {
    instance.context = context;
  }

  public static void injectNetworkLayer(TBSApi instance, NetworkLayer networkLayer) {
    instance.networkLayer = networkLayer;
  }
}
