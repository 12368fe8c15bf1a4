/*
 * Supplies ContentFeedbackAPI instances for dependency injection, holding one provider per
 * constructor argument and resolving them only when get() is called. create builds the factory
 * itself, while newInstance calls the constructor directly with dependencies that are already
 * resolved; get() joins the two by resolving every provider and passing the results to
 * newInstance. Nothing here keeps the result, so every get() returns a new ContentFeedbackAPI with
 * empty caches.
 */
package com.pelnenix.contentfeedback.api;

import org.greenrobot.eventbus.EventBus;

import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import javax.inject.Provider;

import auth.AuthStatusSource;

public final class ContentFeedbackAPI_Factory implements Provider<ContentFeedbackAPI> {
  private final Provider<PelnenixAPIClient> apiClientProvider;

  private final Provider<Foundation> foundationConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AuthStatusSource> authStateNotifierProvider;

  private final Provider<com.apollographql.apollo3.ApolloClient> apolloClientProvider;

  /**
   * Stores the providers without calling them; every dependency is fetched again on each get().
   */
  public ContentFeedbackAPI_Factory(Provider<PelnenixAPIClient> apiClientProvider,
      Provider<Foundation> foundationConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<com.apollographql.apollo3.ApolloClient> apolloClientProvider) {
    this.apiClientProvider = apiClientProvider;
    this.foundationConfigProvider = foundationConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.authStateNotifierProvider = authStateNotifierProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static ContentFeedbackAPI_Factory create(Provider<PelnenixAPIClient> apiClientProvider,
      Provider<Foundation> foundationConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<com.apollographql.apollo3.ApolloClient> apolloClientProvider) {
    return new ContentFeedbackAPI_Factory(apiClientProvider, foundationConfigProvider, eventBusProvider, authStateNotifierProvider, apolloClientProvider);
  }

  /**
   * The argument order must match ContentFeedbackAPI's constructor: client, config, event bus,
   * auth source, then the Apollo client.
   */
  public static ContentFeedbackAPI newInstance(PelnenixAPIClient apiClient,
      Foundation foundationConfig, EventBus eventBus, AuthStatusSource authStateNotifier,
      com.apollographql.apollo3.ApolloClient apoloFactory) {
    return new ContentFeedbackAPI(apiClient, foundationConfig, eventBus, authStateNotifier, apoloFactory);
  }

  @Override
  public ContentFeedbackAPI get() {
    // Every instance built here registers itself with the AuthStatusSource as it is constructed.
    return newInstance(apiClientProvider.get(), foundationConfigProvider.get(), eventBusProvider.get(), authStateNotifierProvider.get(), apolloClientProvider.get());
  }
}
