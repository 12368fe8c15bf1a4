/*
 * Contract the fragment component implements; Hilt_PaqImagePickerFragment.inject casts its
 * component to this type.
 */
package com.pelnenix.paq.screens.imagepicker.ui;

public interface PaqImagePickerFragment_GeneratedInjector {
  void injectPaqImagePickerFragment(PaqImagePickerFragment paqImagePickerFragment);
}
