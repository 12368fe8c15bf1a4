/*
 * Shows the camera's live picture on a SurfaceView. When the surface is created, it applies the
 * requested flash and focus modes if the camera lists them. It also sets the supported preview
 * size whose pixel area is nearest the screen's, and a display rotation from the camera's mounting
 * angle. It then attaches the surface and starts the preview. Any exception in that sequence is
 * logged and not rethrown. Surface size changes and destruction do nothing here.
 */
package com.pelnenix.qna.wizard.camera.Views;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.pelnenix.sdk.log.Logger;

import java.util.List;

/**
 * The camera's live picture. Once its surface exists it hands it to the camera with the flash and
 * focus modes it was given (where the camera supports them) and the preview size nearest the
 * screen's, turned to portrait, and starts the preview.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private final int cameraId;
    private final Camera camera;
    private final int screenWidth;
    private final int screenHeight;
    private final String flashMode;
    private final String focusMode;

    public CameraPreview(Context context, int cameraId, Camera camera, int screenWidth, int screenHeight,
                         String flashMode, String focusMode) {
        super(context);
        this.cameraId = cameraId;
        this.camera = camera;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.flashMode = flashMode;
        this.focusMode = focusMode;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> flashModes = parameters.getSupportedFlashModes();
            // Unlisted or null modes are skipped, since setParameters rejects values the camera
            // does not support.
            if (flashModes != null && flashModes.contains(flashMode)) {
                parameters.setFlashMode(flashMode);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(focusMode)) {
                parameters.setFocusMode(focusMode);
            }
            Camera.Size previewSize = findPreviewSize(parameters.getSupportedPreviewSizes());
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(getDisplayOrientation());
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            Logger.e("Camera preview could not start: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    private int getDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras mirror the preview, so their mounting angle is counted the other way:
            // an orientation of 270 gives 90, while a back camera at 90 stays 90.
            return (360 - info.orientation) % 360;
        }
        return info.orientation;
    }

    /** The supported size (landscape) whose area is nearest the screen's. */
    private Camera.Size findPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null) return null;
        // Areas are computed as long. Example: a 1080x1920 screen has area 2,073,600; a 1920x1080
        // size matches it exactly, while 1280x720 (921,600) is further off.
        long screenArea = (long) screenWidth * screenHeight;
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            // The strict less-than keeps the first of equally close sizes in the list's order.
            if (best == null || Math.abs((long) size.width * size.height - screenArea)
                    < Math.abs((long) best.width * best.height - screenArea)) {
                best = size;
            }
        }
        return best;
    }
}
