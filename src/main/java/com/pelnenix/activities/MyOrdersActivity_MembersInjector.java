/*
 * Static setters, one per injected MyOrdersActivity field, each writing its argument straight into
 * that field with no check, so a null argument is stored as null; the fields must therefore be
 * visible from this package.
 */
package com.pelnenix.activities;

import com.pelnenix.data.ConfigData;
import com.pelnenix.data.ConfigStudy;
import com.pelnenix.inapppurchase.CatalogService;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;
import com.pelnenix.services.analytics.MyOrdersAnalytics;

/**
 * Sets the activity's own fields; the component sets the inherited ones first.
 */
public final class MyOrdersActivity_MembersInjector {
  public static void injectMyOrdersAnalytics(MyOrdersActivity instance,
      MyOrdersAnalytics myOrdersAnalytics) {
    instance.myOrdersAnalytics = myOrdersAnalytics;
  }

  public static void injectCatalogService(MyOrdersActivity instance,
      CatalogService catalogService) {
    instance.catalogService = catalogService;
  }

  /**
   * The SubscriptionManager goes into the field named billingHelper.
   */
  public static void injectBillingHelper(MyOrdersActivity instance,
      SubscriptionManager billingHelper) {
    instance.billingHelper = billingHelper;
  }

  public static void injectConfigStudy(MyOrdersActivity instance, ConfigStudy configStudy) {
    instance.configStudy = configStudy;
  }

  /**
   * Each call overwrites any earlier value, so calling again replaces the config.
   */
  public static void injectConfigData(MyOrdersActivity instance, ConfigData configData) {
    instance.configData = configData;
  }
}
