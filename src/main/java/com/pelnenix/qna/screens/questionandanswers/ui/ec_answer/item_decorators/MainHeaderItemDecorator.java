/*
 * A top divider that reserves space above every position except those whose reported type is 2,
 * which get no offset from it.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.item_decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mva3.adapter.MultiViewAdapter;

public class MainHeaderItemDecorator extends ColorTopItemDecorator {
    public MainHeaderItemDecorator(MultiViewAdapter mAdapter, int color, int height) {
        super(mAdapter, color, height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int position) {
        // Only the offset is filtered by type here; the inherited onDraw has no type check of its
        // own.
        int type = getPositionType(position, parent);
        if (type != 2) {
            super.getItemOffsets(outRect, view, parent, state, position);
        }
    }
}
