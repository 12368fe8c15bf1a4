package com.pelnenix.contentfeedback.api;

import c50.b_2;

import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import javax.inject.Provider;

import auth.AuthStateNotifier;

/**
 * Creates a new ContentFeedbackAPI on every get(). Each dependency is taken from its provider at
 * that moment, not when the factory is built.
 */
public final class ContentFeedbackAPI_Factory implements Provider<ContentFeedbackAPI> {
  private final Provider<PelnenixAPIClient> apiClientProvider;

  private final Provider<Foundation> foundationConfigProvider;

  private final Provider<b_2> eventBusProvider;

  private final Provider<AuthStateNotifier> authStateNotifierProvider;

  private final Provider<t8.b_2> apolloClientProvider;

  public ContentFeedbackAPI_Factory(Provider<PelnenixAPIClient> apiClientProvider,
      Provider<Foundation> foundationConfigProvider, Provider<b_2> eventBusProvider,
      Provider<AuthStateNotifier> authStateNotifierProvider,
      Provider<t8.b_2> apolloClientProvider) {
    this.apiClientProvider = apiClientProvider;
    this.foundationConfigProvider = foundationConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.authStateNotifierProvider = authStateNotifierProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static ContentFeedbackAPI_Factory create(Provider<PelnenixAPIClient> apiClientProvider,
      Provider<Foundation> foundationConfigProvider, Provider<b_2> eventBusProvider,
      Provider<AuthStateNotifier> authStateNotifierProvider,
      Provider<t8.b_2> apolloClientProvider) {
    return new ContentFeedbackAPI_Factory(apiClientProvider, foundationConfigProvider, eventBusProvider, authStateNotifierProvider, apolloClientProvider);
  }

  /**
   * Arguments are passed in constructor order: apiClient, foundationConfig, eventBus,
   * authStateNotifier, then the last client. Keep this in step with the ContentFeedbackAPI
   * constructor.
   */
  public static ContentFeedbackAPI newInstance(PelnenixAPIClient apiClient,
      Foundation foundationConfig, b_2 eventBus, AuthStateNotifier authStateNotifier,
      t8.b_2 apoloFactory) {
    return new ContentFeedbackAPI(apiClient, foundationConfig, eventBus, authStateNotifier, apoloFactory);
  }

  @Override
  public ContentFeedbackAPI get() {
    // Every instance built here registers itself with the AuthStateNotifier as it is constructed.
    return newInstance(apiClientProvider.get(), foundationConfigProvider.get(), eventBusProvider.get(), authStateNotifierProvider.get(), apolloClientProvider.get());
  }
}
