/*
 * Dagger-style provider that builds FacebookService from three providers.
 */
package com.pelnenix.sdk.auth;

import android.content.Context;

import com.pelnenix.sdk.config.FoundationConfiguration;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FacebookService_Factory implements Provider<FacebookService> {
  private final Provider<Context> contextProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<EventBus> eventBusProvider;

  public FacebookService_Factory(
      Provider<Context> contextProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Resolves all three providers and builds a new FacebookService on every call, keeping no
   * instance itself.
   */
  @Override
  public FacebookService get() {
    return newInstance(
        contextProvider.get(), foundationConfigurationProvider.get(), eventBusProvider.get());
  }

  public static FacebookService_Factory create(
      Provider<Context> contextProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<EventBus> eventBusProvider) {
    return new FacebookService_Factory(
        contextProvider, foundationConfigurationProvider, eventBusProvider);
  }

  /**
   * Builds from values that are already resolved, passing them in constructor order.
   */
  public static FacebookService newInstance(
      Context context, FoundationConfiguration foundationConfiguration, EventBus eventBus) {
    return new FacebookService(context, foundationConfiguration, eventBus);
  }
}
