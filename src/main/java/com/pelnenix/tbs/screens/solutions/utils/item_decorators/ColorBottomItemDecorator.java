/*
 * A divider decorator whose getItemOffsets reserves height pixels below each item and nothing on
 * the other sides; the colored strip itself is painted by the drawing inherited from
 * ColorItemDecorator.
 */
package com.pelnenix.tbs.screens.solutions.utils.item_decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mva3.adapter.MultiViewAdapter;

public class ColorBottomItemDecorator extends ColorItemDecorator{

	public ColorBottomItemDecorator(MultiViewAdapter mvaAdapter, int color, int height, int paddingLeft, int paddingRight) {
		super(mvaAdapter, color, height, paddingLeft, paddingRight);
	}

	public ColorBottomItemDecorator(MultiViewAdapter mvaAdapter, int color, int height) {
		super(mvaAdapter, color, height);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state , int position) {
		outRect.set(0, 0, 0, height);
	}

}
