/*
 * Supplies IAPPaywallFactoryImpl objects to injection code; the class takes no dependencies, so
 * one stateless factory is shared and each get() builds a new object.
 */
package com.pelnenix.iap.impl;

import javax.inject.Provider;

public final class IAPPaywallFactoryImpl_Factory implements Provider<IAPPaywallFactoryImpl> {
  @Override
  public IAPPaywallFactoryImpl get() {
    return newInstance();
  }

  public static IAPPaywallFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IAPPaywallFactoryImpl newInstance() {
    return new IAPPaywallFactoryImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final IAPPaywallFactoryImpl_Factory INSTANCE = new IAPPaywallFactoryImpl_Factory();

    private InstanceHolder() {}
  }
}
