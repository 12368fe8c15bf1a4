// Stand-in for MultiViewAdapter 1 (com.ahamed.multiviewadapter; served by no registry): an adapter
// whose rows come from data managers, each row made by the first ItemBinder that can bind it.
package com.ahamed.multiviewadapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataManager<M> {
    private final RecyclerAdapter adapter;
    final List<M> data = new ArrayList<>();

    BaseDataManager(RecyclerAdapter adapter) { this.adapter = adapter; }

    public int getCount() { return data.size(); }

    public M getItem(int index) { return data.get(index); }

    void onDataSetChanged() { adapter.notifyDataSetChanged(); }
}
