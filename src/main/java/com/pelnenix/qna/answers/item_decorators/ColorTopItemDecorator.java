/*
 * Reserves a band of the base class's height above each decorated row and paints it across the
 * RecyclerView's full width with the base class's paint: getItemOffsets makes the room and onDraw
 * fills it.
 */
package com.pelnenix.qna.answers.item_decorators;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/** A band of the decorator's colour and height above each row it decorates. */
public class ColorTopItemDecorator extends ColorItemDecorator {
    private final Rect bounds = new Rect();

    public ColorTopItemDecorator(int color, int height) {
        super(color, height);
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, int spanSize) {
        outRect.set(0, height, 0, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, View view, int position, int spanSize) {
        if (parent.getLayoutManager() == null) {
            return;
        }
        parent.getDecoratedBoundsWithMargins(view, bounds);
        // Adding the row's translationY keeps the band attached while the row animates; a row
        // sliding up 20 px takes its band with it.
        int top = bounds.top + Math.round(ViewCompat.getTranslationY(view));
        canvas.drawRect(0, top, parent.getWidth(), top + height, paint);
    }
}
