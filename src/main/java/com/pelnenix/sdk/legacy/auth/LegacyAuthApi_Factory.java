/*
 * Builds LegacyAuthApi instances for Dagger from eight providers, one per constructor argument in
 * the same order. The constructor and create only store the providers. Each get resolves every
 * provider and constructs a new LegacyAuthApi, so sharing one object relies on the component's
 * scope and not on this factory. Each object built here may register itself on the EventBus,
 * depending on the legacy flag at that moment.
 */
package com.pelnenix.sdk.legacy.auth;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.auth.an;
import com.pelnenix.sdk.legacy.network.chegglegacyapiclient.PelnenixLegacyAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.sdk.utils.PelnenixCookieManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LegacyAuthApi_Factory implements Factory<LegacyAuthApi> {
  /**
   * Every field holds a Provider rather than a value, so no dependency is created until get runs.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<LegacyUserService> legacyUserServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<com.pelnenix.sdk.d.b_2> configProvider;

  private final Provider<an> facebookServiceProvider;

  private final Provider<PelnenixAPIClient> apiClientProvider;

  private final Provider<PelnenixLegacyAPIClient> legacyApiClientProvider;

  private final Provider<PelnenixCookieManager> pelnenixCookieManagerProvider;

  public LegacyAuthApi_Factory(
      Provider<UserService> userServiceProvider,
      Provider<LegacyUserService> legacyUserServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<com.pelnenix.sdk.d.b_2> configProvider,
      Provider<an> facebookServiceProvider,
      Provider<PelnenixAPIClient> apiClientProvider,
      Provider<PelnenixLegacyAPIClient> legacyApiClientProvider,
      Provider<PelnenixCookieManager> pelnenixCookieManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.legacyUserServiceProvider = legacyUserServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.configProvider = configProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.apiClientProvider = apiClientProvider;
    this.legacyApiClientProvider = legacyApiClientProvider;
    this.pelnenixCookieManagerProvider = pelnenixCookieManagerProvider;
  }

  @Override
  public LegacyAuthApi get() {
    // get has no logic of its own; the static provideInstance does the work, so both paths build
    // the object the same way.
    return provideInstance(
        userServiceProvider,
        legacyUserServiceProvider,
        eventBusProvider,
        configProvider,
        facebookServiceProvider,
        apiClientProvider,
        legacyApiClientProvider,
        pelnenixCookieManagerProvider);
  }

  public static LegacyAuthApi provideInstance(
      Provider<UserService> userServiceProvider,
      Provider<LegacyUserService> legacyUserServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<com.pelnenix.sdk.d.b_2> configProvider,
      Provider<an> facebookServiceProvider,
      Provider<PelnenixAPIClient> apiClientProvider,
      Provider<PelnenixLegacyAPIClient> legacyApiClientProvider,
      Provider<PelnenixCookieManager> pelnenixCookieManagerProvider) {
    // Arguments must follow the constructor order: userService, legacyUserService, eventBus,
    // config, facebookService, apiClient, legacyApiClient, pelnenixCookieManager. eventBus is
    // resolved even though LegacyAuthApi uses it only during construction.
    return new LegacyAuthApi(
        userServiceProvider.get(),
        legacyUserServiceProvider.get(),
        eventBusProvider.get(),
        configProvider.get(),
        facebookServiceProvider.get(),
        apiClientProvider.get(),
        legacyApiClientProvider.get(),
        pelnenixCookieManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; it does not check the providers, so a null provider fails only
   * when get calls it.
   */
  public static LegacyAuthApi_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<LegacyUserService> legacyUserServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<com.pelnenix.sdk.d.b_2> configProvider,
      Provider<an> facebookServiceProvider,
      Provider<PelnenixAPIClient> apiClientProvider,
      Provider<PelnenixLegacyAPIClient> legacyApiClientProvider,
      Provider<PelnenixCookieManager> pelnenixCookieManagerProvider) {
    return new LegacyAuthApi_Factory(
        userServiceProvider,
        legacyUserServiceProvider,
        eventBusProvider,
        configProvider,
        facebookServiceProvider,
        apiClientProvider,
        legacyApiClientProvider,
        pelnenixCookieManagerProvider);
  }

  /**
   * Builds from values the caller has already resolved, with the same constructor side effects as
   * get, including the possible EventBus registration.
   */
  public static LegacyAuthApi newLegacyAuthApi(
      UserService userService,
      LegacyUserService legacyUserService,
      EventBus eventBus,
      com.pelnenix.sdk.d.b_2 config,
      an facebookService,
      PelnenixAPIClient apiClient,
      PelnenixLegacyAPIClient legacyApiClient,
      PelnenixCookieManager pelnenixCookieManager) {
    return new LegacyAuthApi(
        userService,
        legacyUserService,
        eventBus,
        config,
        facebookService,
        apiClient,
        legacyApiClient,
        pelnenixCookieManager);
  }
}
