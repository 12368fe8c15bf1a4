/*
 * Paints a solid strip in the configured color, height pixels tall, along the bottom edge of each
 * RecyclerView item's decorated bounds, and the strip follows the item's vertical translation.
 * Subclasses supply the item offsets. Drawing happens only once a layout manager is attached, and
 * it is clipped to the parent's padding when the parent clips to padding.
 */
package com.pelnenix.qna.answers.item_decorators;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ahamed.multiviewadapter.util.ItemDecorator;

public abstract class ColorItemDecorator implements ItemDecorator {
    /**
     * Reused for every item; getDecoratedBoundsWithMargins overwrites it on each draw, so no Rect
     * is allocated per item.
     */
    private final Rect bounds = new Rect();
    protected Paint paint;
    protected int height;

    ColorItemDecorator(int color, int height) {
        paint = new Paint();
        this.height = height;
        paint.setColor(color);
    }

    public int getDividerHeight() {
        return height;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, View view, int position, int spanSize) {
        // Nothing is drawn until the RecyclerView has a layout manager.
        if (parent.getLayoutManager() == null) {
            return;
        }

        draw(c, parent, view);
    }

    private void draw(Canvas canvas, RecyclerView parent, View view) {
        int left;
        int right;
        // save and restore keep the padding clip from affecting later drawing on the same canvas.
        canvas.save();
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left,
                    parent.getPaddingTop(),
                    right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        parent.getDecoratedBoundsWithMargins(view, bounds);

        // Example: bounds.bottom 300 and translationY 12.4 round to a bottom of 312; with height 2
        // the strip spans 310 to 312.
        int bottom = bounds.bottom + Math.round(ViewCompat.getTranslationY(view));
        int top = bottom - height;

        canvas.drawRect(left, top, right, bottom, this.paint);
        canvas.restore();
    }
}
