/*
 * Applies the parent class's item offsets to every item except those with span size 16, whose
 * outRect is left as received.
 */
package com.pelnenix.qna.answers.item_decorators;

import android.graphics.Rect;

public class MainHeaderItemDecorator extends ColorTopItemDecorator {
    public MainHeaderItemDecorator(int color, int height) {
        super(color, height);
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, int spanSize) {
        // Items with span size 16 get no added line.
        if (spanSize != 16) {
            super.getItemOffsets(outRect, position, spanSize);
        }
    }
}
