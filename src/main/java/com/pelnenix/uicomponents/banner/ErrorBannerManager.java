package com.pelnenix.uicomponents.banner;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;

/** A screen's error banner: one error at a time, shown at an anchor view until it is hidden. */
public class ErrorBannerManager {
    private final Activity activity;
    private Snackbar banner;
    private ErrorManager.SdkError shownError;

    public ErrorBannerManager(Activity activity) {
        this.activity = activity;
    }

    public void showErrorBanner(ErrorManager.SdkError error, View anchor) {
        hide();
        shownError = error;
        banner = Snackbar.make(anchor, activity.getString(error.getDescriptionResourceId()), Snackbar.LENGTH_INDEFINITE);
        banner.show();
    }

    /** The no-connection banner, at [anchor] (the video player's, while playback waits for the network). */
    public void showErrorBanner(View anchor) {
        showErrorBanner(ErrorManager.SdkError.NetworkError, anchor);
    }

    public boolean isErrorBannerShown() {
        return banner != null;
    }

    public void hideErrorBanner() {
        hide();
    }

    /** Hides the banner if it shows this error. */
    public void hide(ErrorManager.SdkError error) {
        if (error == shownError) {
            hide();
        }
    }

    public void hide() {
        if (banner != null) {
            banner.dismiss();
            banner = null;
        }
        shownError = null;
    }
}
