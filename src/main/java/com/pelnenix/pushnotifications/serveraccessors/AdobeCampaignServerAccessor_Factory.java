/*
 * Dagger factory that builds an AdobeCampaignServerAccessor. The Neolane client, config, Context
 * and UserService each come from their own provider. Each call to get pulls a value from every
 * provider, runs the constructor, which configures the client, and then performs member injection.
 */
package com.pelnenix.pushnotifications.serveraccessors;

import android.content.Context;

import com.pelnenix.config.ConfigData;
import com.pelnenix.auth.api.UserService;
import com.neolane.android.v1.Neolane;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdobeCampaignServerAccessor_Factory implements Factory<AdobeCampaignServerAccessor> {
  private final MembersInjector<AdobeCampaignServerAccessor> membersInjector;

  /**
   * Each provider is queried on every get, so whether instances are shared depends on how each
   * provider is bound.
   */
  private final Provider<Neolane> adobeCampaignUtilsProvider;

  private final Provider<ConfigData> appConfigProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<UserService> userServiceProvider;

  public AdobeCampaignServerAccessor_Factory(MembersInjector<AdobeCampaignServerAccessor> membersInjector, Provider<Neolane> adobeCampaignUtilsProvider, Provider<ConfigData> appConfigProvider, Provider<Context> appContextProvider, Provider<UserService> userServiceProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert adobeCampaignUtilsProvider != null;
    this.adobeCampaignUtilsProvider = adobeCampaignUtilsProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AdobeCampaignServerAccessor get() {  
    // The argument order must match the constructor, which configures the Neolane client at once,
    // so the config provider must supply complete push server settings.
    AdobeCampaignServerAccessor instance = new AdobeCampaignServerAccessor(adobeCampaignUtilsProvider.get(), appConfigProvider.get(), appContextProvider.get(), userServiceProvider.get());
    // Member injection follows construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wires the five dependencies into a new factory.
   */
  public static Factory<AdobeCampaignServerAccessor> create(MembersInjector<AdobeCampaignServerAccessor> membersInjector, Provider<Neolane> adobeCampaignUtilsProvider, Provider<ConfigData> appConfigProvider, Provider<Context> appContextProvider, Provider<UserService> userServiceProvider) {  
    return new AdobeCampaignServerAccessor_Factory(membersInjector, adobeCampaignUtilsProvider, appConfigProvider, appContextProvider, userServiceProvider);
  }
}
