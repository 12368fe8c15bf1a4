/*
 * ClickableSpan over the banner's second link. It calls onSecondLinkClicked only if a listener is
 * set, then always dismisses the popup.
 */
package com.pelnenix.contentaccess.impl.accountsharing;

import android.text.style.ClickableSpan;
import android.view.View;

public final class SecondLinkSpan extends ClickableSpan {
  public final AccountSharingBanner banner;

  public SecondLinkSpan(AccountSharingBanner banner) {
    this.banner = banner;
  }

  @Override
  public final void onClick(View view) {
    if (this.banner.listener != null) {
      this.banner.listener.onSecondLinkClicked();
    }

    this.banner.popupBanner.dismiss();
  }

}
