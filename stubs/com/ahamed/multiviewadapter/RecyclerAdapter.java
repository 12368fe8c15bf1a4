// Stand-in for MultiViewAdapter 1 (com.ahamed.multiviewadapter; served by no registry): an adapter
// whose rows come from data managers, each row made by the first ItemBinder that can bind it.
package com.ahamed.multiviewadapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.ahamed.multiviewadapter.util.ItemDecorator;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows are the data managers' items laid end to end in the order the managers were added, and each
 * row's view type is the index of the first registered binder whose canBindData accepts its item;
 * that binder creates and binds the holder. The decoration passes each row to that binder's
 * decorators, with whether the row starts, continues or ends a run of rows sharing one binder.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /** Where a row stands among the rows of its binder's run: first, middle or last. */
    public static final int POSITION_TYPE_FIRST = 1, POSITION_TYPE_MIDDLE = 2, POSITION_TYPE_LAST = 3;

    private final List<BaseBinder> binders = new ArrayList<>();
    private final List<BaseDataManager> dataManagers = new ArrayList<>();

    private final RecyclerView.ItemDecoration itemDecorationManager = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION || position >= getItemCount()) return;
            for (ItemDecorator d : binderAt(position).decorators) d.getItemOffsets(outRect, position, positionType(position));
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || position >= getItemCount()) continue;
                for (ItemDecorator d : binderAt(position).decorators) d.onDraw(canvas, parent, child, position, positionType(position));
            }
        }
    };

    public final void registerBinder(BaseBinder binder) { binders.add(binder); }

    public final void addDataManager(BaseDataManager dataManager) {
        dataManagers.add(dataManager);
        notifyDataSetChanged();
    }

    /** The decoration that draws the binders' decorators; add it to the RecyclerView. */
    public final RecyclerView.ItemDecoration getItemDecorationManager() { return itemDecorationManager; }

    @Override
    public int getItemCount() {
        int count = 0;
        for (BaseDataManager m : dataManagers) count += m.getCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) { return binders.indexOf(binderAt(position)); }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ((ItemBinder) binders.get(viewType)).create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Object item = itemAt(position);
        holder.item = item;
        ((ItemBinder) binders.get(holder.getItemViewType())).bind(holder, item);
    }

    private Object itemAt(int position) {
        int offset = 0;
        for (BaseDataManager m : dataManagers) {
            if (position < offset + m.getCount()) return m.getItem(position - offset);
            offset += m.getCount();
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + offset);
    }

    private BaseBinder binderAt(int position) {
        Object item = itemAt(position);
        for (BaseBinder b : binders) if (b.canBindData(item)) return b;
        throw new IllegalStateException("No ItemBinder for " + (item == null ? "null" : item.getClass().getName()));
    }

    private int positionType(int position) {
        BaseBinder binder = binderAt(position);
        boolean first = position == 0 || binderAt(position - 1) != binder;
        boolean last = position == getItemCount() - 1 || binderAt(position + 1) != binder;
        return first ? POSITION_TYPE_FIRST : last ? POSITION_TYPE_LAST : POSITION_TYPE_MIDDLE;
    }
}
