/*
 * Base class for the colored divider decorators. It holds the bar color in a Paint, the bar
 * thickness and optional horizontal insets, and paints one bar per child in onDraw. Subclasses
 * choose where space is reserved by overriding getItemOffsets. Drawing itself always fills the
 * last `height` pixels above the bottom of the child's decorated bounds.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.item_decorators;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mva3.adapter.decorator.Decorator;

import mva3.adapter.MultiViewAdapter;

public abstract class ColorItemDecorator extends Decorator {

    protected Paint paint = new Paint();
    /**
     * Scratch rect that each draw call overwrites with the child's decorated bounds.
     */
    private final Rect bounds = new Rect();
    protected int paddingLeft = 0;
    protected int paddingRight = 0;
    protected int height;

    public ColorItemDecorator(MultiViewAdapter mAdapter, int color, int height) {
        super(mAdapter);
        this.height = height;
        paint.setColor(color);
    }

    public ColorItemDecorator(MultiViewAdapter mAdapter, int color, int height, int paddingLeft, int paddingRight) {
        super(mAdapter);
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        paint.setColor(color);
    }

    private void draw(Canvas canvas, RecyclerView parent, View child) {
        // The saved state is restored at the end, so the clip set below does not carry into later
        // drawing on the shared canvas.
        canvas.save();
        final int left;
        final int right;

        // With clipToPadding, the bar stays inside the content area; for example, width 1080 and
        // paddings of 16 and 16 give left 16 and right 1064.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        parent.getDecoratedBoundsWithMargins(child, bounds);
        // Adding the rounded translation keeps the bar with an animated child; for example,
        // bounds.bottom 500, translationY 2.6 and height 4 give bottom 503 and top 499.
        final int bottom = bounds.bottom + Math.round(child.getTranslationY());
        final int top = bottom - height;
        canvas.drawRect(left + paddingLeft, top, right - paddingRight, bottom, paint);
        canvas.restore();
    }

    public int getDividerHeight() {
        return height;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state, View child, int position) {
        if (parent.getLayoutManager() == null) {
            return;
        }
        draw(c, parent, child);
    }
}
