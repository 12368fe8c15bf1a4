/*
 * Animates a view's layout height from 0 up to height when type is 0, or from height down to 0 for
 * any other type, and then hides it. It requests a layout on each frame.
 */
package com.pelnenix.tbs.screens.solutions.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Grows a view to a height (type 0, expand) or shrinks it away (type 1, collapse). */
public class ExpandCollapseAnimation extends Animation {
    private final View view;
    private final int height;
    private final int type;

    public ExpandCollapseAnimation(View view, int height, int type) {
        this.view = view;
        this.height = height;
        this.type = type;
        // An expanding view starts at zero height and is made visible, so it does not appear at
        // full size before the first frame.
        if (type == 0) {
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (type == 0) {
            view.getLayoutParams().height = (int) (height * interpolatedTime);
        } else if (interpolatedTime < 1) {
            view.getLayoutParams().height = (int) (height * (1 - interpolatedTime));
        } else {
            view.setVisibility(View.GONE);
        }
        view.requestLayout();
    }
}
