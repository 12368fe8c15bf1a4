package com.pelnenix.qna.answers.item_decorators;

import android.graphics.Rect;

/** A line of the decorator's colour and height under each row it decorates (the base class draws it at the row's bottom). */
public class ColorBottomItemDecorator extends ColorItemDecorator {
    public ColorBottomItemDecorator(int color, int height) {
        super(color, height);
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, int spanSize) {
        outRect.set(0, 0, 0, height);
    }
}
