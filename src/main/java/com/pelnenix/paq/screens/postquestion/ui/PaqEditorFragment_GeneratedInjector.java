/*
 * Method the generated component implements to inject a PaqEditorFragment's members.
 */
package com.pelnenix.paq.screens.postquestion.ui;

public interface PaqEditorFragment_GeneratedInjector {
    void injectPaqEditorFragment(PaqEditorFragment unsafeCastToApplication);
}
