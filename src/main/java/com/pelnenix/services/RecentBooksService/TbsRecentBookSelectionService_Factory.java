/*
 * Creates TbsRecentBookSelectionService instances for injection, either from a Context provider
 * and an EventBus provider or from resolved values.
 */
package com.pelnenix.services.RecentBooksService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TbsRecentBookSelectionService_Factory implements Factory<TbsRecentBookSelectionService> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> mEventBusProvider;

  public TbsRecentBookSelectionService_Factory(Provider<Context> contextProvider, Provider<EventBus> mEventBusProvider) {

    this.contextProvider = contextProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public TbsRecentBookSelectionService get() {
    // Each get resolves both providers and builds a new service, which reads its stored selections
    // and registers with the event bus while it is being constructed.
    return provideInstance(contextProvider, mEventBusProvider);
  }

  public static TbsRecentBookSelectionService provideInstance(Provider<Context> contextProvider, Provider<EventBus> mEventBusProvider) {
    return new TbsRecentBookSelectionService(contextProvider.get(), mEventBusProvider.get());
  }

  public static TbsRecentBookSelectionService_Factory create(Provider<Context> contextProvider, Provider<EventBus> mEventBusProvider) {
    return new TbsRecentBookSelectionService_Factory(contextProvider, mEventBusProvider);
  }

  /**
   * Bypasses the providers; the constructor reduces the given Context to its application context.
   */
  public static TbsRecentBookSelectionService newTbsRecentBookSelectionService(Context context, EventBus mEventBus) {
    return new TbsRecentBookSelectionService(context, mEventBus);
  }
}
