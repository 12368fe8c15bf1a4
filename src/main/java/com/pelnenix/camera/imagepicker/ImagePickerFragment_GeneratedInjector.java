/*
 * Interface through which Hilt's generated component injects an ImagePickerFragment.
 */
package com.pelnenix.camera.imagepicker;

public interface ImagePickerFragment_GeneratedInjector {
  void injectImagePickerFragment(ImagePickerFragment fragment);
}
