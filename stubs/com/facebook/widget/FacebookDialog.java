package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK 3's native share dialog (see com.facebook.Session): the Facebook app is not on this
 * device, so the dialog can't be presented, and a share goes the web dialog's way.
 */
public class FacebookDialog {
    public enum ShareDialogFeature { SHARE_DIALOG }

    public interface Callback {
        void onComplete(PendingCall pendingCall, Bundle data);

        void onError(PendingCall pendingCall, Exception error, Bundle data);
    }

    public static class PendingCall {
        private final int requestCode;

        PendingCall(int requestCode) {
            this.requestCode = requestCode;
        }

        public int getRequestCode() {
            return requestCode;
        }
    }

    public static class ShareDialogBuilder {
        private int requestCode;

        public ShareDialogBuilder(Activity activity) {
        }

        public ShareDialogBuilder setPicture(String picture) {
            return this;
        }

        public ShareDialogBuilder setDescription(String description) {
            return this;
        }

        public ShareDialogBuilder setLink(String link) {
            return this;
        }

        public ShareDialogBuilder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public FacebookDialog build() {
            return new FacebookDialog(requestCode);
        }
    }

    private final int requestCode;

    private FacebookDialog(int requestCode) {
        this.requestCode = requestCode;
    }

    public static boolean canPresentShareDialog(Context context, ShareDialogFeature... features) {
        return false;
    }

    /** The gesture that closed the native dialog ("post" or "cancel"), as its result data holds it. */
    public static String getNativeDialogCompletionGesture(Bundle data) {
        return data == null ? null : data.getString("com.facebook.platform.extra.COMPLETION_GESTURE");
    }

    public PendingCall present() {
        return new PendingCall(requestCode);
    }
}
