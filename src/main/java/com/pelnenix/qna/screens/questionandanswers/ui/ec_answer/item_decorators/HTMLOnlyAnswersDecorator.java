/*
 * A bottom divider that adds no spacing for positions whose reported type is 8 and uses the
 * inherited bottom offset for every other position.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.item_decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mva3.adapter.MultiViewAdapter;

public class HTMLOnlyAnswersDecorator extends ColorBottomItemDecorator {

    public HTMLOnlyAnswersDecorator(MultiViewAdapter mAdapter, int color, int height) {
        super(mAdapter, color, height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int position) {
        // Skipping super leaves outRect unchanged by this decorator for type 8 positions.
        if (getPositionType(position, parent) != 8) {
            super.getItemOffsets(outRect, view, parent, state, position);
        }
    }
}
