/*
 * Popup-dismiss callback that forwards each dismissal of a banner's popup window to the banner's
 * registered listener. It does nothing when no listener is set.
 */
package com.pelnenix.uicomponents.banner;

import android.widget.PopupWindow;

public final class BannerDismissListener implements PopupWindow.OnDismissListener {
    public final PelnenixStudyBanner banner;

    public BannerDismissListener(PelnenixStudyBanner banner) {
        this.banner = banner;
    }

    @Override
    public final void onDismiss() {
        // The listener is read at dismiss time, so one set after show still receives the event.
        PelnenixStudyBanner  banner = this.banner;
        PelnenixStudyBanner.PelnenixBannerListener bannerListener = null;
        if(banner.pelnenixBannerListener != null) {
            bannerListener = banner.pelnenixBannerListener;
        }
        if (bannerListener != null) {
            bannerListener.onBannerHide(banner);
        }
    }
}
