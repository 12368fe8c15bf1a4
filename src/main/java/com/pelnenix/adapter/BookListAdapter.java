package com.pelnenix.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A book list in three parts, one after the other: header rows, content rows (at most
 * getContentItemLimit, see capSize) and footer rows. A subclass creates and binds each part's rows;
 * a content row's position counts from the first content row.
 */
public abstract class BookListAdapter<C extends RecyclerView.ViewHolder, H extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_FOOTER = 2;

    protected abstract H onCreateHeaderItemViewHolder(ViewGroup parent, int viewType);

    protected abstract C onCreateContentItemViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateFooterItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeaderItemViewHolder(H holder, int position);

    protected abstract void onBindContentItemViewHolder(C holder, int position);

    protected abstract void onBindFooterItemViewHolder(F holder, int position);

    protected abstract int getHeaderItemCount();

    protected abstract int getContentItemCount();

    protected abstract int getFooterItemCount();

    /** The most content rows that the list shows. */
    public abstract int getContentItemLimit();

    /** The number of content rows that a list of the given size shows. */
    public int capSize(int size) {
        return Math.min(size, getContentItemLimit());
    }

    @Override
    public int getItemCount() {
        return getHeaderItemCount() + getContentItemCount() + getFooterItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderItemCount()) {
            return TYPE_HEADER;
        }
        return position < getHeaderItemCount() + getContentItemCount() ? TYPE_CONTENT : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderItemViewHolder(parent, viewType);
        }
        return viewType == TYPE_CONTENT ? onCreateContentItemViewHolder(parent, viewType) : onCreateFooterItemViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headers = getHeaderItemCount();
        int contents = getContentItemCount();
        if (position < headers) {
            onBindHeaderItemViewHolder((H) holder, position);
        } else if (position < headers + contents) {
            onBindContentItemViewHolder((C) holder, position - headers);
        } else {
            onBindFooterItemViewHolder((F) holder, position - headers - contents);
        }
    }
}
