/*
 * Caches the views of a solution search row: a container for title, authors and ISBN, plus a
 * load-more view that the adapter shows in its place on the last row. The factory looks each one
 * up by id, and the constructor just stores them.
 */
package com.pelnenix.tbs.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.ui.PelnenixViewHolder;

public class RecyclerSolutionViewHolder extends PelnenixViewHolder {

    /**
     * The adapter hides this container whenever it shows mLoadMore, and the reverse.
     */
    public LinearLayout mBookDataLayout;
    public TextView mTitle;
    public TextView mAuthors;
    public TextView mIsbn13;
    public View mLoadMore;

    public RecyclerSolutionViewHolder(View container,
                                      LinearLayout bookDataLayout, TextView title,
                                      TextView authors, TextView isbn13, View loadMore) {
        super(container);
        this.mBookDataLayout = bookDataLayout;
        this.mTitle = title;
        this.mAuthors = authors;
        this.mIsbn13 = isbn13;
        this.mLoadMore = loadMore;
    }

    /**
     * Expects a row inflated from the solution item layout; solution_container must be a
     * LinearLayout or the cast fails.
     */
    public static RecyclerSolutionViewHolder newInstance(View view) {
        LinearLayout bookDataLayout = (LinearLayout) view.findViewById(R.id.solution_container);
        TextView title = (TextView) view.findViewById(R.id.book_data_title_tv);
        TextView authors = (TextView) view.findViewById(R.id.book_data_author_tv);
        TextView isbn13 = (TextView) view.findViewById(R.id.book_data_isbn_tv);
        View loadMore = view.findViewById(R.id.book_data_load_more);

        return new RecyclerSolutionViewHolder(view, bookDataLayout, title, authors, isbn13, loadMore);
    }

}
