/*
 * Contract by which the generated component injects a PaqSimilarContentFragment's members.
 */
package com.pelnenix.paq.screens.similarcontent.ui;

public interface PaqSimilarContentFragment_GeneratedInjector {
    void injectPaqSimilarContentFragment(PaqSimilarContentFragment unsafeCastToApplication);
}
