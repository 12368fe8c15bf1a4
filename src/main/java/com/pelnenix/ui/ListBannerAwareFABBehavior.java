/*
 * Moves a FloatingActionButton clear of the sibling with id list_banner_view in a
 * CoordinatorLayout. Each change of that sibling runs updateOffset, which gets a target from
 * computeOffset and skips it if it equals lastOffset. Otherwise it sets the target at once with
 * ViewCompat.T0 or animates toward it with one reused ValueAnimator.
 */
package com.pelnenix.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.pelnenix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import motion.EasingInterpolator;

public class ListBannerAwareFABBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
    private static final Interpolator interpolator = new EasingInterpolator();
    private float lastOffset;
    private ValueAnimator animator;

    public ListBannerAwareFABBehavior() {
    }

    public ListBannerAwareFABBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton fab, View dependency) {
        // Only the view with id list_banner_view triggers onDependentViewChanged for this FAB;
        // other siblings are ignored.
        return dependency.getId() == R.id.list_banner_view;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton fab, View dependency) {
        updateOffset(parent, fab, dependency);
        return false;
    }

    private void updateOffset(CoordinatorLayout parent, FloatingActionButton fab, View dependency) {
        // A FAB that is not visible is left alone, and lastOffset is not updated, so the next
        // visible change is compared against the older value.
        if (fab.getVisibility() != View.VISIBLE) {
            return;
        }

        final float newOffset = computeOffset(parent, fab, dependency);
        if (lastOffset == newOffset) {
            return;
        }

        final float currentOffset = ViewCompat.N(fab);

        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        // Large moves are animated, small ones are applied at once.
        if (Math.abs(currentOffset - newOffset) > fab.getHeight() * 0.667f) {
            // Created on the first large move and reused after that. With a 56 px FAB the
            // threshold is about 37.4 px, so a move from 0 to -48 is animated and a move from 0 to
            // -20 is set directly.
            if (animator == null) {
                animator = new ValueAnimator();
                animator.setInterpolator(interpolator);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewCompat.T0(fab, (Float) animation.getAnimatedValue());
                    }
                });
            }
            animator.setFloatValues(currentOffset, newOffset);
            animator.start();
        } else {
            ViewCompat.T0(fab, newOffset);
        }

        // Stored even while an animation runs, so a repeat call with the same target returns early
        // and lets the animation finish.
        lastOffset = newOffset;
    }

    // Lifts the FAB above the dependency while the two overlap.
    private float computeOffset(CoordinatorLayout parent, FloatingActionButton fab, View dependency) {
        if (parent.doViewsOverlap(fab, dependency)) {
            // The result is never positive: a ViewCompat.N value of 0 with height 120 gives -120,
            // while 200 with height 120 gives 80, which is capped to 0.
            return Math.min(0, ViewCompat.N(dependency) - dependency.getHeight());
        } else {
            return 0;
        }
    }
}
