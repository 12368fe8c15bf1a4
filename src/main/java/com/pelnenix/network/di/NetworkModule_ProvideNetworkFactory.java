/*
 * Supplies the Volley Network that NetworkModule builds on top of a BaseHttpStack. get takes the
 * stack from its provider, which can be NetworkModule_ProvideBaseHttpStackFactory, and passes it
 * to provideNetwork. No instance is kept between calls.
 */
package com.pelnenix.network.di;

import com.android.volley.Network;
import com.android.volley.toolbox.BaseHttpStack;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNetworkFactory implements Provider<Network> {
  private final NetworkModule module;

  private final Provider<BaseHttpStack> httpStackProvider;

  public NetworkModule_ProvideNetworkFactory(NetworkModule module,
      Provider<BaseHttpStack> httpStackProvider) {
    this.module = module;
    this.httpStackProvider = httpStackProvider;
  }

  @Override
  public Network get() {
    return provideNetwork(module, httpStackProvider.get());
  }

  public static NetworkModule_ProvideNetworkFactory create(NetworkModule module,
      Provider<BaseHttpStack> httpStackProvider) {
    return new NetworkModule_ProvideNetworkFactory(module, httpStackProvider);
  }

  /**
   * Throws a NullPointerException through the check below if NetworkModule returns null, so
   * callers never receive a null Network.
   */
  public static Network provideNetwork(NetworkModule instance, BaseHttpStack httpStack) {
    Network network = instance.provideNetwork(httpStack);
    // The network goes through Preconditions.checkNotNull before it is returned.
    Preconditions.checkNotNull(network);
    return network;
  }
}
