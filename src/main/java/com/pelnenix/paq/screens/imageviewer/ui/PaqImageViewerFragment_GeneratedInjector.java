/*
 * Contract the fragment component implements; Hilt_PaqImageViewerFragment.inject casts its
 * component to this type.
 */
package com.pelnenix.paq.screens.imageviewer.ui;

public interface PaqImageViewerFragment_GeneratedInjector {
  void injectPaqImageViewerFragment(PaqImageViewerFragment paqImageViewerFragment);
}
