/*
 * Linear layout whose setSlideX and setSlideY scale a value by an orientation-dependent factor
 * from LayoutOrientation before applying it as the view's position. The getters return the raw
 * position without undoing that scaling.
 */
package com.pelnenix.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import orientation.LayoutOrientation;

public class PelnenixLinearLayout extends LinearLayout {
    public PelnenixLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getSlideX() {
        return getX();
    }

    public float getSlideY() {
        return getY();
    }

    public void setSlideX(float value) {
        float newX = value;
        // The landscape factor is used when getOrientation returns 1, otherwise the portrait one.
        // With a factor of 2, setSlideX(10) puts the view at x=20, and getSlideX then returns 20,
        // not 10.
        newX *= (LayoutOrientation.getOrientation() == 1) ? LayoutOrientation.LANDSCAPE_X : LayoutOrientation.PORTRAIT_X;
        setX(newX);
    }

    public void setSlideY(float value) {
        float newY = value;
        newY *= (LayoutOrientation.getOrientation() == 1) ? LayoutOrientation.LANDSCAPE_Y : LayoutOrientation.PORTRAIT_Y;
        setY(newY);
    }
}
