/*
 * Supplies PurchaseOptionsDataConverter instances for dependency injection. create returns one
 * shared factory, while get, provideInstance and newPurchaseOptionsDataConverter each build a new
 * converter on every call.
 */
package com.pelnenix.sdk.inapppurchase.purchase;

import dagger.internal.Factory;

public final class PurchaseOptionsDataConverter_Factory implements Factory<PurchaseOptionsDataConverter> {
  private static final PurchaseOptionsDataConverter_Factory INSTANCE = new PurchaseOptionsDataConverter_Factory();

  @Override
  public PurchaseOptionsDataConverter get() {
    return provideInstance();
  }

  public static PurchaseOptionsDataConverter provideInstance() {
    return new PurchaseOptionsDataConverter();
  }

  public static PurchaseOptionsDataConverter_Factory create() {
    return INSTANCE;
  }

  public static PurchaseOptionsDataConverter newPurchaseOptionsDataConverter() {
    return new PurchaseOptionsDataConverter();
  }
}
