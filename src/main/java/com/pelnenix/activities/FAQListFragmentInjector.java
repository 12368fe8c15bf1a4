/*
 * Component type that HiltComponentFragment casts to, to inject FAQListFragment.
 */
package com.pelnenix.activities;

public interface FAQListFragmentInjector {
    void injectFAQListFragment(FAQListFragment fAQListFragment);
}
