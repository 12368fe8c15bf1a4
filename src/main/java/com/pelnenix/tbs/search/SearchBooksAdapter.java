/*
 * Recycler adapter that shows book search results from the shared search adapter's list, with a
 * load-more row at the end while more pages exist. Each bind wires a click to the item listener
 * with that bind's position. It then either asks the search module to load the next page and
 * switches the row to its progress view, or fills the cover, the text and the availability
 * indicators. Covers are fetched with Picasso when an image URL is present and fall back to a
 * default drawable otherwise.
 */
package com.pelnenix.tbs.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.search.SearchAdapter;
import com.pelnenix.search.SearchModule;
import com.pelnenix.tbs.datamodels.local.BookData;
import com.pelnenix.tbs.datamodels.local.TBSBook;
import com.pelnenix.ui.OnRecyclerItemClickListener;
import com.squareup.picasso.Picasso;

public class SearchBooksAdapter extends SearchAdapter<BookData> {

    public SearchBooksAdapter(SearchModule searchModule, OnRecyclerItemClickListener itemClickListener) {
        super(searchModule, itemClickListener);
        mFooter = new TBSBook();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same book_list_item layout whatever the viewType, so the holder
        // factory always finds the same ids.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.book_list_item, parent, false);

        RecyclerBookViewHolder vh = RecyclerBookViewHolder.newInstance(view);
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder localViewHolder, final int position) {
        final RecyclerBookViewHolder holder = (RecyclerBookViewHolder) localViewHolder;
        // The listener captures the position given at bind time; it is replaced on every bind, so
        // a reused holder reports its newest position.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClicked(position);
            }
        });

        // Example: with 20 results and another page available, position 19 is the load-more
        // trigger, and positions 0 to 18 show books. The progress view replaces the content only
        // when loadMore returns true.
        if (mSearchModule.hasNextPage() && position == mSearchResults.size() - 1) {
            if(mSearchModule.loadMore())
                showLoadMore(holder);
        }else{
            showBookData(holder);
            if (mSearchResults.size() == 0)
                holder.mBookDataLayout.setVisibility(View.GONE);

            BookData bookData = mSearchResults.get(position);
            final Context context = mSearchModule.getActivity();

            // Picasso shows the bordered placeholder while loading and the default cover if the
            // load fails; without a URL the default is set directly, so a recycled row does not
            // keep the previous cover.
            if (!TextUtils.isEmpty(bookData.getImg360px())) {
                Picasso.with(context)
                        .load(bookData.getImg360px())
                        .placeholder(R.drawable.image_view_border)
                        .error(R.drawable.img_default_ebook_cover)
                        .into(holder.mCoverImage);
            } else {
                holder.mCoverImage.setImageResource(R.drawable.img_default_ebook_cover);
            }
            // Set on every bind because an earlier bind of this holder may have hidden the layout.
            holder.mBookDataLayout.setVisibility(View.VISIBLE);
            holder.mTitle.setText(bookData.getFormatedTitle());
            holder.mAuthors.setText(bookData.getAuthorsAsString());
            holder.mIsbn13.setText("ISBN13: " + bookData.getIsbn13());


            setupIndicatorsLayout(holder, bookData);
        }
    }


    /**
     * Undoes showLoadMore; this is needed because the last row's holder can later be reused for an
     * ordinary book.
     */
    private void showBookData(RecyclerBookViewHolder holder) {
        holder.mCoverImage.setVisibility(View.VISIBLE);
        holder.mBook_data_container.setVisibility(View.VISIBLE);
        holder.mLoadMore.setVisibility(View.GONE);
    }

    private void showLoadMore(RecyclerBookViewHolder holder) {
        holder.mCoverImage.setVisibility(View.GONE);
        holder.mBook_data_container.setVisibility(View.GONE);
        holder.mLoadMore.setVisibility(View.VISIBLE);
    }

    /**
     * All three setups run, with no short-circuit, so every indicator pair is set for this book
     * before the strip's visibility is chosen.
     */
    private void setupIndicatorsLayout(RecyclerBookViewHolder holder, BookData bookData) {
        boolean hasEbook = setupEbookViews(bookData, holder);
        boolean hasSolutions = setupSolutionsViews(bookData, holder);
        boolean hasInstanBook = setupInstantViews(bookData, holder);

        if (hasEbook || hasSolutions || hasInstanBook) {
            holder.mBook_data_indicators.setVisibility(View.VISIBLE);
        } else {
            holder.mBook_data_indicators.setVisibility(View.GONE);
        }
    }

    private boolean setupEbookViews(BookData bookData,
                                    RecyclerBookViewHolder holder) {
        boolean hasEbook = false;

        // Show/Hide eTextbook marker
        if (bookData.isEbook() || bookData.getEbookEan() != null) {
            showIndicator(holder.mIvEtextbook, holder.mTvEtextbook);
            hasEbook = true;
        } else {
            hideIndicator(holder.mIvEtextbook, holder.mTvEtextbook);
        }

        return hasEbook;
    }

    private boolean setupSolutionsViews(BookData bookData, RecyclerBookViewHolder holder) {
        boolean hasSolutions = false;

        // Show/Hide Solutions marker
        if (bookData.hasSolutions()) {
            showIndicator(holder.mIvSolutions, holder.mTvSolutions);
            hasSolutions = true;
        } else {
            hideIndicator(holder.mIvSolutions, holder.mTvSolutions);
        }
        return hasSolutions;
    }

    /**
     * Hides the instant pair on every bind and reports false, so only the ebook and solutions
     * results can make the strip visible.
     */
    private boolean setupInstantViews(BookData bookData, RecyclerBookViewHolder holder) {
        boolean hasInstanBook = false;
        holder.mIvInstant.setVisibility(View.GONE);
        holder.mTvInstant.setVisibility(View.GONE);
        return hasInstanBook;
    }

    private void showIndicator(ImageView iv, TextView tv) {
        iv.setVisibility(View.VISIBLE);
        tv.setVisibility(View.VISIBLE);
    }

    private void hideIndicator(ImageView iv, TextView tv) {
        iv.setVisibility(View.GONE);
        tv.setVisibility(View.GONE);
    }

}
