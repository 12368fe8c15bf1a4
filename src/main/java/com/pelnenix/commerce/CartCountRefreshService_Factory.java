/*
 * Builds CartCountRefreshService from one provider per constructor argument. Each get() resolves
 * all four providers and calls the constructor, so each call starts a new HandlerThread and
 * registers a new instance on the EventBus. This factory caches nothing, so any single-instance
 * behaviour must come from whatever holds it.
 */
package com.pelnenix.commerce;

import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.sdk.utils.PelnenixCookieManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CartCountRefreshService_Factory implements Factory<CartCountRefreshService> {
  private final Provider<SigninService> signinServiceProvider;

  private final Provider<CommerceApi> commerceApiProvider;

  private final Provider<PelnenixCookieManager> pelnenixCookieManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public CartCountRefreshService_Factory(
      Provider<SigninService> signinServiceProvider,
      Provider<CommerceApi> commerceApiProvider,
      Provider<PelnenixCookieManager> pelnenixCookieManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.signinServiceProvider = signinServiceProvider;
    this.commerceApiProvider = commerceApiProvider;
    this.pelnenixCookieManagerProvider = pelnenixCookieManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CartCountRefreshService get() {
    // Provider order matches the constructor's parameters: sign-in service, API, cookie manager,
    // event bus.
    return new CartCountRefreshService(
        signinServiceProvider.get(),
        commerceApiProvider.get(),
        pelnenixCookieManagerProvider.get(),
        eventBusProvider.get());
  }

  public static CartCountRefreshService_Factory create(
      Provider<SigninService> signinServiceProvider,
      Provider<CommerceApi> commerceApiProvider,
      Provider<PelnenixCookieManager> pelnenixCookieManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new CartCountRefreshService_Factory(
        signinServiceProvider,
        commerceApiProvider,
        pelnenixCookieManagerProvider,
        eventBusProvider);
  }
}
