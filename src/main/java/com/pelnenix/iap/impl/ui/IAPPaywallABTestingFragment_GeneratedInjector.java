/*
 * Declares the entry point Hilt's component implements to inject IAPPaywallABTestingFragment.
 */
package com.pelnenix.iap.impl.ui;

public interface IAPPaywallABTestingFragment_GeneratedInjector {
    void injectIAPPaywallABTestingFragment(IAPPaywallABTestingFragment iAPPaywallABTestingFragment);
}
