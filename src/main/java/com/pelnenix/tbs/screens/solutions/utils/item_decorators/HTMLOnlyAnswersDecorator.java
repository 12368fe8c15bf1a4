/*
 * A bottom divider decorator that keeps the inherited bottom offset for every item except those of
 * one position type, which get none from this method; onDraw is inherited and not filtered.
 */
package com.pelnenix.tbs.screens.solutions.utils.item_decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mva3.adapter.MultiViewAdapter;

public class HTMLOnlyAnswersDecorator extends ColorBottomItemDecorator{

	public HTMLOnlyAnswersDecorator(MultiViewAdapter mvaAdapter, int color, int height) {
		super(mvaAdapter, color, height);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state , int position) {
		// items of position type 8 get no bottom divider offset
		if (getPositionType(position, parent) != 8) {
			super.getItemOffsets(outRect, view, parent, state, position);
		}		
	}

}
