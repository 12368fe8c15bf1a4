package com.pelnenix.tbs.screens.solutions.di;

import android.app.Activity;

import com.pelnenix.tbs.screens.solutions.SolutionsActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Nothing is cached here. Each get() asks activityProvider again and calls
 * SolutionsModule.INSTANCE again.
 */
public final class SolutionsModule_ProvideViewFactory implements Provider {
  private final Provider<Activity> activityProvider;

  public SolutionsModule_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SolutionsActivity get() {
    return provideView(activityProvider.get());
  }

  public static SolutionsModule_ProvideViewFactory create(Provider<Activity> activityProvider) {
    return new SolutionsModule_ProvideViewFactory(activityProvider);
  }

  /**
   * This is static so callers that already hold an Activity can skip the Provider. The module
   * result is passed through Preconditions before it is returned.
   */
  public static SolutionsActivity provideView(Activity activity) {
    SolutionsActivity view = SolutionsModule.INSTANCE.provideView(activity);
    Preconditions.checkNotNull(view);
    return view;
  }
}
