/*
 * Builds a new AuthenticationFailurePresenter on each get call. The context and AppLifeCycle are
 * resolved at that moment, but the task builder provider is passed through unresolved, which
 * matches the presenter's constructor.
 */
package com.pelnenix.sdk.auth;

import android.content.Context;

import androidx.core.app.TaskStackBuilder;

import com.pelnenix.sdk.foundations.AppLifeCycle;

import javax.inject.Provider;

public final class AuthenticationFailurePresenter_Factory implements Provider<AuthenticationFailurePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppLifeCycle> appLifeCycleProvider;

  private final Provider<TaskStackBuilder> mainActivityTaskBuilderProvider;

  public AuthenticationFailurePresenter_Factory(Provider<Context> contextProvider,
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<TaskStackBuilder> mainActivityTaskBuilderProvider) {
    this.contextProvider = contextProvider;
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.mainActivityTaskBuilderProvider = mainActivityTaskBuilderProvider;
  }

  @Override
  public AuthenticationFailurePresenter get() {
    // The third argument is the provider itself, not its get result, so the presenter can defer
    // obtaining a TaskStackBuilder until an error is presented.
    return newInstance(contextProvider.get(), appLifeCycleProvider.get(), mainActivityTaskBuilderProvider);
  }

  public static AuthenticationFailurePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<TaskStackBuilder> mainActivityTaskBuilderProvider) {
    return new AuthenticationFailurePresenter_Factory(contextProvider, appLifeCycleProvider, mainActivityTaskBuilderProvider);
  }

  /**
   * Lets callers build a presenter from values they already have, without going through providers.
   */
  public static AuthenticationFailurePresenter newInstance(Context context,
      AppLifeCycle appLifeCycle, Provider<TaskStackBuilder> mainActivityTaskBuilderProvider) {
    return new AuthenticationFailurePresenter(context, appLifeCycle, mainActivityTaskBuilderProvider);
  }
}
