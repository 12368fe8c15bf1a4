/*
 * Injection hook that the component implements to fill a CameraXFragment's fields.
 */
package com.pelnenix.camera.camera;

public interface CameraXFragment_GeneratedInjector {
    void injectCameraXFragment(CameraXFragment cameraXFragment);
}
