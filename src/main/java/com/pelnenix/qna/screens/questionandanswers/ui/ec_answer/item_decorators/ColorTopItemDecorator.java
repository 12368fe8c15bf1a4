/*
 * Reserves a strip of the divider height above each decorated item through a top-only offset,
 * while the inherited onDraw still paints the colored bar.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.item_decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mva3.adapter.MultiViewAdapter;

public class ColorTopItemDecorator extends ColorItemDecorator {

    public ColorTopItemDecorator(MultiViewAdapter mAdapter, int color, int height) {
        super(mAdapter, color, height);
    }

    public ColorTopItemDecorator(MultiViewAdapter mAdapter, int color, int height, int paddingLeft, int paddingRight) {
        super(mAdapter, color, height, paddingLeft, paddingRight);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int position) {
        // The getter returns the same `height` field; for example, height 4 yields the rect (0, 4,
        // 0, 0).
        outRect.set(0, getDividerHeight(), 0, 0);
    }

}
