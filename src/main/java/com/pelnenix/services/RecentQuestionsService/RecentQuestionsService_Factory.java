/*
 * Builds RecentQuestionsService instances for the dependency injector from a context provider and
 * an event bus provider. get and provideInstance ask the providers for values on each call, so
 * every call creates a new service that registers itself on the bus. create only wraps the
 * providers, and newRecentQuestionsService builds from values the caller already has.
 */
package com.pelnenix.services.RecentQuestionsService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RecentQuestionsService_Factory implements Factory<RecentQuestionsService> {
  private final Provider<Context> contextProvider;
  private final Provider<EventBus> eventBusProvider;

  public RecentQuestionsService_Factory(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public RecentQuestionsService get() {
    return provideInstance(contextProvider, eventBusProvider);
  }

  public static RecentQuestionsService provideInstance(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    return new RecentQuestionsService(contextProvider.get(), eventBusProvider.get());
  }

  public static RecentQuestionsService_Factory create(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    return new RecentQuestionsService_Factory(contextProvider, eventBusProvider);
  }

  public static RecentQuestionsService newRecentQuestionsService(Context context, EventBus eventBus) {
    return new RecentQuestionsService(context, eventBus);
  }
}
