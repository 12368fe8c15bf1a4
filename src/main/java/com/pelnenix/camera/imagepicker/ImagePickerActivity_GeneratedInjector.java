/*
 * Interface through which Hilt's generated component injects an ImagePickerActivity.
 */
package com.pelnenix.camera.imagepicker;

public interface ImagePickerActivity_GeneratedInjector {
  void injectImagePickerActivity(ImagePickerActivity activity);
}
