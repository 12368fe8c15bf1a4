/*
 * Sets a view's layout height either at once or through a decelerating 700 ms animation. The
 * running animator is stored in the view's tag, so any new resize or cancel stops the previous one
 * first. The update listener writes each animated value into the layout params. If the returned
 * animator is cancelled directly, its cancel listener sets the target height.
 * cancelResizeAnimation removes the listeners before cancelling, so through that path the height
 * stays where it stopped. Both listeners hold the view weakly.
 */
package com.pelnenix.utils.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.lang.ref.WeakReference;

public class ResizeUtil {
    private static final int DEFAULT_ANIMATION_DURATION = 700;

    public static void cancelResizeAnimation(View target) {
        ValueAnimator oldAnimator = (ValueAnimator) target.getTag(getTagId());
        if (oldAnimator != null) {
            oldAnimator.removeAllUpdateListeners();
            oldAnimator.removeAllListeners();
            oldAnimator.cancel();
            target.setTag(getTagId(), null);
        }
    }

    private static int getTagId() {
        return 2132018867;
    }

    public static void resizeView(View target, int endHeight) {
        // Any running resize is cancelled first so a later animation frame cannot overwrite the
        // height set here. The comparison uses the measured height, so a view not yet laid out
        // (height 0) with an endHeight of 0 is left unchanged.
        cancelResizeAnimation(target);
        if (target.getHeight()!=endHeight) {
            target.getLayoutParams().height = endHeight;
            target.requestLayout();
        }
    }

    public static ValueAnimator resizeViewAnimated(View target, int endHeight) {
        cancelResizeAnimation(target);
        // Starts from the measured pixel height and not from the layout param, so a view whose
        // params say WRAP_CONTENT (-2) animates from its real size.
        final int startHeight = target.getHeight();
        ValueAnimator animator = null;
        if (startHeight != endHeight) {
            animator = ValueAnimator.ofInt(startHeight, endHeight);
            animator.addUpdateListener(new CustomAnimatorUpdateListener(target));
            animator.addListener(new CustomAnimatorListener(target, endHeight));
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(DEFAULT_ANIMATION_DURATION);
            animator.start();
            target.setTag(getTagId(), animator);
        }
        return animator;
    }


    public static class CustomAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private WeakReference<View> weakView;


        private CustomAnimatorUpdateListener(View view) {
            weakView = new WeakReference<View>(view);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            View srcView = weakView.get();
            if (srcView != null) {
                // Values are ints from startHeight to endHeight. For example, 100 to 300 over 700
                // ms moves fast at first and then slows because of the decelerate interpolator.
                final int newValue = (Integer) animation.getAnimatedValue();
                srcView.getLayoutParams().height = newValue;
                srcView.requestLayout();
            }
        }
    }

    public static class CustomAnimatorListener implements Animator.AnimatorListener {

        private WeakReference<View> weakView;
        private int height;

        public CustomAnimatorListener(View view, int height) {
            weakView = new WeakReference<View>(view);
            this.height = height;
        }

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {

        }

        @Override
        public void onAnimationCancel(Animator animator) {
            View srcView = weakView.get();
            if (srcView != null) {
                // No requestLayout is called here, so the new height applies on the view's next
                // layout pass.
                srcView.getLayoutParams().height = height;
            }
        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }
}
