package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.widget.FacebookDialog;

/**
 * Stand-in for the Facebook SDK 3's activity helper (see {@link Session}): it hands an activity result to the dialog
 * that waits for it; no Facebook dialog is ever presented here, so none waits.
 */
public class UiLifecycleHelper {
    private FacebookDialog.PendingCall pendingCall;

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
    }

    public void trackPendingDialogCall(FacebookDialog.PendingCall pendingCall) {
        this.pendingCall = pendingCall;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, FacebookDialog.Callback callback) {
        if (pendingCall != null && pendingCall.getRequestCode() == requestCode && callback != null) {
            pendingCall = null;
            callback.onError(null, new FacebookException("Facebook sharing is not available"), null);
        }
    }
}
