/*
 * ClickableSpan over the banner's first link. It calls onFirstLinkClicked only if a listener is
 * set, then always dismisses the popup.
 */
package com.pelnenix.contentaccess.impl.accountsharing;

import android.text.style.ClickableSpan;
import android.view.View;

public final class FirstLinkSpan extends ClickableSpan {
  public final AccountSharingBanner banner;

  public FirstLinkSpan(AccountSharingBanner banner) {
    this.banner = banner;
  }

  @Override
  public final void onClick(View view) {
    if (this.banner.listener != null) {
      this.banner.listener.onFirstLinkClicked();
    }

    this.banner.popupBanner.dismiss();
  }

}
