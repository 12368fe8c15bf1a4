/*
 * Declares the entry point Hilt's component implements to inject IAPPaywallFullscreenWrapper.
 */
package com.pelnenix.iap.impl.ui;

public interface IAPPaywallFullscreenWrapper_GeneratedInjector {
    void injectIAPPaywallFullscreenWrapper(IAPPaywallFullscreenWrapper iAPPaywallFullscreenWrapper);
}
