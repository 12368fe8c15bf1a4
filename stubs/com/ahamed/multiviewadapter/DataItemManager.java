// Stand-in for MultiViewAdapter 1 (com.ahamed.multiviewadapter; served by no registry): an adapter
// whose rows come from data managers, each row made by the first ItemBinder that can bind it.
package com.ahamed.multiviewadapter;

/** One optional item, shown as one row while it is set. */
public class DataItemManager<M> extends BaseDataManager<M> {
    public DataItemManager(RecyclerAdapter adapter) { super(adapter); }

    public void setItem(M item) {
        data.clear();
        if (item != null) data.add(item);
        onDataSetChanged();
    }

    public void removeItem() {
        if (data.isEmpty()) return;
        data.clear();
        onDataSetChanged();
    }
}
