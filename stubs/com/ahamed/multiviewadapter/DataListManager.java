// Stand-in for MultiViewAdapter 1 (com.ahamed.multiviewadapter; served by no registry): an adapter
// whose rows come from data managers, each row made by the first ItemBinder that can bind it.
package com.ahamed.multiviewadapter;

import com.ahamed.multiviewadapter.util.PayloadProvider;
import java.util.List;

/** A list of items, one row each. */
public class DataListManager<M> extends BaseDataManager<M> {
    public DataListManager(RecyclerAdapter adapter) { super(adapter); }

    /** A change redraws the rows whole here, so the provider's payloads are not needed. */
    public DataListManager(RecyclerAdapter adapter, PayloadProvider<M> payloadProvider) { super(adapter); }

    public void set(List<M> list) {
        data.clear();
        if (list != null) data.addAll(list);
        onDataSetChanged();
    }

    public void clear() {
        if (data.isEmpty()) return;
        data.clear();
        onDataSetChanged();
    }
}
