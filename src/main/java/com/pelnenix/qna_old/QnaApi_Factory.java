/*
 * Builds a fully populated QnaApi on each get call. It creates the object with its no-argument
 * constructor, then sets its four fields through QnaApi_MembersInjector's static setters. It holds
 * one provider per field, and create is a static shorthand for the constructor.
 */
package com.pelnenix.qna_old;

import android.content.Context;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.FoundationConfiguration;

import javax.inject.Provider;

public final class QnaApi_Factory implements Provider<QnaApi> {
  private final Provider<PelnenixAPIClient> apiClientProvider;

  private final Provider<FoundationConfiguration> mFoundationConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public QnaApi_Factory(
      Provider<PelnenixAPIClient> apiClientProvider,
      Provider<FoundationConfiguration> mFoundationConfigProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.apiClientProvider = apiClientProvider;
    this.mFoundationConfigProvider = mFoundationConfigProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public QnaApi get() {
    // A new QnaApi is returned on every call and none is cached here; each of the four providers
    // is asked afresh, so the result is only as shared as what they return.
    QnaApi instance = newInstance();
    QnaApi_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    QnaApi_MembersInjector.injectMFoundationConfig(instance, mFoundationConfigProvider.get());
    QnaApi_MembersInjector.injectContext(instance, contextProvider.get());
    QnaApi_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static QnaApi_Factory create(
      Provider<PelnenixAPIClient> apiClientProvider,
      Provider<FoundationConfiguration> mFoundationConfigProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new QnaApi_Factory(apiClientProvider, mFoundationConfigProvider, contextProvider, userServiceProvider);
  }

  /**
   * Bare construction with no fields set; callers must inject before use.
   */
  public static QnaApi newInstance() {
    return new QnaApi();
  }
}
