/*
 * A divider decorator whose getItemOffsets reserves getDividerHeight pixels above each item and
 * none elsewhere. Both constructors pass straight through, and painting is inherited from
 * ColorItemDecorator.
 */
package com.pelnenix.tbs.screens.solutions.utils.item_decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mva3.adapter.MultiViewAdapter;

public class ColorTopItemDecorator extends ColorItemDecorator{

	public ColorTopItemDecorator(MultiViewAdapter mvaAdapter, int color, int height, int paddingLeft, int paddingRight) {
		super(mvaAdapter, color, height, paddingLeft, paddingRight);
	}

	public ColorTopItemDecorator(MultiViewAdapter mvaAdapter, int color, int height) {
		super(mvaAdapter, color, height);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state, int position) {
		outRect.set(0, getDividerHeight(), 0, 0);
	}

}
