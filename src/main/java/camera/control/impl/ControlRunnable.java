/*
 * Runnable whose behavior is chosen by an integer type. Type 0 treats item as a
 * CameraControlSession and sets its active state from isChecked, and any other type passes item
 * and isChecked to FirebaseInstallations.c.
 */
package camera.control.impl;

import com.google.firebase.installations.FirebaseInstallations;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.dispatch.Camera2Session;

import camera.CameraException;

public final class ControlRunnable implements Runnable {
    /**
     * 0 selects the camera-control branch; every other value selects the default branch.
     */
    public final int type;
    public final boolean isChecked;
    public final Object item;

    public ControlRunnable(int type, Object item, boolean isChecked) {
        this.type = type;
        this.item = item;
        this.isChecked = isChecked;
    }

    @Override
    public final void run() {
        int kind = this.type;
        boolean checked = this.isChecked;
        Object target = this.item;
        switch (kind) {
            case 0:
                // Applies a pending options update once active; cancels the waiting completer once inactive.
                CameraControlSession cameraControlSession = (CameraControlSession) target;
                // Only a real change of state acts, so repeating the same value neither reapplies
                // an update nor fails a completer twice.
                if (cameraControlSession.active != checked) {
                    cameraControlSession.active = checked;
                    if (checked) {
                        if (cameraControlSession.pendingUpdate) {
                            Camera2Session session = cameraControlSession.session;
                            Runnable deferredRunnable = () -> session.updateSessionConfig();
                            // Runs updateSessionConfig on the session's executor and clears
                            // pendingUpdate so the same update is not applied again.
                            session.executor.execute(deferredRunnable);
                            cameraControlSession.pendingUpdate = false;
                        }
                    } else {
                        CallbackToFutureAdapter.Completer<Void> completer = cameraControlSession.completer;
                        if (completer != null) {
                            completer.setException(new CameraException.ControlInactiveException("The camera control has became inactive."));
                            // Clearing the completer keeps a late capture result from completing a
                            // future that was already failed.
                            cameraControlSession.completer = null;
                        }
                    }
                }
                return;
            default:
                FirebaseInstallations.c((FirebaseInstallations) target, checked);
                return;
        }
    }
}
