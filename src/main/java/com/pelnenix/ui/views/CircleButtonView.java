/*
 * Draws a round toggle: an outlined circle when not filled, or a solid disc when filled, which can
 * grow from the center. fillProgress drives the growth. Each draw enlarges it and calls invalidate
 * until the radius reaches half the width, then sets it to -1, and from then on draws paint the
 * full disc.
 */
package com.pelnenix.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelnenix.R;

public class CircleButtonView extends View {
    Paint paint;
    private int fillColor;
    private int circleColor;
    private int strokeWidth;
    private boolean filled;
    /**
     * Current fill radius in pixels; -1 means the full disc is drawn with no animation.
     */
    private float fillProgress = 0;/*starts from view center*/

    public CircleButtonView(Context context) {
        super(context);
        // With no attributes, strokeWidth is still 0 when the Paint copies it.
        initPaint();
    }

    public CircleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
        // Attributes must be read before initPaint, because initPaint copies strokeWidth into the
        // Paint.
        initPaint();
    }

    public CircleButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleAttributes(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
    }

    private void readStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.CircleButtonView);
        try {
            fillColor = typedArray.getColor(0, 0);
            circleColor = typedArray.getColor(1, 0);
            filled = typedArray.getBoolean(3, false);
            // The stroke width falls back to 3 px when the attribute is absent.
            strokeWidth = typedArray.getDimensionPixelSize(2, 3);
        } finally {
            typedArray.recycle();
        }
    }

    public void setFilled(boolean filled, boolean animate) {
        this.filled = filled;
        // 0 restarts the grow animation on the next draw, and -1 paints the full disc at once.
        fillProgress = animate ? 0 : -1;
        invalidate();
    }

    public boolean getIsFilled() {
        return filled;
    }

    public void setIsFilled(boolean filled) {
        setFilled(filled, true);
    }

    public void setCircleColor(int color) {
        circleColor = color;
        // Resetting to 0 replays the grow animation if the view is filled.
        fillProgress = 0;
        invalidate();
    }

    public void setFillColor(int color) {
        fillColor = color;
        fillProgress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (filled) {
            drawFilledCircle(canvas);
            if (fillProgress == -1) {
                return;
            }
            // Half the width uses integer division, so 101 px gives 50. Below that value the next
            // frame is scheduled; once it is reached the animation ends.
            if (fillProgress < getWidth() / 2) {
                invalidate();
            } else {
                fillProgress = -1;
            }
        } else {
            drawStrokeCircle(canvas);
        }
    }

    private void drawStrokeCircle(Canvas canvas) {
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.STROKE);
        // The bounds are inset by strokeWidth, and both sides are taken from the width, so the
        // outline is sized by the view width alone.
        RectF rectF = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getWidth() - strokeWidth);
        canvas.drawOval(rectF, paint);
    }

    private void drawFilledCircle(Canvas canvas) {
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        if (fillProgress == -1) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
            return;
        }
        if (fillProgress < getWidth() / 2) {
            // The radius grows 6 px per frame. For a width of 100 it draws radii 6, 12, …, 48 and
            // then 50, nine frames in all.
            fillProgress = Math.min(fillProgress + 6, getWidth() / 2);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, fillProgress, paint);
        }
    }
}
