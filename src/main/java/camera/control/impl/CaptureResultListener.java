/*
 * Capture callback that completes the session's waiting completer when a capture result carries
 * that completer's tag, clearing it from the session so it completes once.
 */
package camera.control.impl;

import android.hardware.camera2.TotalCaptureResult;

import cameracore.TagBundle;

import app.dispatch.Camera2Session;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureResultListener implements Camera2Session.Camera2CaptureCallback {
    public CaptureResultListener(CameraControlSession arg) {
        this.owner = arg;
    }

    public final CameraControlSession owner;

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        CallbackToFutureAdapter.Completer<Void> completerCallback;
        // Without a waiting completer no result can match, so the request tag is not even read.
        if (this.owner.completer == null) {
            completerCallback = null;
        } else {
            Object tag = totalCaptureResult.getRequest().getTag();
            if (!(tag instanceof TagBundle)) {
                completerCallback = null;
            } else {
                // The stored Integer is compared with the current completer's hashCode, which
                // buildOptions placed in the request options.
                Integer num = (Integer) ((TagBundle) tag).getTag("Camera2CameraControl");
                if (num != null) {
                    // Results tagged for a replaced completer are ignored; for example if
                    // completer A with hash 7 was replaced by B with hash 9, a result tagged 7
                    // leaves B waiting.
                    if (num.equals(this.owner.completer.hashCode())) {
                        completerCallback = this.owner.completer;
                        this.owner.completer = null;
                    } else {
                        completerCallback = null;
                    }
                } else {
                    completerCallback = null;
                }
            }
        }
        if (completerCallback != null) {
            // Completing happens after the field is cleared, so a later result with the same tag
            // finds no completer.
            completerCallback.set(null);
        }
        return false;
    }
}
