/*
 * Creates QNARepository instances from two providers, one for the QNAApi and one for the EventBus.
 * Each get() call builds a new repository, which subscribes itself to the bus from the provider as
 * part of its construction.
 */
package com.pelnenix.qna.questions;

import com.pelnenix.qna.api.QNAApi;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class QNARepository_Factory implements Factory<QNARepository> {
  private final Provider<QNAApi> apiProvider;
  private final Provider<EventBus> eventBusProvider;

  public QNARepository_Factory(Provider<QNAApi> apiProvider, Provider<EventBus> eventBusProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public QNARepository get() {  
    // The QNAApi and the EventBus are each fetched fresh from their providers on every call.
    return new QNARepository(apiProvider.get(), eventBusProvider.get());
  }

  public static Factory<QNARepository> create(Provider<QNAApi> apiProvider, Provider<EventBus> eventBusProvider) {  
    return new QNARepository_Factory(apiProvider, eventBusProvider);
  }
}
