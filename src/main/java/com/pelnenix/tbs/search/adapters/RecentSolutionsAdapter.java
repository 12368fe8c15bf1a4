/*
 * Shows up to ten recently viewed books in a RecyclerView, using a row layout the caller supplies.
 * Each bind converts a RecentBook to BookData and fills the cover, title, authors and ISBN. It
 * also reports taps to the listener by adapter position, and callers then use getBook or getItem
 * to turn that position back into a book. setData replaces the backing list and redraws every row.
 */
package com.pelnenix.tbs.search.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.services.RecentBooksService.RecentBook;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.views.BookCoverView;

import java.util.List;

public class RecentSolutionsAdapter extends RecyclerView.Adapter<RecentSolutionsAdapter.ViewHolder> {

    private int layoutResourceId;
    private List<RecentBook> recentBooks;
    private onRecentSolutionAdapterListener listener;

    public RecentSolutionsAdapter(int layoutResourceId, List<RecentBook> recentBooks, onRecentSolutionAdapterListener listener) {
        this.layoutResourceId = layoutResourceId;
        this.recentBooks = recentBooks;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView adds it itself. The
        // layout must contain every id the ViewHolder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutResourceId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RecentBook recentBook = recentBooks.get(position);
        // Only non-null entries are filled in and get a click listener.
        if (recentBook != null) {
            BookData book = recentBook.toBookData();
            String bookUrl = book.getImg360px();
            holder.bookCoverView.loadImage(bookUrl);
            holder.title.setText(book.getFormatedTitle());
            holder.author.setText(book.getAuthorsAsString());
            holder.isbn.setText(String.format("ISBN13: %s", book.getIsbn13()));
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is captured at bind time and passed as is. The listener can
                        // resolve it with getBook or getItem on this adapter.
                        listener.itemClicked(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is capped: with 25 recent books only the first 10 rows exist, with 3 books
        // there are 3 rows, and an empty list gives none.
        return maxSize();
    }

    // Shows at most 10 recent books
    private int maxSize() {
        return Math.min(recentBooks.size(), 10);
    }

    public interface onRecentSolutionAdapterListener {
        void itemClicked(int position);
    }

    /**
     * Converts the stored RecentBook on each call. The position must be within the list, or
     * List.get throws.
     */
    public BookData getBook(int position) {
        return getItem( position ).toBookData();
    }

    public RecentBook getItem(int position) {
        return recentBooks.get( position );
    }

    /**
     * Swaps the list reference instead of copying it, then rebinds every row. The 10-row cap still
     * applies to the new list.
     */
    public void setData(List<RecentBook> books) {
        this.recentBooks = books;
        this.notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView author;
        TextView isbn;
        BookCoverView bookCoverView;
        LinearLayout container;

        /**
         * The child views are found once per inflated row, so later binds only set their contents.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            this.bookCoverView = (BookCoverView)itemView.findViewById(R.id.tbs_book_cover_view);
            this.title = (TextView)itemView.findViewById(R.id.book_data_title_tv);
            this.author = (TextView)itemView.findViewById(R.id.book_data_author_tv);
            this.isbn = (TextView)itemView.findViewById(R.id.book_data_isbn_tv);
            this.container = (LinearLayout) itemView.findViewById(R.id.solution_container);
        }
    }
}
