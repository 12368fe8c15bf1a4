/*
 * Dagger factory that builds an AirBopServerAccessor. Config and NetworkLayer are pulled from
 * their providers on each call to get. The constructor reads the AirBop key and secret from
 * config, so that config must be complete when get runs. Member injection follows construction.
 */
package com.pelnenix.pushnotifications.serveraccessors;

import com.pelnenix.config.ConfigData;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirBopServerAccessor_Factory implements Factory<AirBopServerAccessor> {
  private final MembersInjector<AirBopServerAccessor> membersInjector;

  private final Provider<ConfigData> appConfigProvider;

  private final Provider<NetworkLayer> networkLayerProvider;

  public AirBopServerAccessor_Factory(MembersInjector<AirBopServerAccessor> membersInjector, Provider<ConfigData> appConfigProvider, Provider<NetworkLayer> networkLayerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert networkLayerProvider != null;
    this.networkLayerProvider = networkLayerProvider;
  }

  @Override
  public AirBopServerAccessor get() {  
    // A new accessor is created on every call; nothing is cached here.
    AirBopServerAccessor instance = new AirBopServerAccessor(appConfigProvider.get(), networkLayerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wires the two providers and the members injector into a new factory.
   */
  public static Factory<AirBopServerAccessor> create(MembersInjector<AirBopServerAccessor> membersInjector, Provider<ConfigData> appConfigProvider, Provider<NetworkLayer> networkLayerProvider) {  
    return new AirBopServerAccessor_Factory(membersInjector, appConfigProvider, networkLayerProvider);
  }
}
