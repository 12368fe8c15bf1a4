/*
 * Fills AppComponent with the application, the two configurations passed in, the shared build
 * config, a task stack builder rooted at the main screen, the foundation config, and offer data
 * from ConfigData. Config must already be loaded into ConfigDataHolder. This must run before
 * AppDependencyBuilder.buildAppInjector, which reads everything back out of AppComponent.
 */
package com.pelnenix.app.di;

import android.content.Context;

import androidx.core.app.TaskStackBuilder;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.config.AccessDetailsOffersAsset;
import com.pelnenix.config.ConfigData;
import com.pelnenix.config.Foundation;
import com.pelnenix.sdk.app.AppComponent;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import accountsharing.AccountSharingConfiguration;

import fraudnetwork.FraudNetworkConfiguration;

public class PelnenixSdkDependencyBuilder {

  public static void build(
      FraudNetworkConfiguration fraudNetworkConfiguration,
      AccountSharingConfiguration accountSharingConfiguration) {
    // Every argument is computed before initialize is entered, so a failing config lookup stops
    // the call before AppComponent is touched.
    AppComponent.initialize(
        CommonDependency.getApplication(),
        fraudNetworkConfiguration,
        accountSharingConfiguration,
        CommonDependency.getIAppBuildConfig(),
        getMainActivityTaskStackBuilder(),
        getFoundationConfig(),
        PelnenixSdkDependencyBuilder.getAccessDetailsOffers(),
        PelnenixSdkDependencyBuilder.getAccessDetailsOffersAssets());
  }

  private static TaskStackBuilder getMainActivityTaskStackBuilder() {
    return Utils.getTaskBuilderWithMainScreen();
  }

  private static Foundation getFoundationConfig() {
    return CommonDependency.getFoundationConfiguration();
  }

  private static Context getApplicationContext() {
    return PelnenixStudyApp.instance();
  }

  private static FoundationConfiguration getPelnenixFoundationConfiguration() {
    return new FoundationConfiguration(
        getApplicationContext(), CommonDependency.getIAppBuildConfig());
  }

  private static ConfigData getConfigData() {
    return CommonDependency.getConfigDataConfiguration();
  }

  /**
   * Returns the config's list as-is; no copy is made here.
   */
  private static List<String> getAccessDetailsOffers() {
    return getConfigData().getAccessDetailsOffers();
  }

  /**
   * One map entry per offer, keyed by name. A repeated name keeps the later asset:
   * [("a","x"),("a","y")] gives {"a":"y"}. The for-each needs a non-null list.
   */
  private static Map<String, String> getAccessDetailsOffersAssets() {
    Map<String, String> assets = new HashMap<>();

    for (AccessDetailsOffersAsset offer : getConfigData().getAccessDetailsOffersAssets()) {
      assets.put(offer.getName(), offer.getAsset());
    }
    return assets;
  }
}
