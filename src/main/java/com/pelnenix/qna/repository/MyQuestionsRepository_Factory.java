/*
 * Dagger factory that builds MyQuestionsRepository from providers of QnaApi, Context and EventBus,
 * either through a Factory instance or through static helpers.
 */
package com.pelnenix.qna.repository;

import android.content.Context;

import com.pelnenix.qna.QnaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyQuestionsRepository_Factory implements Factory<MyQuestionsRepository> {
  private final Provider<QnaApi> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public MyQuestionsRepository_Factory(
      Provider<QnaApi> apiProvider,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MyQuestionsRepository get() {
    // Each get asks every provider again and builds a new repository. This class holds no instance
    // of its own.
    return provideInstance(apiProvider, contextProvider, eventBusProvider);
  }

  public static MyQuestionsRepository provideInstance(
      Provider<QnaApi> apiProvider,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    return new MyQuestionsRepository(
        apiProvider.get(), contextProvider.get(), eventBusProvider.get());
  }

  /**
   * create wraps the three providers in a factory. newMyQuestionsRepository below skips providers
   * and builds from ready values.
   */
  public static MyQuestionsRepository_Factory create(
      Provider<QnaApi> apiProvider,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    return new MyQuestionsRepository_Factory(apiProvider, contextProvider, eventBusProvider);
  }

  public static MyQuestionsRepository newMyQuestionsRepository(
      QnaApi api, Context context, EventBus eventBus) {
    return new MyQuestionsRepository(api, context, eventBus);
  }
}
