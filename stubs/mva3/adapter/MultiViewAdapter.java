// Stand-in for MultiViewAdapter 3's MultiViewAdapter (MultiViewAdapter is served by no registry):
// a RecyclerView adapter whose rows come from sections, each row made by the first ItemBinder
// that can bind its item.
package mva3.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import mva3.adapter.decorator.Decorator;
import mva3.adapter.util.Mode;

public class MultiViewAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private final List<ItemBinder> binders = new ArrayList<>();
    private final List<Section> sections = new ArrayList<>();
    private Mode sectionExpansionMode = Mode.NONE;
    /**
     * Kept but read nowhere here, so no item expands, unlike the library, where this mode governs
     * the items' own expansion.
     */
    private Mode expansionMode = Mode.NONE;

    private final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            for (Decorator decorator : decoratorsAt(position)) {
                decorator.getItemOffsets(outRect, view, parent, state, position);
            }
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                for (Decorator decorator : decoratorsAt(position)) decorator.onDraw(canvas, parent, state, child, position);
            }
        }

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                for (Decorator decorator : decoratorsAt(position)) decorator.onDrawOver(canvas, parent, state, child, position);
            }
        }
    };

    public final void registerItemBinders(ItemBinder... itemBinders) {
        for (ItemBinder binder : itemBinders) binders.add(binder);
    }

    public final void addSection(Section section) {
        section.attach(this, null);
        sections.add(section);
        // Any change here redraws the whole list, where the library notifies only the changed
        // rows, so no insert or remove animations play.
        notifyDataSetChanged();
    }

    public final void setSectionExpansionMode(Mode mode) { sectionExpansionMode = mode; }

    /** How many items may stand expanded at once (the rows' own expansion; sections have theirs). */
    public final void setExpansionMode(Mode mode) { expansionMode = mode; }

    /** The decoration that draws the binders' decorators; add it to the RecyclerView. */
    public final RecyclerView.ItemDecoration getItemDecoration() { return itemDecoration; }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) count += section.getCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) { return binders.indexOf(binderFor(itemAt(position))); }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = binders.get(viewType).createViewHolder(parent);
        holder.adapter = this;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Object item = itemAt(position);
        holder.item = item;
        holder.adapter = this;
        binders.get(holder.getItemViewType()).bindViewHolder(holder, item);
    }

    Object itemAt(int position) {
        int offset = 0;
        for (Section section : sections) {
            int count = section.getCount();
            if (position < offset + count) return section.getItem(position - offset);
            offset += count;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + offset);
    }

    Section sectionAt(int position) {
        int offset = 0;
        for (Section section : sections) {
            int count = section.getCount();
            if (position < offset + count) return section.sectionAt(position - offset);
            offset += count;
        }
        return null;
    }

    void setSectionExpanded(Section section, boolean expanded) {
        if (sectionExpansionMode == Mode.NONE) return;
        if (expanded && sectionExpansionMode == Mode.SINGLE) {
            for (Section other : sections) if (other != section) other.isSectionExpanded = false;
        }
        section.setSectionExpanded(expanded);
        notifyDataSetChanged();
    }

    private ItemBinder binderFor(Object item) {
        for (ItemBinder binder : binders) if (binder.canBindData(item)) return binder;
        throw new IllegalStateException("No ItemBinder for " + (item == null ? "null" : item.getClass().getName()));
    }

    private List<Decorator> decoratorsAt(int position) {
        if (position == RecyclerView.NO_POSITION || position >= getItemCount()) return new ArrayList<>();
        return binderFor(itemAt(position)).decorators;
    }
}
