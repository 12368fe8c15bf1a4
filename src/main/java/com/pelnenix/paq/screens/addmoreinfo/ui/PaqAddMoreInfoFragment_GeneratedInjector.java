/*
 * Declares the single method the component uses to fill a PaqAddMoreInfoFragment.
 */
package com.pelnenix.paq.screens.addmoreinfo.ui;

public interface PaqAddMoreInfoFragment_GeneratedInjector {
    void injectPaqAddMoreInfoFragment(PaqAddMoreInfoFragment paqAddMoreInfoFragment);
}
