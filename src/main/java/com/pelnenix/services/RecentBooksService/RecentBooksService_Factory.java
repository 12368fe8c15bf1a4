/*
 * Builds RecentBooksService instances for Dagger from a Context provider and an EventBus provider.
 */
package com.pelnenix.services.RecentBooksService;

import android.content.Context;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class RecentBooksService_Factory implements Factory<RecentBooksService> {
  private final Provider<Context> contextProvider;
  private final Provider<EventBus> eventBusProvider;

  public RecentBooksService_Factory(
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public RecentBooksService get() {
    // Each call constructs a new service and repeats its constructor work: event bus registration
    // and the shared-preferences migration. This factory does not cache the result.
    return new RecentBooksService(contextProvider.get(), eventBusProvider.get());
  }

  public static Factory<RecentBooksService> create(
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    return new RecentBooksService_Factory(contextProvider, eventBusProvider);
  }
}
