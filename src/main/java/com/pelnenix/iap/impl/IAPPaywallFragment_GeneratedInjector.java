/*
 * Implemented by the generated component so that Hilt_IAPPaywallFragment.inject can cast it and
 * pass in the fragment for injection.
 */
package com.pelnenix.iap.impl;

public interface IAPPaywallFragment_GeneratedInjector {
   void injectIAPPaywallFragment(IAPPaywallFragment fragment);
}
