// Stand-in for MultiViewAdapter 1 (com.ahamed.multiviewadapter; served by no registry): an adapter
// whose rows come from data managers, each row made by the first ItemBinder that can bind it.
package com.ahamed.multiviewadapter.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Offsets and drawing for the rows of one binder; positionType tells first/middle/last. */
public interface ItemDecorator {
    void getItemOffsets(Rect outRect, int position, int positionType);

    void onDraw(Canvas canvas, RecyclerView parent, View child, int position, int positionType);
}
