/*
 * Supplies IAPPaywallStringsModule instances through one shared factory object. create() returns
 * the factory that InstanceHolder holds, while get() and newInstance() build a new module on each
 * call.
 */
package com.pelnenix.iap;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IAPPaywallStringsModule_Factory implements Provider<IAPPaywallStringsModule> {
  @Override
  public IAPPaywallStringsModule get() {
    return newInstance();
  }

  public static IAPPaywallStringsModule_Factory create() {
    return InstanceHolder.instance();
  }

  public static IAPPaywallStringsModule newInstance() {
    return new IAPPaywallStringsModule();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization creates this on the first instance() call, and every later call
     * reuses it.
     */
    private static final IAPPaywallStringsModule_Factory INSTANCE = new IAPPaywallStringsModule_Factory();

    public static IAPPaywallStringsModule_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
