/*
 * An abstract mva3 decorator that paints one colored strip of height pixels per item, while
 * subclasses choose where getItemOffsets reserves room. The strip spans the list width, inset by
 * paddingLeft and paddingRight, and ends at the bottom of the item's decorated bounds.
 */
package com.pelnenix.tbs.screens.solutions.utils.item_decorators;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mva3.adapter.decorator.Decorator;

import mva3.adapter.MultiViewAdapter;

public abstract class ColorItemDecorator extends Decorator {

	private final Rect bounds = new Rect();
	protected int height;
	protected Paint paint = new Paint();
	protected int paddingLeft = 0;
	protected int paddingRight = 0;

	public ColorItemDecorator(MultiViewAdapter mvaAdapter, int color, int height) {
		super(mvaAdapter);
		this.height = height;
		paint.setColor(color);
	}


	private void draw(Canvas c, RecyclerView parent, View child) {
		int right;
		int left = (right = 0);
		c.save();
		// With clip-to-padding on, the strip is limited to the padded area and clipped there; save
		// and restore keep that clip from affecting later drawing.
		if (parent.getClipToPadding()) {
			left = parent.getPaddingLeft();
			right = parent.getWidth() - parent.getPaddingRight();
			c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight()
					- parent.getPaddingBottom());
		} else {
			right = parent.getWidth();
		}
		parent.getDecoratedBoundsWithMargins(child, bounds);
		final int bottom = bounds.bottom
				+ Math.round(child.getTranslationY());
		final int top = bottom - height;
		// Example: width 1080, no parent padding, paddingLeft 16, paddingRight 16, height 2,
		// decorated bottom 200 and no translation give the rect 16, 198, 1064, 200.
		c.drawRect(left + paddingLeft, top, right - paddingRight, bottom, paint);
		c.restore();
	}

	public int getDividerHeight() {
		return this.height;
	}

	public int getPaddingLeft() {
		return this.paddingLeft;
	}

	public int getPaddingRight() {
		return this.paddingRight;
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state , View child, int position) {

		if (parent.getLayoutManager() == null) {
			return;
		}
		draw(c, parent, child);
	}

	public ColorItemDecorator(MultiViewAdapter mvaAdapter, int color, int height,
                              int paddingLeft, int paddingRight) {
        super(mvaAdapter);
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        paint.setColor(color);
	}



}
