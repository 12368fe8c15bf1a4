package com.pelnenix.bookscanner.camera;

import android.graphics.Bitmap;

/**
 * Stand-in for the device's camera that the older book scanner (bookscanner.CameraActivity's
 * BarcodeScannerView) looks through: a device, not rebuilt. It sees no picture of its own: it hands the
 * scanner the picture that a test's own call puts in front of it ({@link #show}), now or when the scanner
 * opens it. The scanner decodes the picture itself.
 */
public final class StillCamera {

    /** What the scanner does with a picture that the camera sees. */
    public interface PictureCallback {
        void onPicture(Bitmap picture);
    }

    private static Bitmap picture;
    private static PictureCallback viewer;

    private StillCamera() {
    }

    /** The camera now sees this picture (null: nothing); an open scanner gets it at once. */
    public static void show(Bitmap shown) {
        picture = shown;
        if (viewer != null && shown != null) {
            viewer.onPicture(shown);
        }
    }

    /** The scanner starts looking: it gets the picture in front of the camera, if any. */
    public static void open(PictureCallback callback) {
        viewer = callback;
        if (picture != null) {
            callback.onPicture(picture);
        }
    }

    public static void close(PictureCallback callback) {
        if (viewer == callback) {
            viewer = null;
        }
    }
}
