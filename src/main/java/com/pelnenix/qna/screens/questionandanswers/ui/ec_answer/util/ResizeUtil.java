/*
 * Changes a view's height, either at once or through a decelerating ValueAnimator that writes each
 * frame's value into the layout params. As with the alpha helper, the running animator lives in a
 * view tag, but under its own resource key, so height and alpha animations on one view do not
 * cancel each other. Every resize first cancels the stored animator.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.pelnenix.qna.R;

import java.lang.ref.WeakReference;

public class ResizeUtil {

    private static final int DEFAULT_ANIMATION_DURATION = 700;

    /**
     * Any running resize is cancelled first so its next frame cannot overwrite the new height; the
     * view must already have layout params.
     */
    public static void resizeView(View view, int size) {
        cancelResizeAnimation(view);

        // This compares the measured height, not the layout param, so a param change that has not
        // yet been laid out is not seen here.
        if (view.getHeight() != size) {
            view.getLayoutParams().height = size;
            view.requestLayout();
        }

    }
    public static ValueAnimator resizeViewAnimated(View view, int size) {
        cancelResizeAnimation(view);
        // The animation starts from the measured height; for example, 100 to 300 gives ofInt(100,
        // 300) over 700 ms, slowing as it nears 300.
        int oldSize = view.getHeight();
        ValueAnimator animator = null;

        if (oldSize != size) {
            animator = ValueAnimator.ofInt(oldSize, size);
            animator.addUpdateListener(new CustomAnimatorUpdateListener(view));
            animator.addListener(new CustomAnimatorListener(view, size));
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(DEFAULT_ANIMATION_DURATION);
            animator.start();

            view.setTag(getTagId(), animator);
        }

        return animator;
    }
    public static void cancelResizeAnimation(View view) {
        ValueAnimator currentAnimator = (ValueAnimator) view.getTag(ResizeUtil.getTagId());

        // The tag is not cleared when an animation ends, so a finished animator may still be found
        // here and is then cancelled and removed.
        if (currentAnimator != null) {
            currentAnimator.removeAllUpdateListeners();
            currentAnimator.removeAllListeners();
            currentAnimator.cancel();
            view.setTag(ResizeUtil.getTagId(), null);
        }
    }

    private static int getTagId() {
        return R.string.resize_animator_tag;
    }

    public static class CustomAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private WeakReference<View> weakView;

        private CustomAnimatorUpdateListener (View view) {
            weakView = new WeakReference<>(view);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            View view = weakView.get();

            if (view != null) {

                view.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();

                view.requestLayout();
            }
        }
    }

    public static class CustomAnimatorListener implements Animator.AnimatorListener {

        private WeakReference<View> weakView;
        /**
         * Target height written back if the animation is cancelled.
         */
        private int height;

        public CustomAnimatorListener(View view, int height) {
            this.weakView = new WeakReference<>(view);
            this.height = height;
        }

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {

        }

        /**
         * Snaps to the target height only if the animator is cancelled with this listener still
         * attached; cancelResizeAnimation strips listeners first, so it never triggers this.
         */
        @Override
        public void onAnimationCancel(Animator animator) {
            View view = weakView.get();

            if (view != null) {
                view.getLayoutParams().height = height;
            }
        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }
}
