/*
 * Draws a thin colored line under each item of a RecyclerView whose adapter is a MultiViewAdapter.
 * Every item gets extra bottom space of the configured height, and after the items are drawn, a
 * bar is painted along the bottom edge of each item's decorated bounds.
 */
package com.pelnenix.utils.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mva3.adapter.decorator.Decorator;

import mva3.adapter.MultiViewAdapter;

public class ColorBottomItemDecorator extends Decorator {
    private final Rect mBounds = new Rect();
    private final Paint dividerPaint = new Paint();

    private final int mHeight;

    public ColorBottomItemDecorator(MultiViewAdapter adapter, int color, int height) {
        super(adapter);

        dividerPaint.setColor(color);
        mHeight = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int position) {
        // The gap is the given height in pixels, while the bar painted in onDrawOver is always 2
        // pixels tall at the very bottom of the bounds.
        outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state, View child, int position) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager == null) {
            return;
        }

        c.save();

        // The line starts after any left decoration and runs to the right edge of the bounds,
        // margins included.
        final int left = layoutManager.getLeftDecorationWidth(child);

        parent.getDecoratedBoundsWithMargins(child, mBounds);

        final int bottom = mBounds.bottom;

        // Example: with a bounds bottom of 300, the bar covers the rows from 298 to 300.
        c.drawRect(left, bottom - 2 , mBounds.right, bottom, dividerPaint);
        c.restore();
    }
}
