// Stand-in for MultiViewAdapter 3's TreeSection (MultiViewAdapter is served by no registry): a
// parent item whose child sections show below it while the section is expanded.
package mva3.adapter;

import java.util.ArrayList;
import java.util.List;

public class TreeSection<M> extends Section {
    private final M parentItem;
    private final List<Section> children = new ArrayList<>();

    public TreeSection(M parentItem) { this(parentItem, true); }

    public TreeSection(M parentItem, boolean isExpanded) {
        this.parentItem = parentItem;
        this.isSectionExpanded = isExpanded;
    }

    public void addSection(Section section) {
        section.attach(null, this);
        children.add(section);
        onDataSetChanged();
    }

    @Override
    int getCount() {
        if (!isSectionExpanded) return 1;
        int count = 1;
        for (Section child : children) count += child.getCount();
        return count;
    }

    @Override
    Object getItem(int position) {
        if (position == 0) return parentItem;
        int offset = 1;
        for (Section child : children) {
            int count = child.getCount();
            if (position < offset + count) return child.getItem(position - offset);
            offset += count;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    Section sectionAt(int position) {
        if (position == 0) return this;
        int offset = 1;
        for (Section child : children) {
            int count = child.getCount();
            if (position < offset + count) return child.sectionAt(position - offset);
            offset += count;
        }
        return this;
    }
}
