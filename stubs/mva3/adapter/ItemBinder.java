// Stand-in for MultiViewAdapter 3's ItemBinder (MultiViewAdapter is served by no registry): makes
// and fills the rows for the items it can bind, with its own decorators.
package mva3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import mva3.adapter.decorator.Decorator;

public abstract class ItemBinder<M, VH extends ItemViewHolder<M>> {
    final List<Decorator> decorators = new ArrayList<>();

    public abstract VH createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(VH holder, M item);

    public abstract boolean canBindData(Object item);

    /** How many of [maxSpanCount] grid columns a row takes: all of them. */
    public int getSpanSize(int maxSpanCount) { return maxSpanCount; }

    public void addDecorator(Decorator decorator) { decorators.add(decorator); }

    protected View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
