/*
 * Dagger Factory for QnaSearchApi that keeps one Provider for each injected field. On each get it
 * builds an instance with the no-argument constructor. It then sets the user service,
 * configuration, context and API client through the static setters of
 * QnaSearchApi_MembersInjector. create wraps four given providers in a new factory.
 */
package com.pelnenix.qna.search.api;

import android.content.Context;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QnaSearchApi_Factory implements Factory<QnaSearchApi> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> mFoundationConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PelnenixAPIClient> apiClientProvider;

  public QnaSearchApi_Factory(
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> mFoundationConfigProvider,
      Provider<Context> contextProvider,
      Provider<PelnenixAPIClient> apiClientProvider) {
    this.userServiceProvider = userServiceProvider;
    this.mFoundationConfigProvider = mFoundationConfigProvider;
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public QnaSearchApi get() {
    // Each call draws fresh values from all four providers and returns a new QnaSearchApi; this
    // factory keeps no instance between calls.
    return provideInstance(
        userServiceProvider, mFoundationConfigProvider, contextProvider, apiClientProvider);
  }

  public static QnaSearchApi provideInstance(
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> mFoundationConfigProvider,
      Provider<Context> contextProvider,
      Provider<PelnenixAPIClient> apiClientProvider) {
    QnaSearchApi instance = new QnaSearchApi();
    QnaSearchApi_MembersInjector.injectUserService(instance, userServiceProvider.get());
    QnaSearchApi_MembersInjector.injectMFoundationConfig(instance, mFoundationConfigProvider.get());
    QnaSearchApi_MembersInjector.injectContext(instance, contextProvider.get());
    QnaSearchApi_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  public static QnaSearchApi_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> mFoundationConfigProvider,
      Provider<Context> contextProvider,
      Provider<PelnenixAPIClient> apiClientProvider) {
    return new QnaSearchApi_Factory(
        userServiceProvider, mFoundationConfigProvider, contextProvider, apiClientProvider);
  }

  /**
   * Returns an instance with none of its fields set; they stay null until an injector fills them.
   */
  public static QnaSearchApi newQnaSearchApi() {
    return new QnaSearchApi();
  }
}
