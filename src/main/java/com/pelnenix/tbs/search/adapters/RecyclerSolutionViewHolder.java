/*
 * Holds the views of one solution search row: the solution_container layout, the book cover,
 * title, authors, ISBN and the load-more view. newInstance looks each one up by id in an inflated
 * row and passes them to the constructor, which stores them and gives the row to the
 * PelnenixViewHolder superclass.
 */
package com.pelnenix.tbs.search.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.ui.PelnenixViewHolder;
import com.pelnenix.views.BookCoverView;

public class RecyclerSolutionViewHolder extends PelnenixViewHolder {
    public BookCoverView bookCoverView;
    public LinearLayout mBookDataLayout;
    public TextView mTitle;
    public TextView mAuthors;
    public TextView mIsbn13;
    public View mLoadMore;

    /**
     * The layout comes before the cover here, the reverse of RecyclerBookViewHolder's order, so
     * arguments must follow this signature.
     */
    public RecyclerSolutionViewHolder(View container, LinearLayout bookDataLayout, BookCoverView coverImage,TextView title, TextView authors, TextView isbn13, View loadMore) {
        super(container);
        this.mBookDataLayout = bookDataLayout;
        this.bookCoverView = coverImage;
        this.mTitle = title;
        this.mAuthors = authors;
        this.mIsbn13 = isbn13;
        this.mLoadMore = loadMore;
    }

    public static RecyclerSolutionViewHolder newInstance(View parent) {
        // SearchSolutionsAdapter swaps this container with mLoadMore, so the container must wrap
        // all of the book data.
        LinearLayout bookDataLayout = (LinearLayout)parent.findViewById(R.id.solution_container);
        BookCoverView coverImage          = (BookCoverView )parent.findViewById(R.id.tbs_book_cover_view);
        TextView title                = (TextView )parent.findViewById(R.id.book_data_title_tv);
        TextView authors              = (TextView )parent.findViewById(R.id.book_data_author_tv);
        TextView isbn13               = (TextView )parent.findViewById(R.id.book_data_isbn_tv);
        View loadMore        = parent.findViewById(R.id.book_data_load_more);
        return new RecyclerSolutionViewHolder(parent, bookDataLayout, coverImage, title, authors, isbn13 , loadMore );
    }

}
