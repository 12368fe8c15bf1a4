/*
 * Dagger Provider that resolves an EventBus on each get() and turns it into an AuthEventsRouter
 * through AuthModule.provideAuthEventsRouter. A null result causes NullPointerException through
 * Preconditions.checkNotNull.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.sdk.auth.api.AuthEventsRouter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;

public final class AuthModule_ProvideAuthEventsRouterFactory implements Provider<AuthEventsRouter> {
  private final AuthModule module;

  private final Provider<EventBus> eventBusProvider;

  public AuthModule_ProvideAuthEventsRouterFactory(AuthModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AuthEventsRouter get() {
    // There is no caching in this class, so a new router is built each time this is called.
    return provideAuthEventsRouter(module, eventBusProvider.get());
  }

  public static AuthModule_ProvideAuthEventsRouterFactory create(AuthModule module,
      Provider<EventBus> eventBusProvider) {
    return new AuthModule_ProvideAuthEventsRouterFactory(module, eventBusProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNull.
   */
  public static AuthEventsRouter provideAuthEventsRouter(AuthModule instance, EventBus eventBus) {
    return Preconditions.checkNotNull(instance.provideAuthEventsRouter(eventBus));
  }
}
