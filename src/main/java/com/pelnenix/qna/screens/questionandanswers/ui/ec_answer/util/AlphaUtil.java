/*
 * Fades views by running a linear ValueAnimator on alpha. The running fade for each view is kept
 * in a view tag whose key is a string resource id. Every start first cancels the animator stored
 * in that tag and then stores the new one, so a second fade replaces the first rather than
 * competing with it. Callers get the animator back, or null when the view is already at the target
 * alpha.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.pelnenix.qna.R;

import java.lang.ref.WeakReference;

public class AlphaUtil {

    /**
     * Duration in milliseconds, used when the caller gives none.
     */
    private static final int DEFAULT_ANIMATION_DURATION = 700;

    public static ValueAnimator hideViewAnimated(View view) {
        return hideViewAnimated(view, DEFAULT_ANIMATION_DURATION);
    }
    public static ValueAnimator showViewAnimated(View view) {
        return showViewAnimated(view, DEFAULT_ANIMATION_DURATION);
    }

    public static ValueAnimator hideViewAnimated(View view, int animationDuration) {
        float currentAlpha = view.getAlpha();
        return animateAlphaChange(view, currentAlpha, 0.0f, animationDuration);
    }

    /**
     * The fade always restarts from 0, so a half-visible view jumps to transparent before fading
     * in; it returns null if alpha is already exactly 1.
     */
    public static ValueAnimator showViewAnimated(View view, int animationDuration) {
        return animateAlphaChange(view, 0.0f, 1.0f, animationDuration);
    }

    /**
     * Example: a view at alpha 0.4 being hidden gives ofFloat(0.4, 0) over 700 ms, lowering alpha
     * linearly on each frame.
     */
    public static ValueAnimator animateAlphaChange(View view, float oldAlpha, float newAlpha, int animationDuration) {
        cancelAlphaAnimation(view);

        ValueAnimator animator = null;

        // The live alpha is compared before it is reset to oldAlpha, so only the target decides
        // whether anything runs.
        if (newAlpha != view.getAlpha()) {
            view.setAlpha(oldAlpha);
            animator = ValueAnimator.ofFloat(oldAlpha, newAlpha);
            animator.addUpdateListener(new CustomAnimatorUpdateListener(view));
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(animationDuration);
            animator.start();

            view.setTag(AlphaUtil.getTagId(), animator);

        }
        return animator;
    }

    public static void cancelAlphaAnimation(View view) {
        ValueAnimator currentAnimator = (ValueAnimator) view.getTag(AlphaUtil.getTagId());

        // Listeners are removed before cancel so the dropped animator writes no further alpha
        // values; the view keeps whatever alpha it had reached.
        if (currentAnimator != null) {
            currentAnimator.removeAllUpdateListeners();
            currentAnimator.removeAllListeners();
            currentAnimator.cancel();
            view.setTag(AlphaUtil.getTagId(), null);
        }
    }

    private static int getTagId() {
        return R.string.alpha_animator_tag;
    }

    public static class CustomAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        /**
         * The view is held weakly so a running animator does not keep it reachable; once it is
         * collected, updates do nothing.
         */
        private WeakReference<View> weakView;

        private CustomAnimatorUpdateListener (View view) {
            weakView = new WeakReference<>(view);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            View view = weakView.get();

            if (view != null) {

                view.setAlpha((float) valueAnimator.getAnimatedValue());

                view.requestLayout();
            }
        }
    }
}
