// Stand-in for MultiViewAdapter 3's ListSection (MultiViewAdapter is served by no registry): a
// list of items, one row each.
package mva3.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import mva3.adapter.util.PayloadProvider;

public class ListSection<M> extends Section {
    private final List<M> data = new ArrayList<>();
    public ListSection() { this(null); }

    /** A change redraws the section's rows whole here, so the provider's payloads are not needed. */
    public ListSection(PayloadProvider<M> payloadProvider) {}

    @Override
    int getCount() { return data.size(); }

    @Override
    Object getItem(int position) { return data.get(position); }

    public List<M> getData() { return Collections.unmodifiableList(data); }

    public M get(int index) { return data.get(index); }

    public int size() { return data.size(); }

    /** Replaces the items with [list] (none when it is null). */
    public void set(List<M> list) {
        data.clear();
        if (list != null) data.addAll(list);
        onDataSetChanged();
    }

    public void add(M item) {
        data.add(item);
        onDataSetChanged();
    }

    public void clear() {
        if (data.isEmpty()) return;
        data.clear();
        onDataSetChanged();
    }
}
