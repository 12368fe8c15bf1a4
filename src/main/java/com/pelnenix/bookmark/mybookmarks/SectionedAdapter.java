package com.pelnenix.bookmark.mybookmarks;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list in sections: each section is a header row followed by its item rows, which a collapsed section hides.
 * A section whose last item is removed goes with its header.
 */
public abstract class SectionedAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_HEADER = 0;
    protected static final int TYPE_ITEM = 1;

    public static class Section<T> {
        final String title;
        final List<T> items;
        final int icon;
        boolean expanded = true;

        public Section(String title, List<T> items, int icon) {
            this.title = title;
            this.items = new ArrayList<>(items);
            this.icon = icon;
        }
    }

    private final List<Section<T>> sections = new ArrayList<>();

    public void addSection(Section<T> section) {
        sections.add(section);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section<T> section : sections) {
            count += 1 + (section.expanded ? section.items.size() : 0);
        }
        return count;
    }

    /** The section that holds the row at position, or null past the end. */
    protected Section<T> getSection(int position) {
        for (Section<T> section : sections) {
            int rows = 1 + (section.expanded ? section.items.size() : 0);
            if (position < rows) {
                return section;
            }
            position -= rows;
        }
        return null;
    }

    /** The index in its section of the item at position: -1 for a header or past the end. */
    private int getIndexInSection(int position) {
        for (Section<T> section : sections) {
            int rows = 1 + (section.expanded ? section.items.size() : 0);
            if (position < rows) {
                return position - 1;
            }
            position -= rows;
        }
        return -1;
    }

    /** The item at position, or null for a header or a position past the end. */
    public T getItem(int position) {
        int index = getIndexInSection(position);
        return index < 0 ? null : getSection(position).items.get(index);
    }

    public void removeItem(int position) {
        int index = getIndexInSection(position);
        if (index < 0) {
            return;
        }
        Section<T> section = getSection(position);
        section.items.remove(index);
        if (section.items.isEmpty()) {
            sections.remove(section);
        }
        notifyDataSetChanged();
    }

    protected void toggle(Section<T> section) {
        section.expanded = !section.expanded;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getIndexInSection(position) < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            onBindHeader(holder, getSection(position));
        } else {
            onBindItem(holder, getItem(position));
        }
    }

    protected abstract void onBindHeader(RecyclerView.ViewHolder holder, Section<T> section);

    protected abstract void onBindItem(RecyclerView.ViewHolder holder, T item);
}
