/*
 * Declares the single method the component uses to fill a PaqBaseFragment.
 */
package com.pelnenix.paq.screens.base.ui;

public interface PaqBaseFragment_GeneratedInjector {
    void injectPaqBaseFragment(PaqBaseFragment paqBaseFragment);
}
