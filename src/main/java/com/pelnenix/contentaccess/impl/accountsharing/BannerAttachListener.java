/*
 * Ties the banner popup's lifetime to a view staying attached to its window. Attaching does
 * nothing.
 */
package com.pelnenix.contentaccess.impl.accountsharing;

import android.view.View;
import android.widget.PopupWindow;

import account.dialog.BannerPopup;

/* Dismisses a showing banner when the view is detached from its window. */
public final class BannerAttachListener implements View.OnAttachStateChangeListener {
  public final AccountSharingBanner banner;

  public BannerAttachListener(AccountSharingBanner banner) {
    this.banner = banner;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {}

  @Override
  public final void onViewDetachedFromWindow(View v) {
    BannerPopup popupBanner = this.banner.popupBanner;
    if (popupBanner != null) {
      PopupWindow popupWindow = popupBanner.popupWindow;
      // Acts only on a window that exists and is showing. Otherwise the popup reference is left in
      // place.
      if (popupWindow != null && popupWindow.isShowing()) {
        this.banner.popupBanner.dismiss();
        // After this, a later detach finds null and does nothing, and other readers of popupBanner
        // may also see null.
        this.banner.popupBanner = null;
      }
    }
  }
}
