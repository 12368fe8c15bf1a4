// Stand-in for MultiViewAdapter 3's ItemSection (MultiViewAdapter is served by no registry): one
// optional item, shown as one row while it is set.
package mva3.adapter;

public class ItemSection<M> extends Section {
    private M item;

    public ItemSection() {}

    public ItemSection(M item) { this.item = item; }

    @Override
    int getCount() { return item == null ? 0 : 1; }

    @Override
    Object getItem(int position) { return item; }

    public M getItem() { return item; }

    public void setItem(M item) {
        this.item = item;
        onDataSetChanged();
    }

    public void removeItem() {
        if (item == null) return;
        item = null;
        onDataSetChanged();
    }
}
