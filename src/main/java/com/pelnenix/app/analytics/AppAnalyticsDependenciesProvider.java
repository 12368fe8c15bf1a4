/*
 * Sets app-wide analytics parameters at startup: the version the app was updated from, whether
 * each related app is installed, and one feature flag from the study config.
 * addGlobalAnalyticsParams runs the three steps in a fixed order. The version step also records
 * the current version in shared preferences. It detects an update by comparing the stored version
 * name with the library's VERSION_NAME, and it runs a one-off cleanup keyed on the previous
 * version code. Every step reads AppComponent, the app injector or ConfigDataHolder, so those must
 * be set up before it is called.
 */
package com.pelnenix.app.analytics;

import android.content.SharedPreferences;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.app.OtherApps;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.library.PelnenixLibBuildConfig;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.app.AppComponent;
import com.pelnenix.sdk.config.ConfigDataHolder;
import com.pelnenix.sdk.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class AppAnalyticsDependenciesProvider {

  /**
   * Only the version step writes preferences. The other two only add analytics parameters.
   */
  public static void addGlobalAnalyticsParams() {
    updatePreviousAppVersion();
    updateInstalledAppsAnalytics();
    updateAnalyticsFeatureFlags();
  }

  public static final String PREF_PREVIOUS_VERSION_CODE = "PREF_PREVIOUS_VERSION_CODE";

  private static final String GENERAL_PREFS = "pelnenix_prefs";

  private static final String PREF_PREVIOUS_APP_VERSION_NAME = "PREF_PREVIOUS_APP_VERSION_NAME";
  private static final String PREF_LAST_CURRENT_VERSION_NAME = "PREF_LAST_CURRENT_VERSION_NAME";
  private static final String PREF_LAST_CURRENT_VERSION_CODE = "PREF_LAST_CURRENT_VERSION_CODE";

  private static final String GLOBAL_PARAM_APP_INSTALLED_SUFIX = " installed";
  private static final String GLOBAL_PARAM_NETWORK_CONNECTED = "network connection";
  private static final String GLOBAL_PARAM_JUST_UPDATED_FROM = "justUpdatedFrom";

  private static void updatePreviousAppVersion() {
    SharedPreferences generalAppPrefs = AppComponent.getPreferencesProvider().getSharedPreferences();
    // The defaults 0 and "" stand for "nothing recorded". On a first launch the name check below
    // fails, so the current version is stored and "" becomes the previous name, while code 0 makes
    // cleanOldData do nothing.
    int lastBuildVersion = generalAppPrefs.getInt(PREF_LAST_CURRENT_VERSION_CODE, 0);
    String lastVersionName = generalAppPrefs.getString(PREF_LAST_CURRENT_VERSION_NAME, "");
    // Only the name is compared, ignoring case. For example, a stored "12.2.0" against a current
    // "12.3.0" records "12.2.0" as previous. A changed code with an equal name is not treated as
    // an update.
    if (!lastVersionName.equalsIgnoreCase(PelnenixLibBuildConfig.VERSION_NAME)) {
      cleanOldData(lastBuildVersion);
      // The old name and code were read into locals above, so overwriting the last-current keys in
      // the next edits can't lose them.
      generalAppPrefs.edit().putString(PREF_PREVIOUS_APP_VERSION_NAME, lastVersionName).apply();
      generalAppPrefs
          .edit()
          .putString(PREF_LAST_CURRENT_VERSION_NAME, PelnenixLibBuildConfig.VERSION_NAME)
          .apply();
      generalAppPrefs.edit().putInt(PREF_PREVIOUS_VERSION_CODE, lastBuildVersion).apply();
      generalAppPrefs
          .edit()
          .putInt(PREF_LAST_CURRENT_VERSION_CODE, PelnenixLibBuildConfig.VERSION_CODE)
          .apply();
    }

    // The parameter is set on every run, not only after an update, so later launches keep
    // reporting the stored previous version name.
    if (getAnalyticsService() != null) {
      String previousAppVersionName = generalAppPrefs.getString(PREF_PREVIOUS_APP_VERSION_NAME, "");
      getAnalyticsService().addGlobalParam(GLOBAL_PARAM_JUST_UPDATED_FROM, previousAppVersionName);
    } else {
      Logger.e("analyticsService is not initialized!!!");
    }
  }

  /**
   * lastBuildVersion is the code recorded before this update. 0 means none was recorded, so there
   * is nothing to clean.
   */
  protected static void cleanOldData(int lastBuildVersion) {
    if (lastBuildVersion == 0) {
      return;
    }
    // Upgrading from any code up to 84 drops the old accessed-problems key. From 80 it is removed;
    // from 85 it is left alone.
    if (lastBuildVersion <= 84) {
      PelnenixStudyApp.instance().getGeneralPreferences().edit().remove("tbs.accessed_problems").apply();
    }
  }

  private static void updateInstalledAppsAnalytics() {
    Map<String, OtherApps.OtherAppData> installedAppsStatus =
        PelnenixStudyApp.getStudyAppInjector().getOtherApps().getPelnenixAppsStatus();
    // Each app adds one parameter named "<name> installed" with the value "true" or "false". An
    // empty map adds nothing.
    if (installedAppsStatus.isEmpty()) return;

    for (OtherApps.OtherAppData appData : installedAppsStatus.values()) {
      String paramName = appData.getName() + GLOBAL_PARAM_APP_INSTALLED_SUFIX;
      String isInstalled = String.valueOf(appData.isInstalled());
      // The null check runs per app, so a missing service logs once for each entry and the loop
      // still finishes.
      if (getAnalyticsService() != null) {
        getAnalyticsService().addGlobalParam(paramName, isInstalled);
      } else {
        Logger.e("analyticsService is not initialized!!!");
      }
    }
  }

  private static void updateAnalyticsFeatureFlags() {

    Map<String, String> appFeatureFlags = new HashMap<>();
    // The config is found by the class's full name and cast. booleanValue unboxes the flag, so the
    // flag must be non-null here.
    ConfigStudy configStudy = (ConfigStudy) ConfigDataHolder.getConfig(ConfigStudy.class.getName());
    appFeatureFlags.put(
        "isEligibleRecommendedQuestions",
        String.valueOf(configStudy.getSimilarQuestionsOcrEnable().booleanValue()));

    getAnalyticsService().addGlobalParams(appFeatureFlags);
  }

  private static AnalyticsService getAnalyticsService() {
    return AppComponent.getAnalyticsService();
  }
}
