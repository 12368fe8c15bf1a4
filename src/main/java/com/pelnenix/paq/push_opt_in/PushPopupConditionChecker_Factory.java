/*
 * Builds PushPopupConditionChecker from a UserService provider and an Android Context provider.
 * get resolves both on each call and passes them to newInstance, which constructs the checker.
 * create is the static way to build the factory itself.
 */
package com.pelnenix.paq.push_opt_in;

import android.content.Context;

import com.pelnenix.auth.api.UserService;

import javax.inject.Provider;

public final class PushPopupConditionChecker_Factory implements Provider {
  private final Provider<UserService> userServiceProvider;

  private final Provider<Context> contextProvider;

  public PushPopupConditionChecker_Factory(Provider<UserService> userServiceProvider,
      Provider<Context> contextProvider) {
    this.userServiceProvider = userServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushPopupConditionChecker get() {
    return newInstance(userServiceProvider.get(), contextProvider.get());
  }

  public static PushPopupConditionChecker_Factory create(
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider) {
    return new PushPopupConditionChecker_Factory(userServiceProvider, contextProvider);
  }

  /**
   * The user service comes first, then the context.
   */
  public static PushPopupConditionChecker newInstance(UserService userService, Context context) {
    return new PushPopupConditionChecker(userService, context);
  }
}
