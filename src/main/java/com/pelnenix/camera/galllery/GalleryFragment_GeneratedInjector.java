/*
 * Hilt_GalleryFragment.inject casts the fragment's component to this type and calls it at most
 * once per instance.
 */
package com.pelnenix.camera.galllery;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment fragment);
}
