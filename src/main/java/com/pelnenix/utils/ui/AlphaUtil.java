/*
 * Fades a view's alpha with a linear ValueAnimator and stores the running animator in the view's
 * tag under a fixed key. A new fade or a cancel first finds and stops the previous animator. Show
 * and hide wrap the fade with fixed end values. The update listener holds the view through a weak
 * reference, so a running fade does not keep a discarded view alive.
 */
package com.pelnenix.utils.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.lang.ref.WeakReference;

public class AlphaUtil {
    private static final int DEFAULT_ANIMATION_DURATION = 700;

    /**
     * When the view is already at end, nothing starts and null is returned. Otherwise the alpha
     * jumps to start first: showing a view at 0.4 jumps it to 0 and fades it to 1, while hiding it
     * fades from 0.4 to 0.
     */
    public static ValueAnimator animateAlphaChange(View target, float start, float end, int duration) {
        cancelAlphaAnimation(target);
        ValueAnimator animator = null;
        if(end!=target.getAlpha()) {
            target.setAlpha(start);
            animator = ValueAnimator.ofFloat(start, end);
            animator.addUpdateListener(new CustomAnimatorUpdateListener(target));
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(duration);
            animator.start();
            target.setTag(getTagId(), animator);
        }
        return animator;
    }

    public static void cancelAlphaAnimation(View target) {
        ValueAnimator oldAnimator = (ValueAnimator) target.getTag(getTagId());
        if (oldAnimator != null) {
            // Listeners are dropped before cancel so no callback from the old animator runs; the
            // alpha stays wherever the fade stopped.
            oldAnimator.removeAllUpdateListeners();
            oldAnimator.removeAllListeners();
            oldAnimator.cancel();
            target.setTag(getTagId(), null);
        }
    }

    /**
     * Key for View.setTag(int, Object). It differs from ResizeUtil's key, so a fade and a resize
     * on one view keep separate slots.
     */
    private static int getTagId() {
        return 2132017235;
    }

    public static ValueAnimator hideViewAnimated(View target, int duration) {
        return animateAlphaChange(target, target.getAlpha(), 0f, duration);
    }

    public static ValueAnimator showViewAnimated(View target) {
        return showViewAnimated(target, DEFAULT_ANIMATION_DURATION);
    }

    public static ValueAnimator showViewAnimated(View target, int duration) {
        return animateAlphaChange(target, 0f, 1f, duration);
    }

    public static class CustomAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private WeakReference<View> weakView;


        private CustomAnimatorUpdateListener(View view) {
            weakView = new WeakReference<>(view);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            View srcView = weakView.get();
            if (srcView != null) {
                final float newAlphaValue = (Float) animation.getAnimatedValue();
                srcView.setAlpha(newAlphaValue);
                srcView.requestLayout();
            }
        }
    }
}
