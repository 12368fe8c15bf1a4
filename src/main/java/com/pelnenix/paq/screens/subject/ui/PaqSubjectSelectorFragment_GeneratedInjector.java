/*
 * Declares the one method that injects a PaqSubjectSelectorFragment's fields.
 */
package com.pelnenix.paq.screens.subject.ui;

public interface PaqSubjectSelectorFragment_GeneratedInjector {
  void injectPaqSubjectSelectorFragment(PaqSubjectSelectorFragment paqSubjectSelectorFragment);
}
