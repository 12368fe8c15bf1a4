/*
 * Recycler adapter for solution search results. Each row shows title, authors and ISBN13 from the
 * shared results list, and the last row becomes a load-more indicator while the search module
 * reports another page. It shows no cover or availability indicators, so its rows only switch
 * between the data container and the load-more view.
 */
package com.pelnenix.tbs.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnenix.R;
import com.pelnenix.search.SearchAdapter;
import com.pelnenix.search.SearchModule;
import com.pelnenix.tbs.datamodels.local.BookData;
import com.pelnenix.tbs.datamodels.local.TBSBook;
import com.pelnenix.ui.OnRecyclerItemClickListener;

public class SearchSolutionsAdapter  extends SearchAdapter<BookData>{


    public SearchSolutionsAdapter(SearchModule searchModule, OnRecyclerItemClickListener itemClickListener) {
		super(searchModule, itemClickListener);
		mFooter = new TBSBook();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses solution_list_item, whose ids the solution holder factory expects.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.solution_list_item, parent, false);

        RecyclerSolutionViewHolder  vh = RecyclerSolutionViewHolder.newInstance(view);
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder localViewHolder, final int position) {
        final RecyclerSolutionViewHolder holder = (RecyclerSolutionViewHolder) localViewHolder;
        // Rebound on every bind, so a click reports the position of this bind.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClicked(position);
            }
        });
        
        // Example: with 10 results and a next page, position 9 calls loadMore and shows the
        // progress view only if that call returns true.
        if (mSearchModule.hasNextPage() && position == mSearchResults.size() - 1) {
			 if(mSearchModule.loadMore())
            	 showLoadMore(holder);
        }else{ 
        	showBookData(holder);
            if (mSearchResults.size() == 0)
                holder.mBookDataLayout.setVisibility(View.GONE);

            BookData bookData = mSearchResults.get(position);
            holder.mBookDataLayout.setVisibility(View.VISIBLE);
            holder.mTitle.setText(bookData.getFormatedTitle());
            holder.mAuthors.setText(bookData.getAuthorsAsString());
            holder.mIsbn13.setText("ISBN13: " + bookData.getIsbn13());
        }
	}

	/**
	 * showBookData and showLoadMore set opposite visibilities, so a recycled holder switches fully
	 * between a result and the progress row.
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
