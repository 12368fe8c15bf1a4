// Stand-in for MultiViewAdapter 1 (com.ahamed.multiviewadapter; served by no registry): an adapter
// whose rows come from data managers, each row made by the first ItemBinder that can bind it.
package com.ahamed.multiviewadapter;

import com.ahamed.multiviewadapter.util.ItemDecorator;
import java.util.ArrayList;
import java.util.List;

/** What every ItemBinder is to the adapter: the items it can bind and its decorators. */
public abstract class BaseBinder {
    final List<ItemDecorator> decorators = new ArrayList<>();

    public abstract boolean canBindData(Object item);

    public int getSpanSize(int maxSpanCount) { return maxSpanCount; }

    public void addDecorator(ItemDecorator decorator) { decorators.add(decorator); }
}
