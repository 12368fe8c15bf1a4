/*
 * Adapts uicomponents' banner manager to the older screens' call names: each method forwards to
 * one inherited call, and hideAllBanners and destroy both make the same no-argument hide call.
 */
package com.pelnenix.banners;

import android.app.Activity;
import android.view.View;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;

/** The older screens' error banners: uicomponents' ErrorBannerManager under the older names. */
public class ErrorBannerManager extends com.pelnenix.uicomponents.banner.ErrorBannerManager {

    public ErrorBannerManager(Activity activity) {
        super(activity);
    }

    public void showBanner(ErrorManager.SdkError error, View anchor) {
        showErrorBanner(error, anchor);
    }

    public void hideBanner(ErrorManager.SdkError error) {
        hide(error);
    }

    public void hideAllBanners() {
        hide();
    }

    /**
     * This subclass keeps no fields of its own, so ending the screen only needs the hide.
     */
    public void destroy() {
        hide();
    }
}
