// Stand-in for MultiViewAdapter 3's Decorator (mva3.adapter.decorator; MultiViewAdapter is served
// by no registry): offsets and drawing for the rows of one ItemBinder, applied through
// MultiViewAdapter.getItemDecoration().
package mva3.adapter.decorator;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import mva3.adapter.MultiViewAdapter;

public abstract class Decorator {
    protected final MultiViewAdapter adapter;

    public Decorator(MultiViewAdapter adapter) { this.adapter = adapter; }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int adapterPosition) {}

    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state, View child, int adapterPosition) {}

    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state, View child, int adapterPosition) {}

    /** Where the row stands in the list: 2 the first row, 8 the last one, 0 any other. */
    public int getPositionType(int adapterPosition, RecyclerView parent) {
        if (adapterPosition == 0) return 2;
        return adapterPosition == adapter.getItemCount() - 1 ? 8 : 0;
    }
}
