// Stand-in for MultiViewAdapter 3's Section (MultiViewAdapter is served by no registry): a run of
// items in a MultiViewAdapter, which tells the adapter when it changes.
package mva3.adapter;

public abstract class Section {
    private Section parent;
    private MultiViewAdapter adapter;
    boolean isSectionExpanded = true;

    /** How many rows the section shows now. */
    abstract int getCount();

    /** The item of the row at [position] within this section. */
    abstract Object getItem(int position);

    /** The section that holds the row at [position]: this one unless a child shows it. */
    Section sectionAt(int position) { return this; }

    void attach(MultiViewAdapter adapter, Section parent) {
        this.adapter = adapter;
        this.parent = parent;
    }

    MultiViewAdapter adapter() { return parent != null ? parent.adapter() : adapter; }

    protected void onDataSetChanged() {
        MultiViewAdapter a = adapter();
        if (a != null) a.notifyDataSetChanged();
    }

    public boolean isSectionExpanded() { return isSectionExpanded; }

    void setSectionExpanded(boolean expanded) {
        if (isSectionExpanded == expanded) return;
        isSectionExpanded = expanded;
        onDataSetChanged();
    }
}
