/*
 * Shows the banner popup once, after the parent's first layout pass, which is when its screen
 * position is known.
 */
package com.pelnenix.contentaccess.impl.accountsharing;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import account.dialog.BottomBanner;

/* Once the parent is laid out, shows the banner popup at the parent's on-screen top and slides it in. */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final AccountSharingBanner banner;

  public BannerLayoutListener(AccountSharingBanner banner) {
    this.banner = banner;
  }

  @Override
  public final void onGlobalLayout() {
    // Global layout fires on every layout pass, so the listener is removed first. Without this,
    // each pass would show and animate the popup again.
    this.banner.parentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    int calcLoc[] = new int[2];
    this.banner.parentLayout.getLocationOnScreen(calcLoc);

    // Takes the parent's y position on screen, which becomes the y offset for showAtLocation
    // below.
    this.banner.popupBanner.displayCount = calcLoc[1];
    BottomBanner popupBanner = this.banner.popupBanner;
    View rootView = this.banner.rootView;
    PopupWindow popupWindow = popupBanner.popupWindow;
    View contentView = popupBanner.rootView;
    if (popupWindow == null) {
      // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT. An existing window is reused.
      popupBanner.popupWindow = new PopupWindow(contentView, -1, -2);
    }
    contentView.measure(-1, -2);
    contentView.setTranslationY(contentView.getMeasuredHeight());
    // Animates translationY from minus the measured height to 0 over 350 ms. For example, a 120 px
    // banner starts 120 px above its resting place.
    ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "translationY", new float[]{-contentView.getMeasuredHeight(), 0.0F});
    animator.setDuration(350L);
    animator.start();
    // Gravity 48 is Gravity.TOP, so displayCount is measured from the top of the window.
    popupBanner.popupWindow.showAtLocation(rootView, 48, 0, popupBanner.displayCount);
  }
}
