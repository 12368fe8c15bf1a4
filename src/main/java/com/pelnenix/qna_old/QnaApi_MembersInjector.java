/*
 * Sets the four injected fields of an existing QnaApi, either all at once through injectMembers or
 * one at a time through static setters. QnaApi_Factory also calls those setters after
 * construction. It keeps one provider per field and asks each for a value on every injection.
 */
package com.pelnenix.qna_old;

import android.content.Context;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.FoundationConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QnaApi_MembersInjector implements MembersInjector<QnaApi> {
  private final Provider<PelnenixAPIClient> apiClientProvider;

  private final Provider<FoundationConfiguration> mFoundationConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Takes providers rather than values, so nothing is resolved until injectMembers runs.
   */
  public QnaApi_MembersInjector(Provider<PelnenixAPIClient> apiClientProvider,
      Provider<FoundationConfiguration> mFoundationConfigProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.apiClientProvider = apiClientProvider;
    this.mFoundationConfigProvider = mFoundationConfigProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<QnaApi> create(Provider<PelnenixAPIClient> apiClientProvider,
      Provider<FoundationConfiguration> mFoundationConfigProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    return new QnaApi_MembersInjector(apiClientProvider, mFoundationConfigProvider, contextProvider, userServiceProvider);
  }

  /**
   * Assigns the field directly, so it overwrites any earlier value and does no null check.
   */
  public static void injectApiClient(QnaApi instance, PelnenixAPIClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectMFoundationConfig(QnaApi instance,
      FoundationConfiguration mFoundationConfig) {
    instance.mFoundationConfig = mFoundationConfig;
  }

  public static void injectContext(QnaApi instance, Context context) {
    instance.context = context;
  }

  public static void injectUserService(QnaApi instance, UserService userService) {
    instance.userService = userService;
  }

  @Override
  public void injectMembers(QnaApi instance) {
    // The order matches QnaApi_Factory.get, so both paths leave a QnaApi with the same four fields
    // set; each call may receive different objects, depending on the provider.
    injectApiClient(instance, apiClientProvider.get());
    injectMFoundationConfig(instance, mFoundationConfigProvider.get());
    injectContext(instance, contextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }
}
