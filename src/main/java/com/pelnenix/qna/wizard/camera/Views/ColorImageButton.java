/*
 * An image button that tints itself with a color from its layout attributes while pressed and
 * drops the tint on release or cancel. The color is read once, only by the constructors that
 * receive attributes.
 */
package com.pelnenix.qna.wizard.camera.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

import com.pelnenix.R;

public class ColorImageButton extends AppCompatImageButton {

    /**
     * Stays 0 when the view is built in code or the attribute is absent, so ACTION_DOWN then
     * applies a zero color.
     */
    private int mColorFilter = 0;

    public ColorImageButton(Context context) {
        super(context);
    }

    public ColorImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAtrributes(context, attrs);
    }

    public ColorImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAtrributes(context, attrs);
    }

    private void readAtrributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorImageButton);
        try {
            // Index 0 is the first attribute of the ColorImageButton styleable, with 0 as the
            // fallback.
            mColorFilter = a.getColor(0, 0);
        } finally {
            // Recycling in finally releases the TypedArray even if reading the color throws.
            a.recycle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL change the tint. Other actions leave it as it is.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setColorFilter(mColorFilter);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearColorFilter();
                break;
        }
        // The event still reaches the superclass, so normal click handling continues after the
        // tint change.
        return super.onTouchEvent(event);
    }
}
