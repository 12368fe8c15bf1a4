/*
 * A top divider decorator that keeps the inherited top offset for every item except those of one
 * position type; only the offset is filtered, and painting still comes from ColorItemDecorator.
 */
package com.pelnenix.tbs.screens.solutions.utils.item_decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mva3.adapter.MultiViewAdapter;

public class MainHeaderItemDecorator extends ColorTopItemDecorator {

	public MainHeaderItemDecorator(MultiViewAdapter mvaAdapter, int color, int height) {
		super(mvaAdapter, color, height);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state , int position) {
       // items of position type 2 get no top divider offset
       if (getPositionType(position, parent) != 2) {
        super.getItemOffsets(outRect, view, parent, state, position);
       }
	}

}
