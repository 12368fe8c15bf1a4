/*
 * Dagger MembersInjector that fills the four @Inject fields of an existing QnaSearchApi.
 * injectMembers reads each provider once per call and passes the value to a static setter. The
 * factory calls those same setters directly after construction. The setters can assign the fields
 * because the fields are package-private and this class shares their package.
 */
package com.pelnenix.qna.search.api;

import android.content.Context;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QnaSearchApi_MembersInjector implements MembersInjector<QnaSearchApi> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> mFoundationConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PelnenixAPIClient> apiClientProvider;

  public QnaSearchApi_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> mFoundationConfigProvider,
      Provider<Context> contextProvider,
      Provider<PelnenixAPIClient> apiClientProvider) {
    this.userServiceProvider = userServiceProvider;
    this.mFoundationConfigProvider = mFoundationConfigProvider;
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<QnaSearchApi> create(
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> mFoundationConfigProvider,
      Provider<Context> contextProvider,
      Provider<PelnenixAPIClient> apiClientProvider) {
    return new QnaSearchApi_MembersInjector(
        userServiceProvider, mFoundationConfigProvider, contextProvider, apiClientProvider);
  }

  /**
   * The order follows the field declarations, and every injection calls get on each provider, so
   * two instances receive the same objects only if the providers hand out shared ones.
   */
  @Override
  public void injectMembers(QnaSearchApi instance) {
    injectUserService(instance, userServiceProvider.get());
    injectMFoundationConfig(instance, mFoundationConfigProvider.get());
    injectContext(instance, contextProvider.get());
    injectApiClient(instance, apiClientProvider.get());
  }

  /**
   * Stores the value as given, with no null check, so a null from the provider leaves the field
   * null.
   */
  public static void injectUserService(QnaSearchApi instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectMFoundationConfig(
      QnaSearchApi instance, FoundationConfiguration mFoundationConfig) {
    instance.mFoundationConfig = mFoundationConfig;
  }

  public static void injectContext(QnaSearchApi instance, Context context) {
    instance.context = context;
  }

  public static void injectApiClient(QnaSearchApi instance, PelnenixAPIClient apiClient) {
    instance.apiClient = apiClient;
  }
}
