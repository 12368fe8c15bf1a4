/*
 * Closes a bottom banner's popup window once its dismiss animation ends, and ignores cancel,
 * repeat and start events.
 */
package account.dialog;

import android.animation.Animator;

public final class BannerAnimatorListener implements Animator.AnimatorListener {

    public final BottomBanner banner;

    public BannerAnimatorListener(BottomBanner bottomBanner) {
        this.banner = bottomBanner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled slide-down still closes
        // the popup.
        this.banner.popupWindow.dismiss();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
