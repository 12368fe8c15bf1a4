/*
 * Wraps a HighUsageBanner placed under a parent view and tracks whether it is up: show sets the
 * flag, and each of the three button callbacks clears it before passing the tap on to the screen's
 * listener.
 */
package com.pelnenix.banners;

import android.app.Activity;
import android.view.View;

import banner.HighUsageBanner;

/** The high-usage warning of an older screen: banner's HighUsageBanner under its view, showing until a button is tapped. */
public class FraudBannerView {

    public interface FraudBannerListener extends HighUsageBanner.Listener {
    }

    private final HighUsageBanner banner;
    /**
     * Set by show and cleared only by the three button callbacks below.
     */
    private boolean showing;

    public FraudBannerView(Activity activity, View parentView) {
        banner = new HighUsageBanner(activity, parentView);
    }

    public void setListener(FraudBannerListener listener) {
        // The screen's listener is wrapped rather than set directly, so the flag is cleared before
        // the screen hears of the tap; a later call replaces the earlier wrapper.
        banner.listener = new HighUsageBanner.Listener() {
            @Override
            public void onCloseButtonClicked() {
                showing = false;
                listener.onCloseButtonClicked();
            }

            @Override
            public void onCreateBtnClicked() {
                showing = false;
                listener.onCreateBtnClicked();
            }

            @Override
            public void onResetBtnClicked() {
                showing = false;
                listener.onResetBtnClicked();
            }
        };
    }

    public void show() {
        banner.show();
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }
}
