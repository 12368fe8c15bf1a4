/*
 * Builds MyQuestionsRepository instances for dependency injection. It holds three providers, and
 * get asks each one for its current value and passes the results to the repository constructor,
 * which also registers the new repository on the event bus. The static create and newInstance
 * methods do the same steps without needing a factory instance.
 */
package com.pelnenix.qna_old.repository;

import android.content.Context;

import com.pelnenix.qna_old.QnaApi;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyQuestionsRepository_Factory implements Provider {
  private final Provider<QnaApi> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public MyQuestionsRepository_Factory(Provider<QnaApi> apiProvider,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MyQuestionsRepository_Factory create(Provider<QnaApi> apiProvider,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    return new MyQuestionsRepository_Factory(apiProvider, contextProvider, eventBusProvider);
  }

  public static MyQuestionsRepository newInstance(QnaApi apiService, Context context,
      EventBus eventBus) {
    return new MyQuestionsRepository(apiService, context, eventBus);
  }

  @Override
  public MyQuestionsRepository get() {
    // Every call builds a new repository and registers it again; no instance is kept here.
    return newInstance(apiProvider.get(), contextProvider.get(), eventBusProvider.get());
  }
}
