/*
 * Binds BookData search results from a SearchModule into rows inflated from solution_list_item,
 * through RecyclerSolutionViewHolder. Each bind attaches a click listener that reports the
 * position. While more pages exist, the last result row triggers loadMore and may turn into the
 * load-more indicator. Every other row shows the book's cover through BookCoverView, its title,
 * authors and ISBN.
 */
package com.pelnenix.tbs.search.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.search.SearchModule;
import com.pelnenix.search.SearchAdapter;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.ui.OnRecyclerItemClickListener;

public class SearchSolutionsAdapter extends SearchAdapter<BookData> {

    public SearchSolutionsAdapter(SearchModule searchModule, OnRecyclerItemClickListener activatable) {
        super(searchModule, activatable);
        // Sets a TBSBook as the footer item held by the SearchAdapter superclass.
        mFooter = new TBSBook();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecyclerSolutionViewHolder.newInstance(LayoutInflater.from(parent.getContext()).inflate(R.layout.solution_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerSolutionViewHolder holder = (RecyclerSolutionViewHolder) viewHolder;
        // The listener is set on every bind, including the load-more row, so taps always report
        // the current position.
        holder.container.setOnClickListener((View v) -> mItemClickListener.onItemClicked(position));


        // The last row acts as the load-more indicator while further pages exist
        if (mSearchModule.hasNextPage() && position == mSearchResults.size() - 1) {
            if (mSearchModule.loadMore()) {
                showLoadMore(holder);
            }

            return;
        }
        // The data container is restored first because a recycled holder may still be showing the
        // load-more view.
        showBookData(holder);

        if (mSearchResults.size() == 0) {
            holder.mBookDataLayout.setVisibility(View.GONE);
        }
        BookData book = mSearchResults.get(position);
        if (book == null) {
            Logger.e("position  [%d]", position);
        }
        holder.bookCoverView.loadImage(book.getImg360px());
        holder.mBookDataLayout.setVisibility(View.VISIBLE);
        holder.mTitle.setText(book.getFormatedTitle());
        holder.mAuthors.setText(book.getAuthorsAsString());
        holder.mIsbn13.setText("ISBN13: " + book.getIsbn13());
    }

    /**
     * Shows the book data and hides the load-more view. showLoadMore below does the opposite, so
     * exactly one of the two is visible.
     */
    private void showBookData(RecyclerSolutionViewHolder holder) {
        holder.mBookDataLayout.setVisibility(View.VISIBLE);
        holder.mLoadMore.setVisibility(View.GONE);
    }

    private void showLoadMore(RecyclerSolutionViewHolder holder) {
        holder.mBookDataLayout.setVisibility(View.GONE);
        holder.mLoadMore.setVisibility(View.VISIBLE);
    }
}
