/*
 * Declares the entry point Hilt's component implements to inject IAPPaywallFragment.
 */
package com.pelnenix.iap.impl.ui;

public interface IAPPaywallFragment_GeneratedInjector {
    void injectIAPPaywallFragment(IAPPaywallFragment iAPPaywallFragment);
}
