/*
 * Lookups shared by the two builders in this package. Most read AppComponent. The application
 * comes from the app singleton, the build config from the StudyIAppBuildConfig singleton, and
 * foundation and config data from ConfigDataHolder. Four of these don't touch AppComponent: the
 * application, build config, foundation and config data getters. That is why
 * PelnenixSdkDependencyBuilder.build can use them to feed AppComponent.initialize; the rest need
 * initialize to have run.
 */
package com.pelnenix.app.di;

import android.accounts.AccountManager;
import android.app.Application;

import androidx.core.app.TaskStackBuilder;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.app.StudyIAppBuildConfig;
import com.pelnenix.config.ConfigData;
import com.pelnenix.config.Foundation;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.app.AppComponent;
import com.pelnenix.sdk.auth.AndroidAccountManagerHelper;
import com.pelnenix.sdk.auth.PelnenixAccountManager;
import com.pelnenix.sdk.auth.SuperAuthBridge;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.hook.HooksManager;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.ConfigDataHolder;

import rio.RioClientCommonFactory;

class CommonDependency {

  /**
   * The app singleton, so it must exist before either builder runs.
   */
  static Application getApplication() {
    return PelnenixStudyApp.instance();
  }

  static PelnenixAccountManager getPelnenixAccountManager() {
    return AppComponent.getPelnenixAccountManager();
  }

  static AuthServices getAuthServices() {
    return AppComponent.getAuthServices();
  }

  static TaskStackBuilder getTaskStackBuilder() {
    return AppComponent.getTaskStackBuilder();
  }

  static AnalyticsService getAnalyticsService() {
    return AppComponent.getAnalyticsService();
  }

  static AccountManager getAccountManager() {
    return AppComponent.getAccountManager();
  }

  static RioClientCommonFactory getRioClientCommonFactory() {
    return AppComponent.getRioClientCommonFactory();
  }

  static SuperAuthBridge getSuperAuthBridge() {
    return AppComponent.getSuperAuthBridge();
  }

  static AndroidAccountManagerHelper getAndroidAccountManagerHelper() {
    return AppComponent.getAndroidAccountManagerHelper();
  }

  static HooksManager getHooksManager() {
    return AppComponent.getHooksManager();
  }

  /**
   * Always the single StudyIAppBuildConfig instance, so AppComponent and the migration module
   * receive the same object.
   */
  static AppBuildConfig getIAppBuildConfig() {
    return StudyIAppBuildConfig.getInstance();
  }

  static Foundation getFoundationConfiguration() {
    return ConfigDataHolder.getFoundation();
  }

  /**
   * The lookup key is the full class name, and the cast assumes the stored entry is a ConfigData.
   */
  static ConfigData getConfigDataConfiguration() {
    return (ConfigData) ConfigDataHolder.getConfig(ConfigData.class.getName());
  }
}
