/*
 * Reserves a strip of `height` pixels below each decorated item through a bottom-only offset,
 * while the inherited onDraw paints the colored bar, optionally inset on the left and right.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.item_decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mva3.adapter.MultiViewAdapter;

public class ColorBottomItemDecorator extends ColorItemDecorator {

    public ColorBottomItemDecorator(MultiViewAdapter mAdapter, int color, int height, int paddingLeft, int paddingRight) {
        super(mAdapter, color, height, paddingLeft, paddingRight);
    }

    public ColorBottomItemDecorator(MultiViewAdapter mAdapter, int color, int height) {
        super(mAdapter, color, height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state,
            int position) {
        // Only the bottom edge grows; for example, height 4 yields the rect (0, 0, 0, 4).
        outRect.set(0, 0, 0, height);
    }

}
