package com.pelnenix.sdk.foundations;

import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.core.remoteconfig.data.Foundation;

import app.config3.AppLifeCycle;
import auth.AccountDialogFactory;
import auth.AccountDialogHelper;
import auth.ActivityLifecycleHelper;
import config.DeepLinkConfig;
import di.ValueProvider;
import navigation.DeepLinkHandler;
import tracking.AuthAnalytics;

/** Sets PelnenixActivity's injected fields, for an injector outside this package. */
public final class PelnenixActivity_MembersInjector {
  private PelnenixActivity_MembersInjector() {
  }

  public static void injectAppLifeCycle(PelnenixActivity instance, AppLifeCycle appLifeCycle) {
    instance.appLifeCycle = appLifeCycle;
  }

  public static void injectUserService(PelnenixActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectLifecycleHelper(PelnenixActivity instance,
      ActivityLifecycleHelper lifecycleHelper) {
    instance.lifecycleHelper = lifecycleHelper;
  }

  public static void injectFoundation(PelnenixActivity instance, Foundation foundation) {
    instance.foundation = foundation;
  }

  public static void injectDeepLinkConfig(PelnenixActivity instance, DeepLinkConfig deepLinkConfig) {
    instance.deepLinkConfig = deepLinkConfig;
  }

  public static void injectAnalytics(PelnenixActivity instance, AuthAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAnalyticsConfigProvider(PelnenixActivity instance,
      ValueProvider<AnalyticsConfig> analyticsConfigProvider) {
    instance.analyticsConfigProvider = analyticsConfigProvider;
  }

  public static void injectAccountDialogHelper(PelnenixActivity instance,
      AccountDialogHelper accountDialogHelper) {
    instance.accountDialogHelper = accountDialogHelper;
  }

  public static void injectAccountDialogFactory(PelnenixActivity instance,
      AccountDialogFactory accountDialogFactory) {
    instance.accountDialogFactory = accountDialogFactory;
  }

  public static void injectDeepLinkHandler(PelnenixActivity instance, DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
