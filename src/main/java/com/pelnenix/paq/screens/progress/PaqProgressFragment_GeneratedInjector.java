/*
 * Method the generated component implements to inject a PaqProgressFragment's members.
 */
package com.pelnenix.paq.screens.progress;

public interface PaqProgressFragment_GeneratedInjector {
    void injectPaqProgressFragment(PaqProgressFragment unsafeCastToApplication);
}
