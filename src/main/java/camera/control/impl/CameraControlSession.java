/*
 * Holds capture request options and at most one waiting completer for a Camera2 control, working
 * with CaptureResultListener and ControlRunnable. updateCompleter installs a new completer, asks
 * the session to rebuild its config when active or marks the update pending otherwise, and fails
 * the replaced completer. buildOptions tags the outgoing request with the completer's hash, and
 * CaptureResultListener completes the completer when a matching result arrives.
 */
package camera.control.impl;

import java.util.concurrent.Executor;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.dispatch.Camera2Session;

import executor.CameraExecutor;

import interop.CaptureRequestOptions;

import camera.CameraException;

public final class CameraControlSession {
    public CallbackToFutureAdapter.Completer<Void> completer;

    public final Executor executor;

    public final Camera2Session session;

    /**
     * Guards optionsBuilder and the completer read inside buildOptions.
     */
    public final Object lock = new Object();
    public CaptureRequestOptions.Builder optionsBuilder = new CaptureRequestOptions.Builder();
    public final CaptureResultListener captureCallback = new CaptureResultListener(this);
    /**
     * active is switched by ControlRunnable, and pendingUpdate remembers an options change made
     * while inactive.
     */
    public boolean active = false;
    public boolean pendingUpdate = false;

    public CameraControlSession(Camera2Session session, CameraExecutor executor) {
        this.session = session;
        this.executor = executor;
    }

    // Tags the options with the waiting completer so its capture result can be matched.
    public final CaptureRequestOptions buildOptions() {
        synchronized (this.lock) {
            CallbackToFutureAdapter.Completer<Void> completer = this.completer;
            if (completer != null) {
                this.optionsBuilder.config.insertOption(CaptureRequestOptions.TAG_OPTION, completer.hashCode());
            }
            return this.optionsBuilder.build();
        }
    }

    public final void updateCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        this.pendingUpdate = true;
        CallbackToFutureAdapter.Completer<Void> completerCallback = this.completer;
        if (completerCallback == null) {
            completerCallback = null;
        }
        this.completer = completer;
        // While inactive the update is only recorded in pendingUpdate; ControlRunnable applies it
        // when the control becomes active.
        if (this.active) {
            Camera2Session session = this.session;
            Runnable deferredRunnable = () -> session.updateSessionConfig();
            session.executor.execute(deferredRunnable);
            this.pendingUpdate = false;
        }
        // The replaced completer is failed after the new one is stored, so its waiter learns its
        // options were superseded.
        if (completerCallback != null) {
            completerCallback.setException(new CameraException.ControlInactiveException("Camera2CameraControl was updated with new options."));
        }
    }
}
