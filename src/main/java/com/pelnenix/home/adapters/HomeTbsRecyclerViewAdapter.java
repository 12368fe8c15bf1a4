/*
 * Shows recently viewed books as cover, title and author rows followed by one footer row and no
 * header. The content row count is the list size passed through the base class capSize, with
 * getContentItemLimit returning 10. setData stores the list and passes it to a diff helper that
 * was built with this adapter. A tap on a book sends that book to the optional listener, and a tap
 * on the footer calls onFooterClicked.
 */
package com.pelnenix.home.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.adapter.BookListAdapter;
import com.pelnenix.home.home_cards.OnTbsListClickListener;
import com.pelnenix.services.RecentBooksService.RecentBook;
import com.pelnenix.services.RecentBooksService.RecentBookListDiffHelper;
import com.pelnenix.ui.PelnenixViewHolder;
import com.pelnenix.views.BookCoverView;

import java.util.List;

public class HomeTbsRecyclerViewAdapter extends BookListAdapter<HomeTbsRecyclerViewAdapter.ViewHolder, PelnenixViewHolder, PelnenixViewHolder> {
    private List<RecentBook> recentBooks;
    private OnTbsListClickListener onTbsListClickListener = null;
    private RecentBookListDiffHelper recentBookListDiffHelper;

    public HomeTbsRecyclerViewAdapter(List<RecentBook> data) {
        // Created before setData is called, because setData hands the new list to this helper.
        recentBookListDiffHelper = new RecentBookListDiffHelper(this);
        setData(data);
    }

    public void setItemClickListener(OnTbsListClickListener onTbsListClickListener) {
        this.onTbsListClickListener = onTbsListClickListener;
    }

    @Override
    protected PelnenixViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tbs_more_solutions, parent, false);
        return new PelnenixViewHolder(v);
    }

    @Override
    protected ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tbs_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindFooterItemViewHolder(PelnenixViewHolder holder, int position) {
        // The footer reacts to taps only while a listener is set, checked at tap time.
        holder.container.setOnClickListener((View v) -> {
            if (onTbsListClickListener != null) {
                onTbsListClickListener.onFooterClicked();
            }
        });
    }

    /**
     * Nothing to bind, since getHeaderItemCount is 0.
     */
    @Override
    protected void onBindHeaderItemViewHolder(PelnenixViewHolder holder, int position) {

    }

    @Override
    protected void onBindContentItemViewHolder(ViewHolder holder, int position) {
        // getBook returns null outside the capped range, so this call relies on position being one
        // of the content rows.
        RecentBook item = getBook(position);

        // Stored on the holder so the tap handler reads the book currently bound to this recycled
        // row, not one captured earlier.
        holder.bookData = item;
        holder.bookCoverView.loadImage(item.getBookCoverImageUrl());
        holder.title.setText(item.getTitle());
        holder.author.setText(item.getAuthorsAsString());

        holder.container.setOnClickListener((View v) -> {
            if (onTbsListClickListener != null) {
                onTbsListClickListener.onItemClicked(holder.bookData);
            }
        });
    }

    /**
     * Content rows are capped, so a list longer than the limit shows only its leading entries.
     */
    @Override
    protected int getContentItemCount() {
        return maxSize();
    }

    @Override
    protected int getFooterItemCount() {
        return 1;
    }

    @Override
    protected int getHeaderItemCount() {
        return 0;
    }

    @Override
    protected PelnenixViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {
        // Never used while the header count is 0.
        return null;
    }

    private int maxSize() {
        // A null list gives 0 rows; otherwise the size goes through capSize.
        return recentBooks != null ? capSize(recentBooks.size()) : 0;
    }

    public RecentBook getBook(int position) {
        // Bounds are checked against the capped size, so entries beyond the cap return null even
        // when they exist in the list.
        if (recentBooks == null || position < 0 || position >= maxSize()) {
            return null;
        }

        return recentBooks.get(position);
    }

    public void setData(List<RecentBook> data) {
        // The field is set before the diff helper runs, so lookups during its update already see
        // the new list.
        recentBooks = data;
        recentBookListDiffHelper.changeList(data);
    }

    @Override
    public int getContentItemLimit() {
        // Maximum number of content rows handed to the base class.
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private BookCoverView bookCoverView;
        private TextView title;
        private TextView author;
        private RecentBook bookData;

        public ViewHolder(View v) {
            super(v);
            container = v;
            bookCoverView = (BookCoverView) v.findViewById(R.id.tbs_book_cover_view);
            title = (TextView) v.findViewById(R.id.tbs_item_title);
            author = (TextView) v.findViewById(R.id.tbs_item_author);
        }
    }
}
